package androidx.media3.exoplayer.video

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setMargins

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
                // The snippet's one posted step (no starLogic exists): once the overflow text is measured, the
                // bottom container's bottom margin makes room for it. The view now posts this as its own lambda.
                val t = target as V3ImageTextSnippetView
                val overflowHeight = t.overflowTextView.measuredHeight
                val extraPadding = t.overflowContainer.paddingBottom * 2
                val overlap = t.context.resources.getDimensionPixelSize(R.dimen.dimen_2)
                t.bottomContainer.setMargins(bottom = overflowHeight + extraPadding - overlap)
            }
            else -> {
                // Any kind other than 0 to 3 lands here.
                val t = target as BaseVideoVM
                t.restartPlayback()
            }
        }
    }
}
