package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable

/** One suggestion pill: its text, the value it fills in (an amount, a reply) and its action. */
data class TextSnippetType17Item(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("value") val value: String? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseSnippetData(), Serializable
