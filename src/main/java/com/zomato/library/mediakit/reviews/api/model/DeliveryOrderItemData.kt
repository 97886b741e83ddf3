/*
 * Holds the payload that the section parser picks for the "UNRATED_O2_ORDER" type. Its five
 * exposed fields come from JSON: three text lines, a rating snippet and a click action. It also
 * implements the list and background interfaces, so the same object can be placed directly into a
 * RecyclerView data list.
 */
package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

/**
 * JSON keys are shifted against property names: "title" fills infoTitle, "subtitle1" fills title
 * and "subtitle2" fills subtitle. bgColor and spanLayoutConfig have no Expose, SerializedName or
 * default, so every construction must pass them; they are var so they can be reassigned after
 * construction.
 */
data class DeliveryOrderItemData(@Expose @SerializedName("title") val infoTitle: TextData? = null,
                                 @Expose @SerializedName("subtitle1") val title: TextData? = null,
                                 @Expose @SerializedName("subtitle2") val subtitle: TextData? = null,
                                 @Expose @SerializedName("rating") val ratingSnippet: RatingSnippetItemData? = null,
                                 @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
                                 override var bgColor: ColorData?,
                                 override var spanLayoutConfig: SpanLayoutConfig?) : RvDataHelper, BackgroundColorHolder, UniversalRvData, SpanLayoutConfigAware, ReviewItem
