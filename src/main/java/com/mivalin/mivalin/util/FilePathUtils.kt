/*
 * Picks storage directories. It uses external ones when external storage is mounted, and
 * app-internal or app-specific ones otherwise. Both functions return a nullable File because some
 * of the platform calls can return null.
 */
package com.mivalin.mivalin.util

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * 用于创建抽相关文件
 */

fun createCachePath(context: Context): File? {
    return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
        context.externalCacheDir
    else
        context.cacheDir
}

/**
 * 创建拍摄照片以及录像的储存空间
 */
fun createDCIMPath(context: Context): File? {
    return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
    // 公共图片路径
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
    else
        context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
}
