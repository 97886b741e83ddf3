/*
 * Recolours the snackbar title around an animator's lifetime: the start colour when that animator
 * begins, the end colour when it ends. On end it also animates the text switcher's X and Y scale
 * back to 1 over 400 ms.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Second half of the snackbar title pulse: once the title has grown, it takes its end colour and
 * shrinks back to its size.
 */
class TextColorAnimatorListener(
    private val snackbarSnippet: SnackbarViewHolder,
    private val startTextColorData: ColorData,
    private val endTextColorData: ColorData,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        setTitleColor(startTextColorData)
    }

    override fun onAnimationEnd(animation: Animator) {
        // With no text switcher on the holder, nothing is recoloured or scaled.
        val textSwitcher = snackbarSnippet.textSwitcher ?: return
        setTitleColor(endTextColorData)
        // X and Y run as two animators with the same duration and start together, so the title
        // shrinks evenly.
        val scaleX = ObjectAnimator.ofFloat(textSwitcher, View.SCALE_X, 1f)
        val scaleY = ObjectAnimator.ofFloat(textSwitcher, View.SCALE_Y, 1f)
        scaleX.duration = DURATION
        scaleY.duration = DURATION
        scaleX.start()
        scaleY.start()
    }

    private fun setTitleColor(colorData: ColorData) {
        // Only the switcher's currently shown child is recoloured. If the colour data resolves to
        // nothing, the text keeps its colour.
        val current = snackbarSnippet.textSwitcher?.currentView as? TextView ?: return
        ViewUtils2.resolveColor(current.context, colorData)?.let { current.setTextColor(it) }
    }

    companion object {
        private const val DURATION = 400L
    }
}
