package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with a quantity stepper or add button; quantity changes as the user steps.
 */
interface ToggleButtonHolder {
    var quantity: Int
}
