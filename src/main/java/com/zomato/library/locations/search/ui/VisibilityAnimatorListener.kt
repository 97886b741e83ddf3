/*
 * Hides the layout when a hide animation finishes, and when isVisible is true the listener changes
 * nothing.
 */
package com.zomato.library.locations.search.ui

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

class VisibilityAnimatorListener(
  private val isVisible: Boolean,
  private val layout: FrameLayout
): Animator.AnimatorListener {

  override fun onAnimationRepeat(animation: Animator) {

  }

  /**
   * Setting GONE only after the end keeps the view drawn while it animates out.
   */
  override fun onAnimationEnd(animation: Animator) {
    if (!isVisible) {
      layout.visibility = View.GONE
    }
  }

  /**
   * A cancelled animator still calls onAnimationEnd, so the layout is hidden then too.
   */
  override fun onAnimationCancel(animation: Animator) {

  }

  override fun onAnimationStart(animation: Animator) {

  }

}
