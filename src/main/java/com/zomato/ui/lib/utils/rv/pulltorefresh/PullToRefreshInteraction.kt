/*
 * Declares the callbacks the pull helper uses: a ready flag during drags and a refresh request.
 */
package com.zomato.ui.lib.utils.rv.pulltorefresh

import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Callbacks for pull-to-refresh state and refresh requests
 */
interface PullToRefreshInteraction {

    /**
     * Called only on upward drags. It is true only when the offset equals the threshold.
     */
    fun setPullReady(pullReady: Boolean)

    fun onPullRefresh(activity: FragmentActivity, item: UniversalRvData, adapter: UniversalAdapter)
}
