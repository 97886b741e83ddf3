package com.zomato.library.mediakit.reviews.api.model

import java.io.Serializable

/**
 * The data of a "REVIEW_TEXT" review section, read by ReviewSectionItemParser; no screen reads its fields
 * yet, so it carries none.
 */
class ReviewTextSectionItemData : Serializable
