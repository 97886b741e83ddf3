/*
 * Animator update listener that applies each animated value to one of three target types, chosen
 * by kind. The target must be the type its kind expects, or the cast throws.
 */
package com.application.zomato.eduikit.utils

import android.animation.ValueAnimator
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import com.zomato.android.zcommons.aerobar.V2AeroBarItemViewWrapper
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

class SwitchUpdateListener(val target: Any, val kind: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(kind) {
            // Kind 0 slides the recycler down by the value and fades it: 200 gives translationY
            // 200 and alpha 0.5, and 400 makes it fully transparent.
            0 -> {
                (target as ZTouchInterceptRecyclerView).apply {
                    when (val value = animator.animatedValue as? Int) {
                        null -> {

                        }
                        else -> {
                            translationY = value.toFloat()
                            alpha = 1f - value.toFloat() / 400
                        }
                    }
                }
            }
            1 -> {
                (target as DrawerArrowDrawable).apply {
                    // Kind 1 needs a Float animated value, since this cast is not a safe cast.
                    progress = animator.animatedValue as Float
                }
            }
            else -> {
                (target as V2AeroBarItemViewWrapper).apply {
                    // Any other kind moves the aero bar wrapper horizontally by a Float value and
                    // ignores values of other types.
                    when (val value = animator.animatedValue as? Float) {
                        null -> {

                        }
                        else -> {
                            translationX = value
                        }
                    }
                }
            }
        }

    }
}
