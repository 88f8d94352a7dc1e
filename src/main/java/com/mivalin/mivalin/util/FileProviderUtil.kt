/*
 * Prepares camera capture. createPictureFile names a target file under the DCIM directory, and
 * createProviderIntent wraps such a file in a FileProvider content Uri so a camera app can write
 * the photo into it.
 */
package com.mivalin.mivalin.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import java.io.File

object FileProviderUtil {

    @JvmStatic
    fun createProviderIntent(context: Context, file: File): Intent {

        //启用隐式Intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var uri: Uri

        // The Uri is built only when some activity can handle the capture; otherwise the intent is
        // returned without EXTRA_OUTPUT.
        if (intent.resolveActivity(context.packageManager) != null) {
            uri = FileProvider.getUriForFile(context, "com.mivalin.mivalin.fileprovider", file)
            val resInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

            // Every matching package gets read and write grants, since any of them may end up
            // handling the intent.
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName

                context.grantUriPermission(packageName, uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }

        return intent
    }

    @JvmStatic
    fun createPictureFile(context: Context): File? {
        val path = createDCIMPath(context) ?: return null
        // Produces a name like IMG_<package>_<millis>.png. Only the parent folders are created
        // below, not the file itself.
        val file = File(path, "IMG_" + context.packageName + "_" + System.currentTimeMillis() + ".png")

        //同步 创建文件所需的符号路径
        file.parentFile.mkdirs()

        return file
    }
}
