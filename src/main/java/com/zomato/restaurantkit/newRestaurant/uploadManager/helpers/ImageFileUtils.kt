/*
 * Copies EXIF metadata from an image opened by content Uri onto a local file, flattens a URL into
 * a file name, shortens failure text and writes a bitmap into app-private storage. saveBitmap
 * names its file through toFileName, so passing the same URL through getFileName gives the name a
 * saved bitmap was written under. The ImageFileUtils object only forwards to these top-level
 * functions as static methods for Java callers.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.helpers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.zomato.commons.logging.AppLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

fun copyExifAttributes(context: Context, uri: Uri?, dest: File?) {
    try {
        // A null uri makes uri!! throw NullPointerException, which none of the catches below
        // handle, so it reaches the caller.
        val input = context.contentResolver.openInputStream(uri!!)
        // The attributes are copied by reading the source's internal field and setting it on the destination
        val field = ExifInterface::class.java.getDeclaredField("f")
        // getDeclaredField throws NoSuchFieldException when no field has that name, and get or set
        // throw IllegalAccessException without access; both are caught and logged.
        field.isAccessible = true

        // A null stream or null dest leaves a null source or destination, and the reflective get
        // and set are then skipped.
        val source = input?.let { ExifInterface(it) }
        val destination = dest?.let { ExifInterface(it) }

        if (source != null && destination != null) {
            // Sets the whole field on the destination to the source's value instead of copying tag
            // by tag.
            field.set(destination, field.get(source))
        }
        // Runs even when source is null, rewriting dest with its own attributes.
        destination?.saveAttributes()
        input?.close()
    } catch (e: IOException) {
        AppLogger.logException(e)
    } catch (e: NoSuchFieldException) {
        AppLogger.logException(e)
    } catch (e: IllegalAccessException) {
        AppLogger.logException(e)
    }
}

fun toFileName(url: String): String {
    // Every slash becomes an underscore, so "a/b/c.jpg" gives "a_b_c.jpg", a name without path
    // separators as openFileOutput needs.
    return url.replace("/".toRegex(), "_")
}

fun truncateFailureText(failureText: String): String {
    var text = failureText
    // Text of 90 characters or fewer is returned unchanged; a 120-character text keeps its first
    // 90 characters plus "...", 93 in all.
    if (failureText.length > 90) {
        val substring = failureText.substring(0, 90)
        text = StringBuilder(substring).append("...").toString()
    }
    return text
}

fun saveBitmap(url: String, bitmap: Bitmap?, ctx: Context, compressFormat: Bitmap.CompressFormat?) {
    val fileName = toFileName(url)
    // Nothing is written when the bitmap or the format is null.
    bitmap?.let {
        compressFormat?.let { cf ->
            try {
                // MODE_PRIVATE replaces any file already saved under the same derived name.
                val fos = ctx.openFileOutput(fileName, Context.MODE_PRIVATE)
                it.compress(cf, 75, fos)
                fos.close()
            } catch (e: FileNotFoundException) {
                AppLogger.logException(e)
            } catch (e: Exception) {
                AppLogger.logException(e)
            }

        }
    }
}

/** The helpers above under the names the upload service calls them by. */
object ImageFileUtils {
    @JvmStatic
    fun saveBitmap(url: String, bitmap: Bitmap?, ctx: Context, compressFormat: Bitmap.CompressFormat?) =
        com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.saveBitmap(url, bitmap, ctx, compressFormat)

    @JvmStatic
    fun getFileName(url: String): String = toFileName(url)

    @JvmStatic
    fun copyExifData(context: Context, uri: Uri?, dest: File?) = copyExifAttributes(context, uri, dest)
}
