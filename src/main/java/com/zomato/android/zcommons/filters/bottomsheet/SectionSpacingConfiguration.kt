/*
 * Spacing for one filter section. The top always gets the base sushi spacing and the bottom gets
 * Int.MIN_VALUE, while left and right depend on the section's filter items. A section with at
 * least one item is inset by the base spacing on both sides; a null or empty list gives dimen_0
 * instead. The list is read on every call, so changes to it show on the next call.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterSections
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class SectionSpacingConfiguration(private val section: FilterSections) : SpacingConfiguration {

    override fun getBottomSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getLeftSpacing(): Int {
        val filterItemList = section.filterItemList
        // Null and empty lists are treated alike. A section with three items gets
        // sushi_spacing_base, and one with none gets dimen_0.
        return if (filterItemList != null && filterItemList.isNotEmpty()) ResourceUtils.i(R.dimen.sushi_spacing_base)
        else ResourceUtils.i(R.dimen.dimen_0)
    }

    override fun getRightSpacing(): Int {
        val filterItemList = section.filterItemList
        return if (filterItemList != null && filterItemList.isNotEmpty()) ResourceUtils.i(R.dimen.sushi_spacing_base)
        else ResourceUtils.i(R.dimen.dimen_0)
    }

    override fun getTopSpacing(): Int {
        return ResourceUtils.i(R.dimen.sushi_spacing_base)
    }
}
