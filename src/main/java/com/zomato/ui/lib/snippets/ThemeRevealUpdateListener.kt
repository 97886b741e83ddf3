/*
 * Invalidates the reveal view on each animator frame so it redraws as the animation runs.
 */
package com.zomato.ui.lib.snippets

import android.animation.ValueAnimator

class ThemeRevealUpdateListener(
  private val revealView: ThemeRevealView
) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    revealView.invalidate()
  }
}
