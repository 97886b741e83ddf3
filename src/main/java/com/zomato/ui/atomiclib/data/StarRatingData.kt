package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A star rating: the value and tag of RatingData, with a count text beside it and the star icon.
 */
class StarRatingData(
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("icon")
    val icon: IconData? = null
) : RatingData()
