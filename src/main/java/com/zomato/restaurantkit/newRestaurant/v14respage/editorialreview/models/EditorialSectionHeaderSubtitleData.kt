/*
 * Subtitle text row that passes its text plus the fixed arguments 4, 11, 0, 0, 0 to
 * ItemResTextData.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.zomato.restaurantkit.newRestaurant.models.kt.ItemResTextData

class EditorialSectionHeaderSubtitleData(text: String): ItemResTextData(
    text,
    4,
    11,
    0,
    0,
    0
)
