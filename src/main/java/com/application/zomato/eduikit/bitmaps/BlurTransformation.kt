/*
 * Glide bitmap transformation that redraws the source image at its own size and keeps every
 * pixel's colour, but replaces each row's alpha so the upper part becomes transparent and the
 * lower part stays opaque. `transform` hands the source to `blurBitmap`. That method places a
 * cut-off row from `intensity / range` and ramps alpha across a band 15% of the height tall,
 * centred on that row. `equals`, `hashCode` and the disk cache key are all built from `intensity`
 * and `range`, so Glide treats instances with equal values as the same transformation.
 */
package com.application.zomato.eduikit.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.security.MessageDigest

class BlurTransformation(context: Context, scale: Float, private val intensity: Int, private val range: Float) :
    BitmapTransformation() {

    /**
     * Both parameters change the output pixels, so both must be in the key; otherwise images
     * cached with one setting would be reused for another.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur transformation;$intensity;$range".toByteArray())
    }

    /**
     * `outWidth` and `outHeight` are not read, so the result always has the source bitmap's width
     * and height.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val start = System.currentTimeMillis()

        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurBitmap(toTransform)
        } else {
            blurBitmap(toTransform)
        }

        return bitmap
    }

    fun blurBitmap(originalBitmap: Bitmap): Bitmap {
        val width: Int = originalBitmap.width
        val height: Int = originalBitmap.height
        // Example: intensity 30, range 100 and height 1000 give 0.3, so cutOff = 700, the band is
        // 150 rows, and it runs from row 625 to row 775.
        val blurStartPercentage = intensity * 1.0f / range
        val cutOff = height - (blurStartPercentage * height)
        val cutOffRange = 0.15f * height

        val cutOffEnd = (cutOff + cutOffRange/2)
        val cutOffStart = (cutOff - cutOffRange/2)

        val outputBitmap: Bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val firstPixels = IntArray(width * height)
        val modifiedInputPixels = IntArray(width * height)
        val cutOffRangeF = cutOffEnd - cutOffStart

        // Pixels are read row by row, so the pixel at (x, y) sits at index `y * width + x`.
        originalBitmap.getPixels(firstPixels, 0, width, 0, 0, width, height)
        for (y in 0 until height) {
            // Alpha ramps from 0 to 255 across the band around the cut-off row
            val alphaValue = ((y - cutOffStart) * 1.0f / cutOffRangeF).coerceIn(0f,1f)
            // In the example, rows up to 625 get alpha 0, row 700 gets 127 and rows from 775 on
            // get 255. The source's own alpha is discarded.
            val alpha = (alphaValue * 255).toInt()

            for (x in 0 until width) {
                val pixel = firstPixels[y * width + x]
                // changing alpha value here
                val argbPixel: Int =
                    Color.argb(alpha,
                        Color.red(pixel),
                        Color.green(pixel),
                        Color.blue(pixel)
                    )
                modifiedInputPixels[y * width + x] = argbPixel
            }
        }

        outputBitmap.setPixels(modifiedInputPixels, 0, width, 0, 0, width, height)

        return outputBitmap
    }

    /**
     * This must stay consistent with `hashCode` and `updateDiskCacheKey`, which use the same two
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.intensity == intensity && other.range == range
    }

    override fun hashCode(): Int {
        return Util.hashCode(-785485854, Util.hashCode(intensity, Util.hashCode(range)))
    }

}
