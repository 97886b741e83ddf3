package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.UnderlineButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A button of a restaurant page section, with its look, icons and click action. */
class DeepLinkButtonData(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("size")
    val size: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("prefix_icon")
    val prefixIcon: IconData? = null,
    @Expose
    @SerializedName("suffix_icon")
    val suffixIcon: IconData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("color")
    val colorData: ColorData? = null,
    @Expose
    @SerializedName("underline")
    val underlineData: UnderlineButtonData? = null
) : BaseTrackingData(), RestaurantSectionItem
