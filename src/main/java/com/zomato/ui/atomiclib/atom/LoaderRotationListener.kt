/*
 * Spins the loader's two arcs in opposite directions on each frame: the outer arc by the animated
 * angle, the inner by its negative; non-Float values are skipped.
 */
package com.zomato.ui.atomiclib.atom

import android.animation.ValueAnimator

class LoaderRotationListener(private val loader: ZProgressLoader) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as? Float)?.also {
            with(loader) {
                outerArcView.rotation = it
                innerArcView.rotation = -it
            }
        }
    }
}
