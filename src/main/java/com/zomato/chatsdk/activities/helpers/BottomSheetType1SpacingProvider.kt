package com.zomato.chatsdk.activities.helpers

import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the action sheet (type 1): its snippets are set apart by the base spacing; those that
 * carry their own spacing configuration in the adapter keep it.
 */
class BottomSheetType1SpacingProvider(
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    betweenSpacing = { ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_base) },
    adapter = adapter
)
