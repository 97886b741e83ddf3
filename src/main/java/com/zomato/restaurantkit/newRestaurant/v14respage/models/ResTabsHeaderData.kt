/*
 * Holds a header for a tab section as a RestaurantSectionItem: title and subtitle texts, an image,
 * a right button and icon, a separator value and a disabled string. Every property defaults to
 * null, so callers can set any subset.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

data class ResTabsHeaderData(
    @Expose @SerializedName("title") val headerTitle: TextData? = null,
    @Expose @SerializedName("subtitle") val headerSubTitle: TextData? = null,
    val headerImage: ImageData? = null,
    @Expose @SerializedName("button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("separator") val separator: Int? = null,
    @Expose @SerializedName("disabled_string") val disabledString: String? = null,
    var headerImageStaticResource: Int? = null,
    val actionText: TextData? = null,
    val actionType: Int? = null
) : RestaurantSectionItem
