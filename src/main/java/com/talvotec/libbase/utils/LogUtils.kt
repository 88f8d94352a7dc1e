/*
 * Provides logging calls through the companion, with a fixed tag and a per-instance debug flag.
 */
package com.talvotec.libbase.utils

/**
 * 描述: 日志工具类
 */
class LogUtils {

    private var sIsDebug: Boolean = false

    companion object {
        private var TAG = "logger"
        fun d(msg: String) {


        }

        fun e(msg: Throwable) {

        }

        fun i(msg: String) {
        }

    }
}
