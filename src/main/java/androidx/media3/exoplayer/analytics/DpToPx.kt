package androidx.media3.exoplayer.analytics

import android.content.res.Resources

/**
 * App code the shrinker placed in this package: turns a size that the server gives in dp into
 * pixels.
 */
object DpToPx {
    /** Uses the system display density, truncating as the snippets' own dp helpers do. */
    @JvmStatic
    fun convert(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
}
