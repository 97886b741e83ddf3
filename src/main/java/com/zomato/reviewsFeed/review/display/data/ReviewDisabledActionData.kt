package com.zomato.reviewsFeed.review.display.data

import java.io.Serializable

/** Action data of a header icon that is switched off: tapping it only shows [message]. */
data class ReviewDisabledActionData(val message: String?) : Serializable
