package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken
import com.zomato.library.mediakit.reviews.display.model.TagPill

/**
 * Subclassing keeps the generic item type at runtime for Gson to deserialize a TAG_PILL item.
 */
class TagPillItemToken : TypeToken<ReviewSectionSingleItemData<TagPill>>()
