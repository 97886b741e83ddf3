package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.JsonAdapter
import com.zomato.restaurantkit.newRestaurant.v14respage.models.PillConfig
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One section of the reviews page: its header fields and its data, whose model depends on [type]
 * ("Review", "TAGS_PILLS", "HISTOGRAM" ...). Read through [ReviewResultWrapperParser].
 */
@JsonAdapter(ReviewResultWrapperParser::class)
class ResultWrapper : Serializable {
    var type: String? = null
    var title: TextData? = null
    var subtitle: TextData? = null
    var bgColor: ColorData? = null
    var pillConfig: PillConfig? = null

    // 1 draws a separator under the section.
    var separator: Int? = null

    // 1 shows a search icon beside the tag pills.
    var showSearchIcon: Int? = null

    var data: Any? = null
}
