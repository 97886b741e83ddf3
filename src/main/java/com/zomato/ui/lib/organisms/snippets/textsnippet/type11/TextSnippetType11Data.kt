/*
 * Holds the network form of the type-11 text snippet: Gson fills its five nullable fields from the
 * JSON keys named in the annotations, and ZTextSnippetType11Data.fromNetworkData converts it for
 * display.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Any field can be null when its key is absent from the payload; Serializable lets the object be
 * stored in a Bundle or Intent.
 */
data class TextSnippetType11Data(
    @Expose @SerializedName("title") val titleData: TextData?,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData?,
    @Expose @SerializedName("right_button") val rightButton: ButtonData?,
    @Expose @SerializedName("top_right_button") val topRightButton: ButtonData?,
    @Expose @SerializedName("rating_snippet") val rating: RatingSnippetItemData?
) : UniversalRvData, Serializable
