/*
 * Scales an aerobar item evenly from each animation frame's float value. A null item or a
 * non-float value leaves it as it is.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class ItemScaleListener(val itemView: V2AeroBarItemViewWrapper?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        (valueAnimator.animatedValue as? Float)?.let { value ->
            itemView?.apply {
                // set the scale of the item
                scaleX = value
                // Using the same value on both axes keeps the item's proportions; 0.5f halves its
                // width and height.
                scaleY = value
            }
        }
    }
}
