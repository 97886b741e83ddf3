/*
 * Counts down to an expiry, formatting the remaining time as minutes and zero-padded seconds and
 * handing it to the snippet on each tick. When it finishes, it passes the timer container's
 * completed action list to the snippet's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type4

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class TimerCountDownTimer(
    private val timerSnippet: TimerSnippetType4,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, so "2:05".
        val timerText: String = String.format(
            "%d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                )
            )
        )

        TimerSnippetType4.updateTimerTitle(timerSnippet, timerText)
    }

    override fun onFinish() {
        timerSnippet.interaction?.onTimerSnippetType4TimerCompleted(
            timerSnippet.data?.timerContainerData?.timerCompletedActionList
        )
    }
}
