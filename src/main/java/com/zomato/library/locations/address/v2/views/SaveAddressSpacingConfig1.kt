/*
 * Acts as a spacing function that returns the same extra spacing, in pixels, for every position
 * and ignores the index.
 */
package com.zomato.library.locations.address.v2.views

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

internal object SaveAddressSpacingConfig1 : (Int) -> Int {

    override fun invoke(position: Int): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
    }
}
