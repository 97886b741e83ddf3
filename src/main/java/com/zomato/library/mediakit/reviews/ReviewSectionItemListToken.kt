/*
 * Gson type token that keeps the full List<ReviewSectionItem> type, which erasure would otherwise
 * lose.
 */
package com.zomato.library.mediakit.reviews

import com.google.gson.reflect.TypeToken
import com.zomato.library.mediakit.reviews.api.model.ReviewSectionItem

class ReviewSectionItemListToken : TypeToken<List<ReviewSectionItem>>()
