/*
 * Carries optional border and spacing settings read from JSON. Every parameter defaults to null,
 * so Kotlin also generates a no-argument constructor that Gson can use.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

data class BubbleConfigData(
    @SerializedName("border")
    @Expose
    val border: Border? = null,

    @SerializedName("spacing_config")
    @Expose
    val spacingConfig: SpacingConfigData? = null
) : Serializable
