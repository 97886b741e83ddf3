package androidx.media3.exoplayer

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import java.util.ArrayList

/** A task runnable. */
class TaskRunnable(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : Runnable {
    override fun run() {
        // kind selects the handler: 0, 1, or any other value.
        when(kind){
            // Kind 0 is media3's own playback-info update and kind 1 the YouTube player library's own state
            // dispatch, merged here by the shrinker. Their jars run their own copies, and nothing in the app
            // builds these kinds.
            0, 1 -> Unit
            else -> {
                val inst = owner as ZBaseItemAnimator
                @Suppress("UNCHECKED_CAST")
                val additions = payload as ArrayList<RecyclerView.ViewHolder>
                // The animator no longer keeps a list of pending batches (it starts them in runPendingAnimations);
                // clearing the batch after the run keeps a repeated run from animating the same additions twice.
                for (moveInfo in additions) {
                    inst.animateAddImpl(moveInfo)
                    inst.addAnimations.add(moveInfo)
                }
                additions.clear()
            }
        }
    }
}
