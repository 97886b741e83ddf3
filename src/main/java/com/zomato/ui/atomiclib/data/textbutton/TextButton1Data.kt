/*
 * Holds the server-sent content for a text-and-button snippet: a title, subtitle, button, button
 * description and click action, each read by Gson from the JSON key in its annotation.
 */
package com.zomato.ui.atomiclib.data.textbutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * Every property is nullable, so a missing key leaves it null; clickAction's default of null
 * applies only when the class is built from Kotlin.
 */
data class TextButton1Data(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("subtitle") @Expose val subtitleData: TextData?,
    @SerializedName("button") @Expose val buttonData: ButtonData?,
    @SerializedName("button_description") @Expose val buttonDescription: TextData?,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : BaseSnippetData()
