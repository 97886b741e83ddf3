/*
 * Gson type token that captures GoldAdditionalActionCardData as a runtime Type for
 * deserialization.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.reflect.TypeToken

class GoldAdditionalActionCardDataToken : TypeToken<GoldAdditionalActionCardData>()
