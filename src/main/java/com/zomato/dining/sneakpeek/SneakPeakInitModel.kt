package com.zomato.dining.sneakpeek

import java.io.Serializable

/** What the sneak peek screen is opened with; sent as a Serializable intent extra. */
data class SneakPeakInitModel(
    val data: SneakPeakData? = null
) : Serializable
