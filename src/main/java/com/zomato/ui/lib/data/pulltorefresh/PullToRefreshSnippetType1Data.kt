package com.zomato.ui.lib.data.pulltorefresh

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The header a listing page shows while it is pulled to refresh. Releasing it runs
 * [successActionList]; with [shouldAllowOnlyOnce] the page can be pulled only once.
 */
class PullToRefreshSnippetType1Data(
    @Expose @SerializedName("success_action_list") val successActionList: List<ActionItemData>? = null,
    @Expose @SerializedName("should_allow_only_once") val shouldAllowOnlyOnce: Boolean? = null,
) : UniversalRvData, Serializable {

    // Set on the client while the pull has gone far enough to refresh on release.
    @Transient
    private var pullToRefreshTriggered: Boolean = false

    fun isPullToRefreshTriggered(): Boolean = pullToRefreshTriggered

    fun setPullToRefreshTriggered(triggered: Boolean) {
        pullToRefreshTriggered = triggered
    }
}
