/*
 * Counts down a fixed 30 seconds, whatever the caller passes, handing each tick's remaining time
 * as formatted text to one callback and calling another when finished.
 */
package com.application.zomato.eduikit.utils

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class CountdownFormatTimer(
    countDownInterval: Long, val tickListener: (String) -> Unit,
    val timeFormat: String, val finishListener: () -> Unit
) : CountDownTimer(30000L, countDownInterval) {
    override fun onFinish() {
        finishListener()
    }

    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // This is the remainder after whole minutes, and TimeUnit truncates, so 29,999 ms gives
        // minutes 0 and seconds 29.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(minutes)

        val timerText = String.format(timeFormat, minutes, seconds)
        tickListener(timerText)
    }
}
