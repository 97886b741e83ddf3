/*
 * Supplies the same spacing, the base dimension in pixels, for every index.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

internal object BaseSpacingProvider : (Int) -> Int {
    override fun invoke(index: Int) = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
}
