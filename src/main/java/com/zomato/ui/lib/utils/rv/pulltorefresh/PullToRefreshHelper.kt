package com.zomato.ui.lib.utils.rv.pulltorefresh

/** The listing pages' pull-to-refresh helper, under the name they build it by. */
typealias PullToRefreshHelper = PullToRefreshHelperImpl
