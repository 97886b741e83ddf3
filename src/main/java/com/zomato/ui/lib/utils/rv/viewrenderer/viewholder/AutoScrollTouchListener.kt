/*
 * Stops the holder's auto scroller on any touch and returns false, so the list still gets the
 * touch.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.MotionEvent
import android.view.View

class AutoScrollTouchListener(private val viewHolder: CircularHorizontalSnapViewHolder) : View.OnTouchListener {
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    viewHolder.autoScrollHelper.stopAutoScroll()
    return false
  }
}
