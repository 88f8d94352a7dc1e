package com.mivalin.mivalin.receiver

import android.content.Context

/**
 * 处理消息
 *
 */
interface DealMessageListener {

    /**
     * 处理消息
     */
    fun onDealMessage(context: Context, extra: Map<String, String>)
}
