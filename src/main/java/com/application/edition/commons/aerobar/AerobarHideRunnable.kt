/*
 * Hides the aerobar's exit button with an animated transition when run.
 */
package com.application.edition.commons.aerobar

import android.view.View
import androidx.transition.TransitionManager

class AerobarHideRunnable(private val aerobar: Aerobar) : Runnable {

    override fun run() {
        // Called before the changes so that the default transition animates the switch to GONE.
        TransitionManager.beginDelayedTransition(aerobar, null)
        aerobar.binding.exitButton.visibility = View.GONE
        aerobar.binding.exitButton.alpha = 0f
    }
}
