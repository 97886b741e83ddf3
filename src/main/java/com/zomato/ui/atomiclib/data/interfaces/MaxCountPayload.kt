package com.zomato.ui.atomiclib.data.interfaces

/** A partial row update that only changes the highest count its stepper allows. */
data class MaxCountPayload(val maxCount: Int)
