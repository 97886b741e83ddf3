package com.zomato.cartkit.genericcartV2

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Drives a sheet's height animation: each animated Int becomes the behaviour's peek height, the
 * same height the un-animated path sets directly.
 */
class SheetHeightUpdateListener(
    private val behaviour: BottomSheetBehavior<View>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Int)?.let { behaviour.setPeekHeight(it) }
    }
}
