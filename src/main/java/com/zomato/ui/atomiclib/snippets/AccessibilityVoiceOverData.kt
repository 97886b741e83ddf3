package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a screen reader says for a view, in place of its visible text.
 */
data class AccessibilityVoiceOverData(
    @Expose
    @SerializedName("text")
    val accessibilityTextToRead: String? = null
) : Serializable
