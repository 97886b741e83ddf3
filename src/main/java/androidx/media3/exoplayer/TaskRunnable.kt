package androidx.media3.exoplayer

import androidx.media3.common.C
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e_2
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
            0 -> {
                val inst = owner as T
                val event = payload as e0.d_2

                // H drops by event.c on each run; the timeline work below runs only once H reaches
                // zero.
                inst.H -= event.c
                val newScrollY = inst.H
                // event.d is latched into J and I_2 so it still counts when a later event brings H
                // to zero.
                if (event.d) {
                    inst.I_2 = event.e
                    inst.J = true
                }
                if (newScrollY != 0)
                    return
                val timeline = event.b.a
                if (!inst.i0.a.p() && timeline.p()) {
                    // The timeline became empty.
                    inst.j0 = -1
                    inst.k0 = 0L
                }
                if (!timeline.p()) {
                    timeline as C0
                    val periods = listOf(*timeline.j)
                    // Periods are copied into o by index, so both must have the same size.
                    androidx.compose.foundation.lazy.layout.I.e(periods.size == inst.o.size)
                    for (i in 0 until periods.size) {
                        (inst.o[i] as T.d_2).b = periods[i]
                    }
                }
                val previousPositionUs: Long
                val isSameWindow: Boolean
                if (inst.J) {
                    // True when event.b.b or event.b.d differs from the values held in i0.
                    isSameWindow = (event.b.b != inst.i0.b ||
                            event.b.d != inst.i0.s_2)
                    if (isSameWindow) {
                        previousPositionUs =
                            if (timeline.p() || event.b.b.b()) event.b.d
                            else {
                                // g fills n_2, whose e field offsets the position below.
                                timeline.g(event.b.b.a, inst.n_2)
                                event.b.d + inst.n_2.e
                            }
                    } else previousPositionUs = C.TIME_UNSET
                } else {
                    isSameWindow = false
                    previousPositionUs = C.TIME_UNSET
                }
                // J is cleared so the next batch starts without the latched flag.
                inst.J = false
                inst.C0(
                    event.b, 1,
                    isSameWindow,
                    inst.I_2,
                    previousPositionUs, -1, false
                )
            }
            1 -> {
                val inst = owner as e_2
                val playerState = payload as PlayerConstants.PlayerState
                inst.a.getListeners().forEach {
                    // getInstance() is read again for each listener.
                    val instance = inst.a.getInstance()
                    val state = playerState
                    it.h(instance, state)
                }
            }
            else -> {
                val inst = owner as ZBaseItemAnimator
                @Suppress("UNCHECKED_CAST")
                val additions = payload as ArrayList<RecyclerView.q>
                // remove succeeds only once for a given list, so a repeated run does not animate
                // the same additions twice.
                if (inst.additionsList.remove(additions)) {
                    for (moveInfo in additions) {
                        inst.animateAddImpl(moveInfo)
                        inst.addAnimations.add(moveInfo)
                    }
                    additions.clear()
                }
            }
        }
    }
}
