package com.zomato.dining.search.view

/** Page state the search page's tracked events carry: whether the gold toggle is shown. */
object SearchAnalyticsTracker {
    @JvmField
    var showGoldToggle: Boolean = false
}
