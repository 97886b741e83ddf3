/*
 * Describes a rating info strip with a title, dismiss icon, background colour and click action,
 * read by Gson from the matching JSON keys.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * All fields are nullable with null defaults, so missing keys simply leave them empty.
 */
data class RatingInfoData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("dismiss_icon") val dismissIcon: IconData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null) : BaseSnippetData()
