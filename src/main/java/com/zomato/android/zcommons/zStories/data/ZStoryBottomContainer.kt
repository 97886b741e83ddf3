/*
 * Holds the bottom container of a story, with its title, alternate title, icon and tap action,
 * read from JSON by Gson.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Overriding clickAction fulfils ClickActionProvider, and extending BaseTrackingData lets this
 * container carry tracking data along with these fields.
 */
data class ZStoryBottomContainer (
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("alt_title") val altTitle: TextData? = null,
    @Expose @SerializedName("icon") val icon: IconData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null
): BaseTrackingData(), Serializable, ClickActionProvider
