/*
 * Maps an adapter position to a spacing in pixels based on the class of the item at that position,
 * so spacing follows the content rather than the index. Contact details get double page-side
 * spacing, tag fields get single page-side spacing, and everything else gets femto spacing, except
 * for the case below.
 */
package com.zomato.library.locations.address.v2.views

import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Spacing config for save address screen
 */
internal class SaveAddressSpacingConfig5(private val adapter: UniversalAdapter) : (Int) -> Int {

    override fun invoke(position: Int): Int {
        val item = adapter.getItem(position)
        return when (item) {
            is LocationContactDetails -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side) * 2
            is AddressTagField -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            is AddressField -> if (position == adapter.items.size - 1)
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone) * 2
            else
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)

        }
    }

}
