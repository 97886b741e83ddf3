/*
 * Decodes images from content URIs into bitmaps with memory-saving fallbacks, and rebuilds a
 * bitmap by passing its pixels through a temporary file. getScaledBitmap first calls loadBitmap
 * with bounds-only options to read the image size, picks a power-of-two sample factor, then calls
 * loadBitmap again to decode the reduced image. loadBitmap falls back to decodeSampled on a
 * reopened stream when decoding runs out of memory, and closes its stream through
 * Utils.closeQuietly. reloadBitmapViaFile stands apart: it recycles the given bitmap and returns a
 * new one holding the same pixels.
 */
package com.zomato.library.mediakit.photos.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import com.zomato.commons.logging.AppLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel

object BitmapUtils {
    /**
     * Writes the pixels into a memory-mapped file, recycles the original and requests a
     * collection, then copies the bytes back into a fresh bitmap with the same width, height and
     * config. Only FileNotFoundException and IOException are caught; they are logged and the
     * method returns newBitmap as it stands at that point.
     */
    @JvmStatic
    fun reloadBitmapViaFile(context: Context, oldBitmap: Bitmap): Bitmap {
        var newBitmap = oldBitmap
        try {
            val cropFile = File(context.getExternalFilesDir(null).toString() + File.separator + "temp.tmp")
            val cropFileRAF = RandomAccessFile(cropFile, "rw")
            val bitmapWidth = oldBitmap.width
            val bitmapHeight = oldBitmap.height
            val bitmapConfig = oldBitmap.config
            val cropFileChannel = cropFileRAF.channel
            // The mapping is sized to exactly one bitmap's pixel data: for a 1000x800 ARGB_8888
            // bitmap, rowBytes is 4000, so 4000 * 800 = 3,200,000 bytes.
            val buffer = cropFileChannel.map(FileChannel.MapMode.READ_WRITE, 0L, (oldBitmap.rowBytes * bitmapHeight).toLong())
            oldBitmap.copyPixelsToBuffer(buffer)
            oldBitmap.recycle()
            System.gc()
            newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, bitmapConfig)
            // copyPixelsToBuffer leaves the position at the end of the written data, so it is
            // rewound; otherwise copyPixelsFromBuffer would find no bytes left to read.
            buffer.position(0)
            newBitmap.copyPixelsFromBuffer(buffer)
            cropFileChannel.close()
            cropFileRAF.close()
            cropFile.delete()
        } catch (e: FileNotFoundException) {
            AppLogger.logException(e)
        } catch (e: IOException) {
            AppLogger.logException(e)
        }
        return newBitmap
    }

    /**
     * Null context or uri throws IllegalArgumentException; a missing file returns null; an
     * OutOfMemoryError retries through decodeSampled on a freshly opened stream.
     */
    @JvmStatic
    fun loadBitmap(context: Context?, uri: Uri?, options: BitmapFactory.Options?): Bitmap? {
        if (uri == null || context == null) {
            throw IllegalArgumentException("bad argument to loadBitmap")
        }
        var `in`: InputStream? = null
        return try {
            `in` = context.contentResolver.openInputStream(uri)
            // With inJustDecodeBounds set in options, decodeStream returns null but fills outWidth
            // and outHeight, which is how getScaledBitmap reads the image size.
            val bitmap = BitmapFactory.decodeStream(`in`, null, options)
            bitmap
        } catch (e: FileNotFoundException) {
            logMissingFile(uri, e)
            null
        } catch (e: OutOfMemoryError) {
            // The partly read stream is closed and reopened so the retry decodes from the start;
            // the finally block closes the reopened stream after this retry returns.
            Utils.closeQuietly(`in`)
            `in` = context.contentResolver.openInputStream(uri)
            decodeSampled(`in`)
        } finally {
            Utils.closeQuietly(`in`)
        }
    }

    private fun logMissingFile(filename: Uri?, e: FileNotFoundException) {
        filename.toString()
        e.toString()
    }

    /**
     * Tries a full-size decode in RGB_565, which stores two bytes per pixel rather than the four
     * of ARGB_8888; if that still runs out of memory, a second attempt with sample-size options
     * follows, and an OutOfMemoryError there is logged and yields null.
     */
    private fun decodeSampled(`in`: InputStream?): Bitmap? {
        return try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.RGB_565
            BitmapFactory.decodeStream(`in`, null, options)
        } catch (e: OutOfMemoryError) {
            try {
                val options2 = BitmapFactory.Options()
                options2.inJustDecodeBounds = true
                options2.inPreferredConfig = Bitmap.Config.RGB_565
                BitmapFactory.decodeStream(`in`, null, options2)
                val img_height = options2.outHeight
                val img_width = options2.outWidth
                val sampleSize: Int
                options2.inJustDecodeBounds = false
                options2.inPreferredConfig = Bitmap.Config.RGB_565
                val height_ratio = Math.round(img_height.toDouble() / img_height.toDouble()).toInt()
                val width_ratio = Math.round(img_width.toDouble() / img_width.toDouble()).toInt()
                sampleSize = if (height_ratio > 1 || width_ratio > 1) {
                    if (height_ratio > width_ratio) height_ratio else width_ratio
                } else {
                    1
                }
                options2.inSampleSize = sampleSize
                val scaledBitmap = BitmapFactory.decodeStream(`in`, null, options2)
                scaledBitmap?.let { Bitmap.createScaledBitmap(it, scaledBitmap.width, scaledBitmap.height, false) }
            } catch (ee: OutOfMemoryError) {
                AppLogger.logException(ee)
                null
            }
        }
    }

    /**
     * Decodes the image so its longer side is at most maxSide, halving until it fits, and stores
     * the full original size in bounds when one is passed. Example: a 4000x3000 image with maxSide
     * 1024 halves 4000 to 2000 then 1000, giving sample factor 4 and a decode of about 1000x750.
     */
    @JvmStatic
    fun getScaledBitmap(uri: Uri?, context: Context?, maxSide: Int, bounds: Rect?): Bitmap? {
        if (maxSide <= 0 || uri == null || context == null) {
            throw IllegalArgumentException("bad argument to getScaledBitmap")
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        loadBitmap(context, uri, options)
        val r = Rect(0, 0, options.outWidth, options.outHeight)
        bounds?.set(r)
        val w = r.width()
        val h = r.height()
        // No positive size was read, for example when the file is missing or is not a decodable
        // image, so nothing is decoded.
        if (w <= 0 || h <= 0) return null
        val imageSide = Math.max(w, h)
        var s = 1
        var l = imageSide
        while (l > maxSide) {
            l = l ushr 1
            s = s shl 1
        }
        if (s <= 0) return null
        // Rejects a factor that would shrink the shorter side to zero: a 5000x3 image with maxSide
        // 1000 samples by 8, and 3 / 8 is 0.
        if (Math.min(w, h) / s <= 0) return null
        val options2 = BitmapFactory.Options()
        // inMutable makes the decoded bitmap editable in place.
        options2.inMutable = true
        options2.inSampleSize = s
        return loadBitmap(context, uri, options2)
    }
}
