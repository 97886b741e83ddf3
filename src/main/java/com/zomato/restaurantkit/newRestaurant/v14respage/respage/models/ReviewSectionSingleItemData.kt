/*
 * Section item whose "data" key holds a single TYPE item. The class is open, so it can be
 * subclassed with TYPE fixed.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.IReviewSectionItem

open class ReviewSectionSingleItemData<TYPE : IReviewSectionItem> : BaseReviewSectionItemData() {
    /**
     * Stays null when "data" is absent. Gson needs a Type that fixes TYPE to build it as the right
     * class.
     */
    @Expose
    @SerializedName("data")
    var data: TYPE? = null
}
