/*
 * Shows or hides the aerobar as its list scrolls: scrolling up or staying near the top shows it,
 * scrolling down further in hides it.
 */
package com.application.edition.commons.aerobar

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.RecyclerViewScrollHelper
import kotlin.math.abs

class AerobarScrollListener(private val aerobar: Aerobar) : RecyclerView.OnScrollListener() {

  // smaller vertical scrolls are ignored
  private val minScrollDistance = 10;

  // first completely visible position from which a downward scroll changes the bar
  private val minVisibleItems = 4

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val isEmpty = aerobar.aerobarAdapter.items.isEmpty()
    // Scrolls under 10 px and an empty bar list leave visibility as it is.
    if (abs(dy) < minScrollDistance || isEmpty) {
      return
    }

    val firstVisiblePosition = RecyclerViewScrollHelper.getFirstCompletelyVisiblePosition(recyclerView)
    // For example dy = 15 at position 6 hides the bar, while dy = 15 at position 2, or dy = -15
    // anywhere, shows it.
    val shouldShowBar = dy < 0 || firstVisiblePosition < minVisibleItems

    if (shouldShowBar) {
      aerobar.updateVisibility(true)
    } else {
      aerobar.updateVisibility(false)
    }
  }
}
