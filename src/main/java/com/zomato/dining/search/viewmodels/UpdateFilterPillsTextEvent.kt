package com.zomato.dining.search.viewmodels

/**
 * Which filter pills got their text set, and at which rail positions, so the page can redraw
 * just those pills.
 */
data class UpdateFilterPillsTextEvent(
    val setSuccessfulPillsList: List<String>? = null,
    val setSuccessfulPillsIndexList: List<Int>? = null,
    val showDot: Boolean = false,
    val enableTimerCheck: Boolean = false
)
