package androidx.media3.exoplayer.video

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * Runs one of several actions chosen by kind; target must have the type that kind casts to, or
 * run() throws ClassCastException.
 */
class c_2(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is media3's own video-frame step and kind 1 the Amazon sign-in SDK's own resume check, merged
            // here by the shrinker. Their libraries run their own copies, and nothing in the app builds these kinds.
            0, 1 -> Unit
            2 -> {
                val t = target as CoordinatorLayout
                t.parent.requestLayout()
            }
            3 -> {
                // No caller builds this kind: V3ImageTextSnippetView (type 35) posts its own
                // overflow-margin lambda (overflowTextView.post in setData), so it is neutral.
            }
            else -> {
                // Any kind other than 0 to 3 lands here.
                val t = target as BaseVideoVM
                t.restartPlayback()
            }
        }
    }
}
