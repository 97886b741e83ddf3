package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Routes the cart item's stepper taps to its interaction with the stepper's click action of the
 * data bound at tap time; taps on a disabled stepper are dropped.
 */
class CartItemStepperInterface(private val view: CartItemSnippetType1) : ZStepper.StepperInterface {

    override fun onIncrement() {
        if (!view.isStepperEnabled()) return
        view.interaction?.onCartItemSnippetType1StepperIncrement(view.currentData?.stepperData?.clickAction)
    }

    override fun onDecrement() {
        if (!view.isStepperEnabled()) return
        view.interaction?.onCartItemSnippetType1StepperDecrement(view.currentData?.stepperData?.clickAction)
    }

    // A tap past the maximum runs the limit's own action (a message to the user, say), if any.
    override fun onMaxReached() {
        val limitAction = view.currentData?.stepperData?.limitConfigData?.clickAction ?: return
        view.interaction?.onCartItemSnippetType1StepperIncrement(limitAction)
    }
}
