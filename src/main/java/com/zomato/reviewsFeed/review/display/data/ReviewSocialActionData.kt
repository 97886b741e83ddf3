package com.zomato.reviewsFeed.review.display.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.zdatakit.restaurantModals.Review

/** The like, comment and share row under [review]. */
class ReviewSocialActionData(val review: Review) : UniversalRvData
