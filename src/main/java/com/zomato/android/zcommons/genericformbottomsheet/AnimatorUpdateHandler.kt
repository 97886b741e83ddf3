/*
 * Applies each frame of a ValueAnimator to one of two targets, chosen by kind. Kind 0 fades the
 * sheet's cross button by setting its alpha to the animated Float. Any other kind resizes a
 * snackbar to the animated Int height.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

internal class AnimatorUpdateHandler(
    private val target: Any,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            // Kind 0 requires a Float animated value; any other type makes this cast throw.
            0 -> (target as GenericFormBottomSheet).crossButton.alpha = valueAnimator.animatedValue as Float
            else -> {
                val snackbar = target as SnackbarSnippetType3
                (valueAnimator.animatedValue as? Int)?.let { height ->
                    // This animator runs the collapse (end height back to start height).
                    snackbar.onHeightUpdated(height, snackbar.currentData, false)
                    // The new height must go into the layout params and a layout must be
                    // requested, or the snackbar keeps its old size.
                    snackbar.layoutParams.height = height
                    snackbar.requestLayout()
                }
            }
        }
    }
}
