/*
 * Shared ColorData values plus a default index; the default and grey entries hold the same grey
 * 500 pair, while white uses 200.
 */
package com.zomato.reviewsFeed.feedback.helpers

import com.zomato.ui.atomiclib.data.ColorData

object ColorConstants {
    const val DEFAULT_INDEX = 0
    val COLOR_DATA_DEFAULT =
        ColorData(
            "grey",
            "500"
        )
    val COLOR_DATA_GREY =
        ColorData(
            "grey",
            "500"
        )
    val COLOR_DATA_WHITE =
        ColorData(
            "white",
            "200"
        )
}
