/*
 * Moves an aerobar item vertically, using each frame's float value as its Y offset from its
 * laid-out position. A null item or a non-float value changes nothing.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator

class ItemTranslationListener(val itemView: V2AeroBarItemViewWrapper?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        (valueAnimator.animatedValue as? Float)?.let { value ->
            itemView?.apply {
                translationY = value
            }
        }
    }
}
