package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import androidx.recyclerview.widget.RecyclerView
import java.util.TimerTask

/**
 * The image carousel's auto-scroll: runs on the timer thread, so the scroll is posted to the list;
 * it glides towards the last of [itemCount] items (the images are repeated so the glide lasts).
 */
class AutoScrollTask(private val view: RecyclerView, private val itemCount: Int) : TimerTask() {

    override fun run() {
        view.post { if (itemCount > 0) view.smoothScrollToPosition(itemCount - 1) }
    }
}
