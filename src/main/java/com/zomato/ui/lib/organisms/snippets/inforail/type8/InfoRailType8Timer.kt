package com.zomato.ui.lib.organisms.snippets.inforail.type8

import android.os.CountDownTimer
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.snippets.ZImageTagView
import java.util.concurrent.TimeUnit

/**
 * Counts the timer tag of an info rail type 8 down each second. What is left is written back to
 * [data] so a rebind resumes from it; the tag text's time placeholder shows it as h:mm:ss.
 */
class InfoRailType8Timer(
    private val snippet: InfoRailType8Snippet,
    private val data: TimerData,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        data.lastCurrentTime = millisUntilFinished
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        val time = String.format("%d:%02d:%02d", hours, minutes, seconds)
        val tag = snippet.findViewById<ZImageTagView>(R.id.timerTag) ?: return
        tag.text.text = data.tagText?.text?.replace(snippet.TIME_REPLACE, time) ?: time
        tag.visibility = View.VISIBLE
    }

    override fun onFinish() {
        data.lastCurrentTime = 0L
        snippet.findViewById<ZImageTagView>(R.id.timerTag)?.visibility = View.GONE
    }
}
