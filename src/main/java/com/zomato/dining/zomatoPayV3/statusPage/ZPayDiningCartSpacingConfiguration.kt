package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the payment status page's list, from its rules: the gap between items
 * ([ZPayDiningCartSpacingConfiguration1]), which items get spacing (…2), the space kept above an
 * item (…3 decides, …6 sizes) and below it (…4 decides, …5 sizes, by the item after it).
 */
class ZPayDiningCartSpacingConfiguration(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    betweenSpacing = ZPayDiningCartSpacingConfiguration1(adapter),
    shouldApplyOffset = ZPayDiningCartSpacingConfiguration2(adapter),
    topOffsetCondition = ZPayDiningCartSpacingConfiguration3(adapter),
    bottomOffsetCondition = ZPayDiningCartSpacingConfiguration4(adapter),
    bottomSpacingProvider = ZPayDiningCartSpacingConfiguration5(adapter),
    topSpacingProvider = ZPayDiningCartSpacingConfiguration6(adapter),
    adapter = adapter,
)
