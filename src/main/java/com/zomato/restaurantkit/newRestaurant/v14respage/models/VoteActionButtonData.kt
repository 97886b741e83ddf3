/*
 * Vote button payload. @Keep preserves the fields Gson fills by reflection, and an absent count
 * stays Int.MIN_VALUE, which sets it apart from a real count of 0.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class VoteActionButtonData: BaseUserActionButtonData(){

    @SerializedName("is_selected")
    @Expose
    var isSelected: Int? = 0

    @SerializedName("count")
    @Expose
    var count: Int? = Int.MIN_VALUE

}
