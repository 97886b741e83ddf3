/*
 * Relays stepper events to the snippet's interaction callbacks, passing currentData and skipping
 * the callback when it is null. Increments and decrements then call handleStepperAction, while
 * reaching the maximum only reports the failed increase.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.atomiclib.molecules.ZStepper

class V3ImageTextStepperListener(val snippet: ZV3ImageTextSnippetType22) : ZStepper.StepperInterface {
    override fun onDecrement() {
        snippet.currentData?.let { snippet.interaction?.onV3ImageTextSnippetType22StepperDecrease(it) }
        snippet.handleStepperAction(2)
    }

    override fun onMaxReached() {
        snippet.currentData?.let { snippet.interaction?.onV3ImageTextSnippetType22StepperIncrementFail(it) }
    }

    override fun onIncrement() {
        snippet.currentData?.let { snippet.interaction?.onV3ImageTextSnippetType22StepperIncrease(it) }
        snippet.handleStepperAction(1)
    }
}
