package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.data.stepper.StepperData

/**
 * A snippet with a quantity stepper: the cart changes its count and shows a loader on it while
 * the change is sent.
 */
interface StepperSnippetData {
    fun getSnippetStepperData(): StepperData?

    fun setLoading(isLoading: Boolean?)

    fun isLoading(): Boolean?
}
