/*
 * Gson payload for the type 9 text snippet: each field is read from the JSON key in its
 * SerializedName and stays null when that key is missing. ZTextSnippetType9Data.fromNetworkData
 * turns it into the model the view binds.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * The Kotlin property names differ from the JSON keys, so renaming a property is harmless but
 * changing a SerializedName breaks parsing.
 */
data class TextSnippetType9Data(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData?,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData?,
    @SerializedName("rating_snippet") @Expose val rating: RatingSnippetItemData?,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData?,
) : BaseSnippetData(), Serializable
