package com.zomato.dining.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** How the error row looks when reloading a tab fails: its message and retry button colours. */
data class RefreshErrorConfig(
    @Expose @SerializedName("message") val message: TextData? = null,
    @Expose @SerializedName("retry_button") val retryButton: ButtonData? = null
) : Serializable
