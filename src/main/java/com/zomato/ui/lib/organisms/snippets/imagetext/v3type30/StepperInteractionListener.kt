package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.zomato.ui.atomiclib.molecules.ZStepper

/** Reports stepper taps of a v3 type 30 card, with whether the tap was an increment. */
class StepperInteractionListener(private val view: V3ImageTextSnippetType30View) : ZStepper.StepperInterface {
    override fun onIncrement() {
        view.snippetData?.let { view.interaction?.onV3ImageTextSnippetType30StepperClicked(it, true) }
    }

    override fun onDecrement() {
        view.snippetData?.let { view.interaction?.onV3ImageTextSnippetType30StepperClicked(it, false) }
    }

    // Nothing to report at the limit; the stepper keeps its count.
    override fun onMaxReached() = Unit
}
