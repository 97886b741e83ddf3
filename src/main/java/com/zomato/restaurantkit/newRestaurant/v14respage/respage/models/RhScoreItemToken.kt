package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps the generic item type at runtime for Gson to deserialize an RH_SCORE item.
 */
class RhScoreItemToken : TypeToken<ReviewSectionSingleItemData<RHScoreItemData>>()
