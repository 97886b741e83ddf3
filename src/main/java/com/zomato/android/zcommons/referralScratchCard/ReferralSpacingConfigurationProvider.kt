package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.bottomsheets.GenericSpacingDecorationProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The rewards list's spacing: the generic list spacing with the page's side padding on each side. */
class ReferralSpacingConfigurationProvider(sidePadding: Int, adapter: UniversalAdapter) :
    GenericSpacingDecorationProvider(adapter, leftSpacing = sidePadding)
