/*
 * Describes what a social button shows in one of its states: an icon, a title, an item title, and
 * the action to run on click, each read from its own JSON key.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * All fields are read-only and default to null, so an empty JSON object gives a blank state.
 * Serializable lets it travel inside SocialButtonConfig.
 */
data class SocialButtonStateData(
    @Expose
    @SerializedName("icon")
    val icon: IconData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("item_title")
    val itemTitle: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable
