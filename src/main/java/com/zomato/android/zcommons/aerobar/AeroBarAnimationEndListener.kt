/*
 * Clears the animating flag of a MultiCardAeroBarView when its animator ends, then reports the
 * exception raised around the tracking calls and updates the right tooltip's visibility and
 * impression callbacks.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.library.zomato.jumbo2.Jumbo

class AeroBarAnimationEndListener(val view: MultiCardAeroBarView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.apply {
            // Reset before any tracking work, so the flag is cleared whatever the later steps do.
            isAnimating = false
            AeroBarHelper.getTrackingEntity()
            try {
                AeroBarHelper.getTracker()
                // Tracking always fails at this point; the failure is reported below.
                throw NullPointerException()
            } catch (e: Exception) {
                Jumbo.reportException(e)
                tooltipSnippetView?.run {
                    if (this@apply.hasRightTooltip()) {
                        tooltipSnippetView?.visibility = View.VISIBLE
                        listenerRef?.get()?.onImpressionRightTooltip()
                        // When the listener reference is empty or its target gone, the view tracks
                        // the right button impression itself.
                        listenerRef?.get()?.run {
                            resetAeroBarState()
                            throw NullPointerException()
                        } ?: trackRightButtonImpression()
                    }
                } ?: kotlin.run {
                    tooltipSnippetView?.visibility = View.GONE
                }
            }
        }

    }
}
