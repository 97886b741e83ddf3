/*
 * Gson type token for Any, so JSON parses into generic maps, lists or primitives.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
