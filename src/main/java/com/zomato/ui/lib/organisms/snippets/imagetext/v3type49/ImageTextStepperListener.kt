package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Reports the v3 type 49 card's stepper to its host: an increment counts as an action tap, a
 * decrement and a refused increment (max reached) go to the stepper callbacks when the host has
 * them.
 */
class ImageTextStepperListener(private val view: ImageTextSnippetView) : ZStepper.StepperInterface {

    override fun onIncrement() {
        view.interaction?.onV3ImageTextSnippetType49Clicked(view.data, true)
    }

    override fun onDecrement() {
        (view.interaction as? ImageTextV3Type49Interaction)?.onV3ImageTextSnippetType49Decremented(view.data)
    }

    override fun onMaxReached() {
        (view.interaction as? ImageTextV3Type49Interaction)?.onV3ImageTextSnippetType49IncrementFailed(view.data)
    }
}
