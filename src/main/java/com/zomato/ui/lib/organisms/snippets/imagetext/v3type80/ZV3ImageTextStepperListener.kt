/*
 * Passes ZStepper events to the snippet's interaction along with its current data. Increments and
 * decrements also send a tracking event with action type 1 or 2, while reaching the maximum is
 * only passed on.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type80

import com.zomato.ui.atomiclib.molecules.ZStepper

class ZV3ImageTextStepperListener(
    val snippet: ZV3ImageTextSnippetType80
) : ZStepper.StepperInterface {
    override fun onDecrement() {
        snippet.interaction?.onV3ImageTextSnippetType80StepperDecrease(snippet.currentData)
        ZV3ImageTextSnippetType80.trackStepperChange(snippet, 2)
    }

    override fun onMaxReached() {
        snippet.interaction?.onV3ImageTextSnippetType80StepperIncrementFail(snippet.currentData)
    }

    override fun onIncrement() {
        snippet.interaction?.onV3ImageTextSnippetType80StepperIncrease(snippet.currentData)
        ZV3ImageTextSnippetType80.trackStepperChange(snippet, 1)
    }
}
