/*
 * Gson type token that keeps List<TrackingData>, whose element type erasure would otherwise drop.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.uitracking.TrackingData

class TrackingDataListTypeToken : TypeToken<List<TrackingData>>()
