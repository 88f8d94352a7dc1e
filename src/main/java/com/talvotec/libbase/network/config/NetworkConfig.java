/*
 * Central constants for the network layer: reconnect count and interval, read, connect and write
 * timeouts, HTTP cache size, a log tag, and the success code 200 that the mapping functions
 * compare against.
 */
package com.talvotec.libbase.network.config;

/**
 * Holds only static constants; timeouts are in seconds, and the cache size works out to 50 × 1024
 * × 1024 = 52,428,800 bytes.
 */
public final class NetworkConfig {
    /**
     * 最大重连次数
     */
    public final static int MAX_RECONN_NUM = 2;
    /**
     * 重连时间间隔
     */
    public final static int TIMEOUT_RECONN = 5;
    /**
     * 读时长，单位:秒
     */
    public final static Long TIMEOUT_READ = 15L;
    /**
     * 超时时长，单位:秒
     */
    public final static Long TIMEOUT_CONNECT = 15L;
    /**
     * 写时长，单位:秒
     */
    public final static Long TIMEOUT_WRITE = 15L;
    /**
     * 缓存大小，单位:字节
     */
    public final static Long CACHE_SIZE = 50 * 1024 * 1024L;
    /**
     * 日志TAG
     */
    public final static String TAG_LOGGER = "http_log_tag";
    /**
     * 请求成功
     */
    public final static int CODE_RESPONSE_SUCCEED = 200;

}
