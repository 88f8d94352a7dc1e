/*
 * An empty interface that only extends ICallbackCode, giving that callback contract its own type.
 */
package com.mivalin.mivalin.huawei.hms.agent.push.handler;

import com.mivalin.mivalin.huawei.hms.agent.common.handler.ICallbackCode;

public interface EnableReceiveNormalMsgHandler extends ICallbackCode {
}
