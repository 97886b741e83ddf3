/*
 * Gson type token that captures BaseAdditionalActionCardData as a runtime Type for
 * deserialization.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.reflect.TypeToken

class BaseAdditionalActionCardDataToken : TypeToken<BaseAdditionalActionCardData>()
