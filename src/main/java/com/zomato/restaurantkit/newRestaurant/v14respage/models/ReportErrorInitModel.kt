package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/**
 * What the report-an-error page is opened with: the params it sends along with the user's report.
 */
data class ReportErrorInitModel(
    val map: HashMap<String, String> = HashMap(),
) : Serializable
