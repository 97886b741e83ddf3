package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the snackbar's expand-then-collapse run: the expand half bound the expanded state's
 * background, so the collapsed snippet is bound again from its own data.
 */
class TransitionListener(private val view: SnackbarSnippetType3) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.currentData?.let { view.bindData(it, it) }
    }
}
