package com.zomato.ui.atomiclib.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Meant to be posted, so the scroll runs after pending layout; the manager is checked again at run
 * time.
 */
class ScrollToPositionRunnable(private val layoutManager: RecyclerView.LayoutManager, private val recyclerView: RecyclerView, private val position: Int) : Runnable {
  override fun run() {
      // Only scrolls while the layout manager's g flag is set
      if(layoutManager.isAttachedToWindow){
          recyclerView.smoothScrollToPosition(position)
      }
  }

}
