package androidx.media3.exoplayer.scheduler

import android.animation.Animator
import android.widget.EditText
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13

class ActionRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * The cast for target depends on kind, so a mismatched pair throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val watcher = (target as d_2.c_2).`this$0`
                // Runs only when g is set and either of the two low bits of f is set.
                if (watcher.g != null && (3 and watcher.f) != 0) {
                    watcher.a()
                }
            }
            1 -> {
                target as EditText
                // Focus is requested first; the posted follow-up runs on a later frame, after
                // focus has settled.
                target.requestFocus()
                target.post(androidx.lifecycle.e_2(target, 3))
            }
            2 -> {
                target as ZButtonViewHolder
                target.button.isPressed = false
            }
            else -> {
                target as ZV2ResCardType13
                // Shimmers are prepared before the loop animation starts, and a null animator set
                // skips the start.
                target.prepareExposedRatingPillShimmers()
                val animatorSet: Animator? = target.loopAnimatorSet
                animatorSet?.start()
            }
        }
    }

}
