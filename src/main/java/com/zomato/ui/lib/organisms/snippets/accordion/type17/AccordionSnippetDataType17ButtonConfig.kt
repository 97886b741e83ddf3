/*
 * Wraps one optional ButtonData under the JSON key button, and Serializable lets the config pass
 * through Java serialization.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

import java.io.Serializable

data class AccordionSnippetDataType17ButtonConfig(
    @Expose @SerializedName(value = "button") val button: ButtonData? = null
) : Serializable
