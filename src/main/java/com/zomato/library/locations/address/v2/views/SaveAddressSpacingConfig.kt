package com.zomato.library.locations.address.v2.views

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the save address form: the same extra spacing between rows ([SaveAddressSpacingConfig1]),
 * the per-row top spacing of [SaveAddressSpacingConfig6] (contact details stand apart) and the
 * per-row bottom spacing of [SaveAddressSpacingConfig5] (the last address field keeps room above
 * the button).
 */
class SaveAddressSpacingConfig(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    betweenSpacing = SaveAddressSpacingConfig1,
    topOffsetCondition = { true },
    bottomSpacingProvider = SaveAddressSpacingConfig5(adapter),
    topSpacingProvider = SaveAddressSpacingConfig6(adapter),
    adapter = adapter,
)
