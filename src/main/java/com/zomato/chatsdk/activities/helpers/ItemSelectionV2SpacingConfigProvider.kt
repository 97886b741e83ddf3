package com.zomato.chatsdk.activities.helpers

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the item selection page: every item of the grid is set apart by spacing; items that
 * carry their own spacing configuration in the adapter keep it.
 */
class ItemSelectionV2SpacingConfigProvider(
    spacing: Int,
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    betweenSpacing = { spacing },
    adapter = adapter
)
