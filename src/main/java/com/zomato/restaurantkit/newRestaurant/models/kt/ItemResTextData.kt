package com.zomato.restaurantkit.newRestaurant.models.kt

import android.view.Gravity
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A plain text row of the restaurant page. textViewType and textColor are the text view's type and
 * colour-type codes; paddings and line spacing are in pixels.
 */
open class ItemResTextData(
    val text: String,
    val textViewType: Int,
    val textColor: Int,
    val topPadding: Int,
    val bottomPadding: Int,
    val sidePadding: Int,
    val gravity: Int = Gravity.START,
    // Lets links in the text be tapped
    val shouldSetMovementMethod: Boolean = false,
    val lineSpacingExtra: Int = 0
) : UniversalRvData
