package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * DISTANCE_MULTI_RATING data is one snippet (the review page reads it as a SnippetResponseData
 * holding a ZInfoRailType19Data); subclassing keeps that type at runtime for Gson.
 */
class DistanceMultiRatingListToken : TypeToken<SnippetResponseData>()
