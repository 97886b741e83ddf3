package com.zomato.chatsdk.activities.helpers

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the generic listing screen: snippets are set apart by offset; those that carry their
 * own spacing configuration in the adapter keep it.
 */
class ChatGenericListingSpacingConfigProvider(
    offset: Int,
    adapter: UniversalAdapter?
) : BaseSpacingConfigurationProvider(
    betweenSpacing = { offset },
    adapter = adapter
)
