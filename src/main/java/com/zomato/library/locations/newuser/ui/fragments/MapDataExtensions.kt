package com.zomato.library.locations.newuser.ui.fragments

import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.ui.atomiclib.data.GradientColorData

// The map card's parts under the names the page draws them by; null for a page without a card.

/** The gradient painted behind the card's top. */
val GetPageDataResponse.PageData.MapData?.topBgGradient: GradientColorData?
    get() = this?.gradientData

/** The strip under the map (shown only when it has a title). */
val GetPageDataResponse.PageData.MapData?.footer: LocationMapFooter?
    get() = this?.locationMapFooter as? LocationMapFooter
