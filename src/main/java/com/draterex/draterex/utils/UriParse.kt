/*
 * Turns an image Uri into a file system path. For file URIs it decodes the path and looks it up in
 * the MediaStore images table by the DATA column, falling back to the decoded path. For content
 * URIs it reads the DATA column of the first row the Uri returns. Any other scheme yields null.
 */
package com.draterex.draterex.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

fun parseUri(uri: Uri ,context: Context): String? {
    var imagePath: String? = null
    if ("file" == uri.scheme) {
        imagePath = uri.encodedPath
        if (imagePath != null) {
            // Turns percent escapes back into plain characters so the path can match the stored
            // DATA values.
            imagePath = Uri.decode(imagePath)
            val cr = context.contentResolver
            val buff = StringBuffer()
            // Builds a selection of the form (DATA=?) and binds the path as an argument, so the
            // path is not placed into the SQL text.
            buff.append("(")
                    .append(MediaStore.Images.ImageColumns.DATA)
                    .append("=").append("?")
                    .append(")")
            val cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA), buff.toString(), arrayOf(imagePath), null)!!
            var dataIdx = 0
            cur.moveToFirst()
            while (cur.moveToNext() && !cur.isAfterLast) {
                dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                imagePath = cur.getString(dataIdx)
            }
            cur.close()
        }
        if (imagePath != null) {
            return imagePath
        }
    } else if ("content" == uri.scheme) {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, proj, null, null, null)!!
        try {
            // Only the first row is read. The finally block closes the cursor even if
            // getColumnIndexOrThrow throws.
            if (cursor.moveToNext()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                imagePath = cursor.getString(columnIndex)
            }
        } finally {
            cursor.close()
        }
    }
    return imagePath
}
