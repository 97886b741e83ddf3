/*
 * Renders TimerSnippetType6Data rows as TimerSnippetType6 views and drives their countdown through
 * bind payloads. After the base class handles the bind, each payload is applied in list order to
 * the holder's view. TimerCommand values update the shown time, cancel and clear the data's timer,
 * or pause and restart it. A Lifecycle.State payload is passed on to the view.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type6

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class Type6TimerAdapter(interaction: TimerInteraction) :
    SnippetHeightViewRenderer<TimerSnippetType6Data>(TimerSnippetType6Data::class.java) {

    val interaction: TimerInteraction = interaction

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<*> {
        // Every created view gets the adapter's one interaction, so callbacks from all rows reach
        // the same listener.
        val snippet = TimerSnippetType6(parent.context, interaction = interaction)
        return ViewRendererHolder(snippet, snippet)
    }

    override fun bindWithPayloads(
        item: TimerSnippetType6Data,
        holder: ViewRendererHolder<TimerSnippetType6Data>?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            val timerSnippet = (holder?.itemView as? TimerSnippetType6)
            // Payloads of any other type match no branch and are skipped.
            when (payload) {
                is TimerCommand.UpdateTimerUI -> {
                    timerSnippet?.updateTimerUi(payload.millisLeft)
                }
                is TimerCommand.ResetType6Timer -> {
                    timerSnippet?.data?.countDownTimer?.cancel()
                    timerSnippet?.data?.countDownTimer = null
                }
                is TimerCommand.PlayOrPauseTimer -> {
                    // Only timers with an end time can be paused or resumed
                    if (timerSnippet?.data?.endTime != null) {
                        if (payload.shouldPause) {
                            // Pausing cancels and clears the timer exactly as a reset does;
                            // resuming leaves restarting to startTimer.
                            timerSnippet.data?.countDownTimer?.cancel()
                            timerSnippet.data?.countDownTimer = null
                        } else {
                            timerSnippet.startTimer()
                        }
                    }
                }
                is Lifecycle.State -> {
                    timerSnippet?.onLifecycleStateChanged(payload)
                }
            }
        }
    }
}
