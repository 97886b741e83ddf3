/*
 * Gson type token that gives parsers the reflected type of ReviewTextSectionItemData.
 */
package com.zomato.library.mediakit.reviews

import com.google.gson.reflect.TypeToken
import com.zomato.library.mediakit.reviews.api.model.ReviewTextSectionItemData

class ReviewTextSectionItemDataToken : TypeToken<ReviewTextSectionItemData>()
