/*
 * Gson fills titleData straight from the "title" key, while id, subtitle1, bg_color, hash and
 * identity come in through the constructor; the text1 argument only seeds the title when the
 * object is built in code.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Gson model of "text_snippet_type_1": a title and a body text; the curators turn it into a text
 * row.
 */
class TextSnippetType1Data(
    text1: TextData? = null,
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("hash") val comparisonHash: String? = null,
    @Expose @SerializedName("identity") val identificationData: IdentificationData? = null,
) : BaseSnippetData(), UniversalRvData {
    /**
     * When Gson parses JSON, it sets this field by reflection, so text1 does not matter then; a
     * missing key leaves the title null.
     */
    @Expose @SerializedName("title")
    val titleData: TextData? = text1
}
