package com.zomato.library.mediakit.reviews.api.model

import java.io.Serializable

/**
 * The data of a "RATING_SCALE" review section, read by ReviewSectionItemParser; no screen reads its fields
 * yet, so it carries none.
 */
class RatingPageItemData : Serializable
