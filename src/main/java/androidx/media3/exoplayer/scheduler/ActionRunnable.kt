package androidx.media3.exoplayer.scheduler

import android.widget.EditText
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13

class ActionRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * The cast for target depends on kind, so a mismatched pair throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            // Kind 0 is media3's own requirements-watcher step, merged here by the shrinker. The media3 jar runs its
            // own copy, and nothing in the app builds this kind.
            0 -> Unit
            1 -> {
                target as EditText
                // Focus is requested first; the posted follow-up runs on a later frame, after
                // focus has settled.
                target.requestFocus()
                target.post(androidx.lifecycle.ShowKeyboardRunnable(target, 3))
            }
            2 -> {
                target as ZButtonViewHolder
                target.button.isPressed = false
            }
            else -> {
                target as ZV2ResCardType13
                // The card's own StartBottomAnimationTask is this kind (no shimmer step exists on the card): it starts
                // the loop animation, and a null animator set skips the start.
                ZV2ResCardType13.StartBottomAnimationTask(target).run()
            }
        }
    }

}
