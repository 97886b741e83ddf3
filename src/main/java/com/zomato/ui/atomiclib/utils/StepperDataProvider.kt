package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.stepper.StepperData

/** Snippet data that carries a quantity stepper. */
interface StepperDataProvider {
    val snippetStepperData: StepperData?
}
