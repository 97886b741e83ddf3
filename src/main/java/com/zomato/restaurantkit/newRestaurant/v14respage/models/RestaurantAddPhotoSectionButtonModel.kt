package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The "add photo" item of the photos section: the button that opens the photo upload. */
class RestaurantAddPhotoSectionButtonModel : BaseRestaurantSectionItemData() {
    @Expose
    @SerializedName("button")
    var buttonData: DeepLinkButtonData? = null
}
