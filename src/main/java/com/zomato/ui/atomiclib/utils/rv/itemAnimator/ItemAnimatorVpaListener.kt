/*
 * Cleans up after a RecyclerView item's move animation. On cancel it zeroes each translation axis
 * that moved. On end it detaches itself, reports the holder finished, removes it from the
 * animator's pending moves and asks the animator to finish if nothing remains.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView

class ItemAnimatorVpaListener(val animator: ZBaseItemAnimator, val viewHolder: RecyclerView.ViewHolder, val deltaX: Int, val deltaY: Int, val animatorCompat: ViewPropertyAnimatorCompat) : ZBaseItemAnimator.VpaListenerAdapter() {

    override fun onAnimationCancel(view: View) {
        if (deltaX != 0) view.translationX = 0f
        if (deltaY != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(view: View) {
        // Detaching first keeps this listener from running again when the same animator is reused
        // for another view.
        animatorCompat.setListener(null)
        animator.dispatchAnimationFinished(viewHolder)
        animator.moveAnimations.remove(viewHolder)
        animator.dispatchFinishedWhenDone()
    }

    override fun onAnimationStart(view: View) {
    }
}
