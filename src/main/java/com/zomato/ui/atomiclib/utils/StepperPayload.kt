package com.zomato.ui.atomiclib.utils

/** Adapter payload for a quantity change: the new count and the price text to show with it. */
data class StepperPayload(
    val priceText: CharSequence?,
    val count: Int
) : com.zomato.ui.atomiclib.data.interfaces.StepperPayload
