package com.zomato.ui.atomiclib.data.stepper

import java.io.Serializable

/**
 * Whether a stepper takes taps.
 */
sealed class StepperState : Serializable {
    object EnabledState : StepperState()

    object DisabledState : StepperState()
}
