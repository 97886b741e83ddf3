package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.atomiclib.molecules.ZStepper

/** Reports stepper increments of a v2 type 16 card; the card has no use for decrements. */
class StepperListener(private val view: V2ImageTextSnippetType16View) : ZStepper.StepperInterface {

    override fun onIncrement() {
        view.data?.let { view.interaction?.onV2ImageTextSnippetType16StepperIncrement(it) }
    }

    override fun onDecrement() = Unit

    override fun onMaxReached() = Unit
}
