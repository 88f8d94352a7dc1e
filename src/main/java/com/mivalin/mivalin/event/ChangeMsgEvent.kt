/*
 * Carries one mutable NoticeModel reference as an event payload.
 */
package com.mivalin.mivalin.event

import com.mivalin.mivalin.model.repository.NoticeModel

class ChangeMsgEvent(var notice: NoticeModel)
