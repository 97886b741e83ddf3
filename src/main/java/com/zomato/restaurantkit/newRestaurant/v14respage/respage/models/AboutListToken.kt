/*
 * Gives Gson the type of ReviewAboutData so JSON can be parsed into it.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken

class AboutListToken : TypeToken<ReviewAboutData>()
