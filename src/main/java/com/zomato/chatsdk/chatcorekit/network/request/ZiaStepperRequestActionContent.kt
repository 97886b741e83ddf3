package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The count chosen on a stepper option
data class ZiaStepperRequestActionContent(
    @Expose @SerializedName("quantity") val quantity: Int
) : Serializable
