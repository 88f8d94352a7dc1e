package com.mivalin.mivalin.event

/**
 * @description 未读通知消息的数量
 */
class MsgCountEvent(var count: Int, var tag: String)
