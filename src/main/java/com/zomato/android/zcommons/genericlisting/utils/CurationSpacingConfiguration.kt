/*
 * Supplies item spacing for curated listing rows: only the left side is a real pixel size, taken
 * from the micro spacing dimension, while right, top and bottom all return Int.MIN_VALUE.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class CurationSpacingConfiguration : SpacingConfiguration {
    override fun getRightSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getLeftSpacing(): Int {
        return ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    }

    override fun getBottomSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getTopSpacing(): Int {
        return Int.MIN_VALUE
    }
}
