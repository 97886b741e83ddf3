/*
 * Section item whose "data" key holds a list of TYPE items, filled by Gson into a private field.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.IReviewSectionItem

class ReviewSectionMultipleItemData<TYPE : IReviewSectionItem> : BaseReviewSectionItemData() {
    /**
     * Gson needs a Type that fixes TYPE to build these elements as the right class. Parsing with
     * the raw class leaves TYPE unresolved.
     */
    @Expose
    @SerializedName("data")
    private var data: List<TYPE>? = null
}
