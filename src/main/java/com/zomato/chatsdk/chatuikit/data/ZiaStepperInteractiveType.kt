package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

// A stepper child; maxValue caps the count the user can pick
data class ZiaStepperInteractiveType(
    val maxValue: Int? = null,
    override val type: String = "stepper"
) : ZiaChildType(type), Serializable
