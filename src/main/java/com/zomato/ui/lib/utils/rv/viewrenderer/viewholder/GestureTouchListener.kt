/*
 * Feeds each touch the list may intercept to a GestureDetector; whenever the detector consumes it,
 * the list intercepts the event.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class GestureTouchListener(
  private val gestureDetector: GestureDetector
) : RecyclerView.SimpleOnItemTouchListener() {

  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    return gestureDetector.onTouchEvent(e)
  }

}
