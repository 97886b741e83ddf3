/*
 * Gson model for a search grid: a title, an item header, a width cap, a flag for whether the
 * keyboard opens at launch, and a list of ItemDetails.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable with a null default, so absent JSON keys leave them null.
 */
data class SearchGridLayout(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("item_header")
    @Expose
    val itemHeader: TextData? = null,
    @SerializedName("max_width")
    @Expose
    val maxWidth: Int? = null,
    @SerializedName("should_open_keyboard_on_launch")
    @Expose
    val shouldOpenKeyboardOnLaunch: Boolean? = null,
    @SerializedName("items")
    @Expose
    val items: List<ItemDetails>? = null
) : Serializable
