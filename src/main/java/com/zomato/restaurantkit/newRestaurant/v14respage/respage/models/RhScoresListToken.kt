/*
 * Keeps List<BaseReviewSectionItemData> at runtime so Gson can build typed list elements.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken

class RhScoresListToken : TypeToken<List<BaseReviewSectionItemData>>()
