/*
 * Holds one item-selection snippet as read from JSON by Gson. Every property is nullable and
 * defaults to null, so a missing key leaves its field null. The class serves as list data through
 * UniversalRvData and as IdentifiableData, taking its id from the "id" key.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ItemSelectionV2SnippetData(
    @Expose @SerializedName(value = "left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName(value = "placeholder_image") val placeholderImage: ImageData? = null,
    @Expose @SerializedName(value = "title") val title: TextData? = null,
    @Expose @SerializedName(value = "subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName(value = "subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName(value = "bottom_text") val bottomTextData: TextData? = null,
    @Expose @SerializedName(value = "stepper") val itemSelectionStepperData: ItemSelectionV2SnippetStepperData? = null,
    @Expose @SerializedName(value = "bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName(value = "snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName(value = "bottom_separator") val bottomSeparator: SnippetConfigSeparatorType? = null,
    @Expose @SerializedName(value = "id") override val id: String? = null,
    var updatedCount: Int? = null
) : UniversalRvData, IdentifiableData
