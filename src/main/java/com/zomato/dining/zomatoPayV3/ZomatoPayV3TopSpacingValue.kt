/*
 * Picks the top spacing value in pixels for one adapter position. Section headers are handled
 * first, using the following item and the position. Next comes position 0, then a positive
 * topRadius. Everything else takes the provider's topSpacingValue, or sushi_spacing_page_side when
 * that is null.
 */
package com.zomato.dining.zomatoPayV3

import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

internal class ZomatoPayV3TopSpacingValue(
    private val adapter: UniversalAdapter,
    private val homeSpacingConfigurationProvider: CommonsHomeSpacingConfigurationProvider
) : (Int) -> Int {

    override fun invoke(index: Int): Int {
        val data = adapter.getItem(index)
        val prevData = adapter.getItem(index - 1)
        val nextData = adapter.getItem(index + 1)

        return when {
            // This branch runs before the index == 0 check, so a header at position 0 gets
            // sushi_spacing_femto, not size_12.
            data is SnippetHeaderType4DataV2 -> {

                // section header at position 0 or above a horizontal list gets sushi_spacing_femto
                if (nextData is HorizontalRvData || index == 0)
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                else ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
            }
            // Any other item at position 0 gets size_12 even if it has a top radius, because this
            // branch is tried before the radius check.
            index == 0 -> ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
            // top corner radius set
            data is CornerRadiusHolder && (data.topRadius ?: 0f) > 0f -> ResourceUtils.getDimensionPixelSize(R.dimen.size18)
            else -> homeSpacingConfigurationProvider.topSpacingValue?.invoke(index)
                ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        }
    }

}
