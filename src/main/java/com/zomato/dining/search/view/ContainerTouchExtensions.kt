package com.zomato.dining.search.view

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import java.util.WeakHashMap

// One touch blocker per list; weak keys, so a destroyed list's entry goes with it.
private val touchBlockers = WeakHashMap<Container, RecyclerView.OnItemTouchListener>()

/**
 * Turns the list's touch handling on or off: while off, a touch listener swallows every touch so
 * the rows and the list ignore it.
 */
fun Container?.setEnableTouch(enable: Boolean) {
    val list = this ?: return
    val blocker = touchBlockers.getOrPut(list) {
        object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true
        }
    }
    list.removeOnItemTouchListener(blocker)
    if (!enable) list.addOnItemTouchListener(blocker)
}
