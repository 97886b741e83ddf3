/*
 * Runs the base animator's add and remove hooks as view property animations. The base calls
 * preAnimateAddImpl when an add is queued and animateAddImpl once removals, moves and changes have
 * started, so each added view sits hidden and offset until its turn. Removals end through the base
 * RemoveAnimatorListener, which resets alpha and translation for reuse.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * Added items fade in while sliding up into place from a quarter of their height below;
 * removed items fade out.
 */
class ZFadeSlideUpDecelerateItemAnimator : ZBaseItemAnimator() {

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        holder.itemView.alpha = 0f
        // getHeight() is 0 for a view not yet laid out, and then the item only fades; for example,
        // a 200px row starts 50px low.
        holder.itemView.translationY = holder.itemView.height / 4f
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        animation.alpha(1f)
            .translationY(0f)
            .setDuration(addDuration)
            .setInterpolator(DecelerateInterpolator())
            .setListener(ZFadeSlideUpAnimatorListener(view, animation, holder, this))
            .start()
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val animation = holder.itemView.animate()
        animation.alpha(0f)
            .setDuration(removeDuration)
            .setListener(RemoveAnimatorListener(holder))
            .start()
    }
}
