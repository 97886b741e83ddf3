/*
 * Wraps the given interaction in a PullToRefreshHelper, built once at construction and exposed as
 * pullToRefreshHandler.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshHelper
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshInteraction

class PullToRefreshSetup(interaction: PullToRefreshInteraction) {

    val pullToRefreshHandler: PullToRefreshHelper

    init {
        pullToRefreshHandler = PullToRefreshHelper(
            interaction
        )
    }
}
