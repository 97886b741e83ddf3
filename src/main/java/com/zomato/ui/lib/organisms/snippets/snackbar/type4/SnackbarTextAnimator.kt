/*
 * Runnable that, when run, builds a scale animator on the holder's text switcher from 400L and the
 * single value 1.1f, then starts it. It does nothing if the holder has no text switcher.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class SnackbarTextAnimator(
    val snackbarSnippet: SnackbarViewHolder,
    val startTextColorData: ColorData,
    val endTextColorData: ColorData
) : Runnable {
    override fun run() {
        val textSwitcher = snackbarSnippet.textSwitcher
        if (textSwitcher != null) {
            val scaleVal = 1.1f
            val animator = AnimatorUtil.getScaleAnimator(
                textSwitcher, 400L,
                *floatArrayOf(scaleVal)
            )
            // The listener gets the start and end text colors and is attached before start(), so
            // it can receive every callback of this run.
            animator.addListener(
                TextColorAnimatorListener(
                    snackbarSnippet,
                    startTextColorData,
                    endTextColorData
                )
            )
            animator.start()
        }
    }
}
