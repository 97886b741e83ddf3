package com.zomato.ui.atomiclib.utils

/** Adapter payload for a stepper's new count, with the text shown before it. */
data class StepperUpdatePayload(
    val prefixText: CharSequence?,
    val count: Int
)
