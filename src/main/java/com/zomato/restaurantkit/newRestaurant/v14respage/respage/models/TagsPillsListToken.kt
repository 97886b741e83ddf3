/*
 * Keeps List<TagPill> at runtime so Gson can parse a JSON array into typed tag pills.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken
import com.zomato.library.mediakit.reviews.display.model.TagPill

class TagsPillsListToken : TypeToken<List<TagPill>>()
