package com.zomato.ui.lib.utils.rv.viewrenderer

import java.io.Serializable

/** Adapter payload for a stepper whose count changed: the new count and the subtitle shown with it. */
data class StepperCountPayload(
    val count: Int,
    val subtitle: String? = null
) : Serializable
