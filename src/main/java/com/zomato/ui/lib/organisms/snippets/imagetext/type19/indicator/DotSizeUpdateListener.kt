package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

import android.animation.ValueAnimator

class DotSizeUpdateListener(
  private val index: Int,
  private val indicator: OverflowPagerIndicator
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // The animator must produce Int values, or this cast throws.
    val size = animation.animatedValue as Int

    // There is possibility, that position will be out of range,
    // for avoiding crach, we should check weather index fetched is in array range or not
    var index = index
    // Clamps a stale index to the last dot, e.g. index 5 with 3 dots writes dotSizes[2].
    while (index >= indicator.dotSizes.size) {
      index--
    }
    indicator.dotSizes[if (index >= 0) index else 0] = size
    indicator.invalidate()
  }
}
