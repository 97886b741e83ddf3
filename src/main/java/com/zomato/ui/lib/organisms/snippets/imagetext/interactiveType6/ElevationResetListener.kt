/*
 * Zeroes the elevation of one image pair of an InteractiveSnippetType6View once an animation ends,
 * so that pair no longer casts a raised shadow. The view's currentToggleModeIndex decides which
 * pair is reset.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6

import android.animation.Animator

/**
 * ElevationResetListener is used to reset the elevation to zero.
 * @property view the current [InteractiveSnippetType6View]
 */


class ElevationResetListener(
    val view: InteractiveSnippetType6View,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        //noOp
    }

    override fun onAnimationEnd(animator: Animator) {
        // Index 1 resets the off-state background and top images; any other index, including 0,
        // resets the on-state pair. Images that are null are skipped by the safe calls.
        when (view.currentToggleModeIndex) {
            1 -> {
                view.offBgImage?.elevation = 0.0f
                view.offTopImage?.elevation = 0.0f
            }
            else -> {
                view.onBgImage?.elevation = 0.0f
                view.onTopImage?.elevation = 0.0f
            }
        }
    }

    /**
     * Android's Animator calls onAnimationEnd after a cancel too, so a cancelled animation still
     * resets the elevation.
     */
    override fun onAnimationCancel(animator: Animator) {
        //noOp
    }

    override fun onAnimationRepeat(animator: Animator) {
        //noOp
    }

}
