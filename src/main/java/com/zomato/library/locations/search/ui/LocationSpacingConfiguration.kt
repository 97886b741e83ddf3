package com.zomato.library.locations.search.ui

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Spacing around the saved-addresses image-text card of the location search list: the page's side
 * margin left and right, a base gap above and below, read from the fragment's resources.
 */
class LocationSpacingConfiguration(private val fragment: LocationSearchFragment) : SpacingConfiguration {

    private fun dimen(id: Int): Int = fragment.resources.getDimensionPixelSize(id)

    override fun getLeftSpacing(): Int = dimen(R.dimen.sushi_spacing_page_side)

    override fun getRightSpacing(): Int = dimen(R.dimen.sushi_spacing_page_side)

    override fun getTopSpacing(): Int = dimen(R.dimen.sushi_spacing_base)

    override fun getBottomSpacing(): Int = dimen(R.dimen.sushi_spacing_base)
}
