/*
 * Holds the server-sent content of a swipe-to-unlock button, which Gson maps from snake_case JSON
 * keys. Every field is nullable with a null default, so an absent key leaves that field null.
 */
package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media

/**
 * Tracking fields come from BaseTrackingData, not from this constructor.
 */
data class UnlockButtonData(
    @SerializedName("swipe_title") @Expose val swipeTitle: TextData? = null,
    @SerializedName("unswipe_title") @Expose val unSwipeTitle: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("highlight_color") @Expose val highlightColorData: ColorData? = null,
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : BaseTrackingData()
