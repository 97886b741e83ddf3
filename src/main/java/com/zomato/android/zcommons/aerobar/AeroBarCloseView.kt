package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet

/**
 * The collapsed stand-in of a multi-card aerobar card: an aerobar view kept at the size the
 * stack measured for the card ([leftOffset] wide, [topOffset] tall), shown while the card is
 * collapsed behind the front one.
 */
class AeroBarCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AeroBarView(context, attrs, defStyle) {

    var leftOffset: Int = 0

    var topOffset: Int = 0
}
