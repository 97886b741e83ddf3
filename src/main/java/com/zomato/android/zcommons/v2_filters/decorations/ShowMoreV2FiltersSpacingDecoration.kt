package com.zomato.android.zcommons.v2_filters.decorations

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of an undecorated filter list (the show-more page, or a sheet that ignores decoration):
 * the same gap between every pair of items, with no per-type rules.
 */
class ShowMoreV2FiltersSpacingDecoration(
    betweenSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    betweenSpacing = { betweenSpacing },
    adapter = adapter
)
