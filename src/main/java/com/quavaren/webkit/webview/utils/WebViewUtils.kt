/*
 * Turns a bitmap into an in-memory stream and copies a raw font resource into a cache file. Both
 * are static functions, so callers need no instance.
 */
package com.quavaren.webkit.webview.utils

import android.content.Context
import android.graphics.Bitmap
import com.quavaren.webkit.init.WebViewInitializer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * The injected initializer is held as a public property, and neither companion helper uses it.
 */
class WebViewUtils @Inject constructor(val webKitInitializer: WebViewInitializer) {
    companion object {
        fun bitmapToInputStream(bitmap: Bitmap, format: Bitmap.CompressFormat): ByteArrayInputStream {
            val baos = ByteArrayOutputStream()
            // Quality 100 is the highest setting, and lossless formats such as PNG ignore it. The
            // whole image is encoded into memory before the stream is built.
            bitmap.compress(format, 100, baos)
            val bitmapData = baos.toByteArray()
            return ByteArrayInputStream(bitmapData)
        }

        // Copies a raw font resource into the cache directory and opens it for reading.
        fun cacheRawFont(resId: Int, context: Context): FileInputStream? {
            try {
                // The file name comes from the resource id, so repeated calls for the same id
                // overwrite the same file.
                val file = File(context.cacheDir, "$resId.ttf")
                val fileOS = FileOutputStream(file)
                val resources = context.resources
                val buffer = ByteArray(4096)
                val inputStream = resources.openRawResource(resId)
                var byteRead = inputStream.read(buffer)
                while (byteRead != -1) {
                    fileOS.write(buffer, 0, byteRead)
                    byteRead = inputStream.read(buffer)
                }
                fileOS.flush()
                fileOS.close()
                inputStream.close()
                return FileInputStream(file)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
