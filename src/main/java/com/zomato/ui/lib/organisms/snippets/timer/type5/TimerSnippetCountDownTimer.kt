/*
 * A CountDownTimer that writes the remaining time into the given TimerSnippetType5 on every tick.
 * When time runs out, it passes the bound data's completion action to the snippet's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type5

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class TimerSnippetCountDownTimer(
    val timerSnippet : TimerSnippetType5, millisInFuture: Long, countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        timerSnippet.interaction?.onTimerSnippetType5TimerCompleted((timerSnippet.currentData)?.timerCompletedActionList)
    }

    override fun onTick(millisUntilFinished: Long) {

        // Formats as minutes, then the seconds left within that minute padded to two digits. For
        // example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "2:05". Minutes are not
        // capped, so 61 minutes shows as "61:00".
        val str: String = java.lang.String.format("%d:%02d"
            , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            ))

        timerSnippet.setTimerTitleText(str)
    }
}
