package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Forwards stepper events to the interaction with the snippet's data. Increments track action
 * type 1 and decrements action type 2; reaching the maximum is only reported.
 */
class ZV3ImageTextStepperListener(val snippet: ZV3ImageTextSnippetType32) : ZStepper.StepperInterface {
    override fun onDecrement() {
        snippet.interaction?.onV3ImageTextSnippetType32StepperDecrease(snippet.data)
        ZV3ImageTextSnippetType32.sendStepperTracking(snippet, 2)
    }

    override fun onMaxReached() {
        snippet.interaction?.onV3ImageTextSnippetType32StepperIncrementFail(snippet.data)
    }

    override fun onIncrement() {
        snippet.interaction?.onV3ImageTextSnippetType32StepperIncrease(snippet.data)
        ZV3ImageTextSnippetType32.sendStepperTracking(snippet, 1)
    }
}
