/*
 * Mode 0 shakes an AeroBarView, and any other mode ends a CarouselGalleryView's first-time
 * interaction; the cast throws if the target is the wrong type for its mode.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ObjectAnimator
import android.view.animation.CycleInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

class PostShakeRunnable(private val target: ConstraintLayout, private val mode : Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                (target as AeroBarView).let {
                    // Short horizontal shake of the aerobar
                    val animator = ObjectAnimator.ofFloat(it, "translationX", -8f)
                    animator.duration = 400
                    animator.interpolator = CycleInterpolator(2f)
                    animator.start()
                }
            }
            else -> {
                CarouselGalleryView.finishFirstTimeInteraction(target as CarouselGalleryView)
            }
        }
    }
}
