/*
 * Spacing function that returns the extra spacing offset for every position, ignoring the
 * argument.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

internal object AerobarViewSpacingConfigurationProvider1 : Function1<Int, Int> {
    override fun invoke(p1: Int): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }
}
