package com.zomato.reviewsFeed.review.display.helper

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData

/** Rows shared by the review page's curation. */
object ReviewCurateHelper {

    // A thin line between reviews, inset by the page's side spacing.
    fun getSeparatorData(): SeparatorItemData =
        SeparatorItemData(sidePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
}
