/*
 * Looks up the item at the given adapter position and returns spacing in pixels: page-side spacing
 * for contact details and femto spacing for anything else.
 */
package com.zomato.library.locations.address.v2.views

import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Spacing config for save address screen
 */
internal class SaveAddressSpacingConfig6(private val adapter: UniversalAdapter) : (Int) -> Int {

    override fun invoke(position: Int): Int {
        val item = adapter.getItem(position)
        // Any item that is not LocationContactDetails falls to femto spacing, including a null
        // item, since a null value fails the type check.
        return if (item is LocationContactDetails) {
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)

        } else {

            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        }

    }

}
