package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.stepper.StepperData

/**
 * A snippet with a stepper, handing out the stepper's data.
 */
interface StepperDataProvider {
    fun getSnippetStepperData(): StepperData?
}
