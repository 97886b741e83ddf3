package com.zomato.library.locations.share

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData

/** Builds the rows of the shared-address page that do not come from the response. */
class SaveSharedAddressCurator {

    /**
     * A divider line: full width under the page's top, or indented from the left (by the page's
     * side spacing) between the rows of the form, so it lines up with their content.
     */
    fun createDivider(needsLeftMargin: Boolean): SeparatorItemData =
        SeparatorItemData().apply {
            sidePadding = 0
            if (needsLeftMargin) {
                val left = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                spacingConfiguration = object : SpacingConfiguration {
                    override fun getLeftSpacing(): Int = left
                    override fun getTopSpacing(): Int = 0
                    override fun getRightSpacing(): Int = 0
                    override fun getBottomSpacing(): Int = 0
                }
            }
        }
}
