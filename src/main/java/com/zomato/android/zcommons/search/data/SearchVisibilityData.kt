package com.zomato.android.zcommons.search.data

import com.zomato.android.zcommons.aerobar.AeroBarData

/** Whether the search page shows its aero bar now, and the bar to add when it does. */
data class SearchVisibilityData(
    val showAeroBar: Boolean,
    val aeroBarData: AeroBarData? = null,
)
