package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The function booking card (a TITLE_SUBTITLE_PHONE item): title, subtitle, a background image
 * and the numbers to call.
 */
data class FunctionBookingData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("bg_image")
    @Expose
    val backgroundImage: ImageData? = null,
    @SerializedName("data")
    @Expose
    val data: ContactData? = null,
) : BaseRestaurantSectionItemData() {

    data class ContactData(
        @SerializedName("call_icon")
        @Expose
        val callIcon: IconData? = null,
        // Phone numbers; the card shows buttons for the first two.
        @SerializedName("contact_info")
        @Expose
        val contactInfo: List<String>? = null,
    ) : Serializable
}
