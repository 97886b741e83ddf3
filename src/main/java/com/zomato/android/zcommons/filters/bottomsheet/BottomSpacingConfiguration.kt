/*
 * Supplies item spacing. The bottom side gets the sushi_spacing_base dimension, read through
 * ResourceUtils each time it is asked. Left, right and top each return Int.MIN_VALUE, a fixed
 * value that needs no resources.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class BottomSpacingConfiguration : SpacingConfiguration {

    override fun getBottomSpacing(): Int {
        return ResourceUtils.i(R.dimen.sushi_spacing_base)
    }

    override fun getLeftSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getRightSpacing(): Int {
        return Int.MIN_VALUE
    }

    override fun getTopSpacing(): Int {
        return Int.MIN_VALUE
    }
}
