package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.accordion.type13.ZAccordionSnippetType13

class ItemAnimationListener(val group: ViewGroup?, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        // AnimatedValue is of type Object so cast it as Float
        when (mode) {
            // Mode 0 expects group to be a V2AeroBarItemViewWrapper; any other mode expects a
            // ZAccordionSnippetType13, and the hard cast throws if the type does not match.
            0 -> {
                (valueAnimator.animatedValue as? Float)?.let { value ->
                    (group as V2AeroBarItemViewWrapper).apply {
                        // set the scale and alpha of the removed item
                        scaleX = value
                        scaleY = value
                        // Scale and alpha share one value, so animating from 1 to 0 shrinks and
                        // fades the item together.
                        alpha = value
                    }
                }
            }
            else -> {
                // if it is not a Float then use 0 as default value
                var value = valueAnimator.animatedValue as? Float ?:0f
                (group as ZAccordionSnippetType13).iconView?.rotation = value
            }
        }

    }
}
