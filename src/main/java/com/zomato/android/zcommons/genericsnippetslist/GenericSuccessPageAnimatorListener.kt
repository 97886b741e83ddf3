/*
 * Links a GenericSuccessPage to its success animation. On start it passes the page and its UI
 * config to the page's static start hook. On end it hides the animation view and then tells the
 * page. Repeat events are ignored.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.animation.Animator
import android.view.View
import com.zomato.ui.lib.data.action.GenericSuccessPageUIConfig

class GenericSuccessPageAnimatorListener(
    val page: GenericSuccessPage,
    val uiConfig: GenericSuccessPageUIConfig?
) : Animator.AnimatorListener {

  override fun onAnimationEnd(p0: Animator) {
    page.animationView?.visibility = View.GONE
    page.onSuccessAnimationEnd()
  }

  override fun onAnimationRepeat(p0: Animator) {
  }

  /**
   * Nothing is done here, because Animator.cancel is followed by onAnimationEnd, which still hides
   * the view.
   */
  override fun onAnimationCancel(p0: Animator) {
  }

  override fun onAnimationStart(p0: Animator) {
    GenericSuccessPage.onSuccessAnimationStart(page, uiConfig)
  }

}
