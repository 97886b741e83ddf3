package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A section's layout as the server names it: its layout type and how many items share a row.
 */
data class SpanLayoutConfigData(
    val layoutType: String? = null,
    val sectionCount: Int? = null,
)
