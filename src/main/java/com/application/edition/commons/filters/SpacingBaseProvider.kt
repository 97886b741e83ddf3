/*
 * Gives every position the same spacing, the sushi_spacing_base dimension in pixels.
 */
package com.application.edition.commons.filters

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

object SpacingBaseProvider : (Int) -> Int? {
    override fun invoke(position: Int): Int = ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)
}
