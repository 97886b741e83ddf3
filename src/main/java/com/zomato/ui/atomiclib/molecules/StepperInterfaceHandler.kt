package com.zomato.ui.atomiclib.molecules

/**
 * Passes the taps of a ZStepper's inner ZStepperV2 to the ZStepper's own StepperInterface, so
 * owners of a ZStepper hear the same callbacks whichever version draws it.
 */
class StepperInterfaceHandler(private val stepper: ZStepper) : ZStepperV2.StepperListener {

    override fun onIncrement() {
        stepper.stepperInterface?.onIncrement()
    }

    override fun onDecrement() {
        stepper.stepperInterface?.onDecrement()
    }

    override fun onMaxCountReached() {
        stepper.stepperInterface?.onMaxReached()
    }
}
