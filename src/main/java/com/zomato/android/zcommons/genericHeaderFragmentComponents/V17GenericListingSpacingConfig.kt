package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Base spacing between the listing's rows; the last row gets none, since the list's own bottom
 * padding already clears it.
 */
class V17GenericListingSpacingConfig(
    headerData: UniversalAdapter,
    spacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
) : BaseSpacingConfigurationProvider(
    betweenSpacing = { spacing },
    shouldApplyOffset = { position -> position < headerData.itemCount - 1 },
    adapter = headerData
)
