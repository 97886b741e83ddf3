package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Forwards the dish stepper's taps to the card's interaction. An increment from zero is reported
 * as the dish being added.
 */
class V3Type51StepperInterface(private val view: ZV3ImageTextSnippetType51) : ZStepper.StepperInterface {
    override fun onIncrement() {
        val data = view.data
        view.interaction?.onV3Type51StepperIncrementClicked(data, (data?.stepper?.count ?: 0) == 0)
    }

    override fun onDecrement() {
        view.interaction?.onV3Type51StepperDecrementClicked(view.data)
    }

    override fun onMaxReached() {
        view.interaction?.onV3Type51StepperIncrementFailedClicked(view.data)
    }
}
