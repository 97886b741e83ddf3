/*
 * Sets a bottom sheet's peek height to each frame value of a running ValueAnimator.
 */
package com.zomato.cartkit.basecart

import android.animation.ValueAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetAnimationListener(private val bottomSheetBehavior : BottomSheetBehavior<*>) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, as ValueAnimator.ofInt does; any other value type
        // fails this cast.
        bottomSheetBehavior.setPeekHeight(animation.animatedValue as Int)
    }
}
