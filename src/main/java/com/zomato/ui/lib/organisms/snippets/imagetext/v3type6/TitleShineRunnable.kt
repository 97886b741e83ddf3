package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.ObjectAnimator
import android.view.View

/**
 * Sweeps the title shine once across [title], start to end. It is posted, so the title already
 * has its laid-out width; [TitleShineAnimatorListener] hides the shine when the sweep stops.
 */
class TitleShineRunnable(
    private val view: V3ImageTextSnippetType6View,
    private val title: View,
) : Runnable {
    override fun run() {
        val shine = view.titleShine
        shine.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(shine, View.TRANSLATION_X, -shine.width.toFloat(), title.width.toFloat()).apply {
            duration = SWEEP_DURATION_MS
            addListener(TitleShineAnimatorListener(view))
            start()
        }
    }

    companion object {
        private const val SWEEP_DURATION_MS = 1000L
    }
}
