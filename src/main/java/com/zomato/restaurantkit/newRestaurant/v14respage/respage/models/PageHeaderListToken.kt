/*
 * Gives Gson the type of ResTabsHeaderData so page header JSON can be parsed into it.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.reflect.TypeToken
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData

class PageHeaderListToken : TypeToken<ResTabsHeaderData>()
