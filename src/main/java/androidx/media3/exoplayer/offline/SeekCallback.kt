package androidx.media3.exoplayer.offline

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.reviewsFeed.feed.ui.fragment.BaseApiFragment

/**
 * The overlay click of a feed fragment. The media3 seek-converter and scheduler roles the shrinker merged into
 * this class are the library's own code: the media3 jar runs its own copies, and nothing in the app builds this
 * class for them, so they are not kept here.
 */
class SeekCallback(val owner: Any?) : BaseNitroOverlay.OverlayClickListener<NitroOverlayData?> {
    // A tap on the overlay retries through the fragment's full refresh, as its overlay CTA does.
    override fun onOverlayClick() {
        (owner as BaseApiFragment<*>).refreshData()
    }
}
