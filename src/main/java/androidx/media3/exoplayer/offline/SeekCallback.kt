package androidx.media3.exoplayer.offline

import androidx.media3.common.util.F
import androidx.media3.exoplayer.scheduler.d_2
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.t
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.reviewsFeed.feed.ui.fragment.BaseApiFragment

/**
 * One owner serves all three interfaces, and each override casts it to the one type its callback
 * expects.
 */
class SeekCallback(val owner: Any?) : d_2.b_2, BinarySearchSeeker.c_2, BaseNitroOverlay.OverlayClickListener {
    override fun onOverlayClick() {
        (owner as BaseApiFragment).handleOverlayClick()
    }

    // Converts a time in microseconds to a position clamped to the stream's range.
    override fun a(j: Long): Long {
        val seeker = owner as t
        // Multiplies before dividing so sub-second precision survives; with e = 8000 and j =
        // 2,500,000 this gives 20000.
        val j2 = (j * seeker.e) / 1000000L
        // The upper bound is one below seeker.j, so the result is never past the last valid
        // position; a negative product clamps to 0.
        val j3 = seeker.j - 1L
        return F.j(j2, 0L, j3)
    }
}
