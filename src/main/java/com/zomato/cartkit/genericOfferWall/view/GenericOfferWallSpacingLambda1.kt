/*
 * Spacing function that returns the base spacing pixel offset for every position, ignoring its
 * argument.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

object GenericOfferWallSpacingLambda1 : (Int) -> Int {
    override fun invoke(invoke: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
}
