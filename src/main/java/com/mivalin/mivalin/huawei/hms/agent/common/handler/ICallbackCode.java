package com.mivalin.mivalin.huawei.hms.agent.common.handler;

/**
 * Receives the result code of an HMS call: 0 is success, anything else an error.
 */
public interface ICallbackCode {
    void onResult(int rst);
}
