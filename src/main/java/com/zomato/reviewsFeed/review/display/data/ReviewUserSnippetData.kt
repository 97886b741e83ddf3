package com.zomato.reviewsFeed.review.display.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.Review

/** The row naming who wrote [review], above the review's text; separators above and below are optional. */
class ReviewUserSnippetData(val review: Review) : UniversalRvData {
    var isShowTopSeparator: Boolean = true
    var isShowBottomSeparator: Boolean = true
}
