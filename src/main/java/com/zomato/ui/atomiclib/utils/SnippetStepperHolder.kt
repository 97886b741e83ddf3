package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.stepper.StepperData

/**
 * Snippets that show a quantity stepper; the stepper helpers read its data from here.
 */
interface SnippetStepperHolder {
    val snippetStepperData: StepperData?
}
