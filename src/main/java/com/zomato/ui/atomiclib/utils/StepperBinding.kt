package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Shows the stepper data's count and maximum on the stepper; a missing stepper is skipped.
 */
fun bindStepper(stepper: ZStepper?, data: ZStepperData?) {
    stepper?.bindStepperData(data)
}
