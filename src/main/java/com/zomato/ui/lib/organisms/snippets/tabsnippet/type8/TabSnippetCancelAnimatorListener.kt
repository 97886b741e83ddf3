/*
 * Counterpart of the end listener that runs the same three steps only when the animation is
 * cancelled: collapse, the finished callback and the animatedOnce flag. Its other callbacks do
 * nothing.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator

class TabSnippetCancelAnimatorListener(private val owner : ZTabSnippetItemViewType8, private val itemData : TabSnippetItemDataType8) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
        ZTabSnippetItemViewType8.showCollapsedState(owner)
        owner.interaction?.onCampaignTabAnimationFinished(itemData)
        owner.currentData?.animatedOnce = true
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
