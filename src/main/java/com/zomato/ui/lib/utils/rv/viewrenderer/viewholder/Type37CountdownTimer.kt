/*
 * Counts down a type 37 snippet's timer every 100 ms, mirroring the remaining time into the
 * holder's progress ring and the snippet data, and reporting the end action to the listener when
 * time runs out.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.os.Build
import android.os.CountDownTimer
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View

class Type37CountdownTimer(val snippetData: ImageTextSnippetDataType37,
                           val viewHolder: CountdownImageTextViewHolder,
                           val listener: ImageTextSnippetType37View.SnippetType37Interaction?,
                           millisInFuture: Long) : CountDownTimer (millisInFuture, 100) {
    override fun onFinish() {
        listener?.onSnippetType37TimerEnd(snippetData.leftTimer?.timerEndText?.timerEndAction)
        // Clears the holder's reference so it no longer points at a spent timer.
        viewHolder.countDownTimer?.cancel()
        viewHolder.countDownTimer = null
    }

    override fun onTick(l: Long) {
        // Stores when the countdown will end: now plus the remaining l ms, so 5,000 ms left at
        // time T gives T+5000.
        snippetData.leftTimer?.lastCurrentTime = System.currentTimeMillis() + l
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.progressCircle.setProgress(l.toInt(), true)
        } else {
            viewHolder.progressCircle.progress = l.toInt()
        }
    }


}
