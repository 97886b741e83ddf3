/*
 * Handles pull-to-refresh gestures on a GenericListingFragment's list. On a pull, the model must
 * be PullToRefreshSnippetType1Data and the host activity must be alive; each success action then
 * either updates matching snippets in the fragment's adapter or goes to the fragment's click
 * handling. After that, the one-time pull restriction may be lifted. Every pull on a live activity
 * also starts the first video snippet and schedules a polling call. setPullReady stores the
 * triggered flag in the view model's pull-to-refresh data and rebinds the header view.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1Data
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1View
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshInteraction
import com.zomato.ui.lib.utils.rv.viewrenderer.CounterSnippetType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.VideoSnippetType7VR
import java.util.concurrent.TimeUnit

class GenericListingRefreshListener(private val fragment: GenericListingFragment) :
    PullToRefreshInteraction {
    override fun onPullRefresh(
        activity: FragmentActivity,
        model: UniversalRvData,
        adapter: UniversalAdapter
    ) {
        // If the passed activity is finishing or destroyed, the whole pull does nothing, including
        // video playback and polling.
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (model is PullToRefreshSnippetType1Data) {
                (if (fragment.isAdded) fragment else null)?.activity?.let { hostActivity ->
                    if (!hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // This runs only while the fragment is added and its own host activity is
                        // alive, which may not be the activity passed in. A null successActionList
                        // goes straight to the restriction step.
                        model.successActionList?.forEach { clickActionItemData ->
                            when (clickActionItemData.actionType) {
                                "update_snippet" -> {
                                    val actionData = clickActionItemData.actionData
                                    val updateSnippetActionData =
                                        actionData as? UpdateSnippetActionData
                                    // The target id comes from the first source that yields one:
                                    // the snippet data as IdentifiableData, then the first item of
                                    // a SnippetItemListResponse, then data.id, then
                                    // snippetConfig.identifier. For example, a list response whose
                                    // first item has id "a" matches on "a" even when data.id is
                                    // also set.
                                    var snippetId =
                                        (updateSnippetActionData?.data?.snippetData as? IdentifiableData)?.id
                                    if (snippetId == null) {
                                        snippetId =
                                            (updateSnippetActionData?.data?.snippetData as? SnippetItemListResponse<*>)?.itemList?.firstOrNull()?.let {
                                                it as? IdentifiableData
                                            }?.id
                                        if (snippetId == null) {
                                            snippetId = updateSnippetActionData?.data?.id
                                            if (snippetId == null) {
                                                snippetId =
                                                    updateSnippetActionData?.data?.snippetConfig?.identifier
                                            }
                                        }
                                    }
                                    (updateSnippetActionData?.data?.snippetData as? UniversalRvData)?.also { realData ->
                                        fragment.adapter?.items?.forEachIndexed { index, item ->
                                            if (item is CounterSnippetDataType1 && item.id == snippetId) {
                                                (realData as? CounterSnippetDataType1)?.let { modifiedItem ->
                                                    fragment.adapter?.notifyItemChanged(
                                                        index,
                                                        CounterSnippetType1VR.Payload.UpdateCounterData(
                                                            modifiedItem
                                                        )
                                                    )
                                                }
                                            } else if (item is IdentifiableData && item.id == snippetId) {
                                                // Any other identifiable item with a matching id is
                                                // replaced by the new data. This branch and the
                                                // counter branch run for every matching position,
                                                // not just the first. A counter whose new data is
                                                // not a counter falls into neither branch, so it
                                                // stays unchanged.
                                                fragment.adapter?.setItem(
                                                    index,
                                                    realData
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // Action types other than update_snippet go through the
                                    // fragment's action-item resolver flow, with null as the last
                                    // argument.
                                    fragment.handleClickAction(
                                        clickActionItemData,
                                        FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                                        null
                                    )
                                }
                            }
                        }
                    }
                }

                // This step needs only the refresh model, not the host-activity check above.
                // shouldAllowOnlyOnce must be exactly true, so a null value keeps the restriction
                // in place.
                val recyclerView = fragment.recyclerView
                // Removing pull-to-refresh restriction
                if (recyclerView != null && model.shouldAllowOnlyOnce == true) {
                    fragment.paginationHelper?.pullToRefreshHandler?.apply {
                        dragAndPullHandler?.apply {
                            // Whatever h holds is removed from the RecyclerView's item touch
                            // listeners and h is set to null, so later pulls find nothing to
                            // remove.
                            h?.also { listener ->
                                recyclerView.removeOnItemTouchListener(listener)
                            }
                            h = null
                        }
                    }
                }
            }

            // PLAY VIDEOS ON REFRESH
            val index =
                fragment.adapter?.items?.indexOfFirst { it is VideoSnippetDataType7 }
            // indexOfFirst gives -1 when no VideoSnippetDataType7 is present, and the adapter
            // items may be null; either case skips the payload. Only the first video snippet
            // receives PlayVideo.
            if (index != null && index >= 0)
                fragment.adapter?.notifyItemChanged(
                    index,
                    VideoSnippetType7VR.VideoSnippetVRPayload.PlayVideo()
                )
            // pollingTime is treated as seconds: a value of 30 posts makePollingCall on the main
            // thread after 30000 ms. This also happens for models other than
            // PullToRefreshSnippetType1Data. Each pull posts its own delayed call, and a null
            // polling value or time schedules nothing.
            val polling = (
                    fragment.viewModel?.polling?.value)?.pollingTime
            polling?.also {time ->
                Handler(Looper.getMainLooper()).postDelayed(
                    { fragment.makePollingCall() },
                    TimeUnit.SECONDS.toMillis(time)
                )
            }
        }
    }

    override fun setPullReady(ready: Boolean) {
        (if (fragment.isAdded) fragment else null)?.activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                // The flag is written only when the view model's current pull-to-refresh data is a
                // PullToRefreshSnippetType1Data and the fragment's host is alive.
                val model = fragment.viewModel?.pullToRefresh?.value?.data as? PullToRefreshSnippetType1Data
                model?.setPullToRefreshTriggered(ready)
                // childCount is never negative, so this passes whenever ptrContainer exists. With
                // no child, getChildAt(0) gives null, the cast fails and nothing is rebound.
                // Otherwise, a first child that is a PullToRefreshSnippetType1View gets the
                // updated model.
                if ((fragment.ptrContainer?.childCount ?: -1) > -1) {
                    model?.also {
                        (fragment.ptrContainer?.getChildAt(0) as? PullToRefreshSnippetType1View)?.setData(
                            model
                        )
                    }
                }
            }
        }
    }
}
