package com.zomato.android.zcommons.filters.data

import java.io.Serializable

/**
 * Where a filter sheet was opened from, carried into its tracking: the source screen and the id
 * of the entity on it. Serializable so it can travel in the sheet's arguments.
 */
data class SearchTrackingHelperData(
    val source: String? = null,
    val sourceId: String? = null,
) : Serializable
