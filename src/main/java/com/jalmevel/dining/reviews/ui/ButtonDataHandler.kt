package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Exists only to satisfy a click callback; every ButtonData is ignored.
 */
internal class ButtonDataHandler(private val fragment: DTFeedbackFragment) : (ButtonData) -> Unit {
    override fun invoke(data: ButtonData) {
        // Button clicks need no handling here
    }
}
