/*
 * Connects the search bar's events to the dining search fragment. Clearing text reruns the search,
 * selected actions go to the dining click handler, and a bound right container gets a tooltip. A
 * clear request on the leading icon either closes the page or runs its click action. Tracking
 * calls run only when the bar data has a tracking list and v.a is non-null.
 */
package com.zomato.dining.search.view

import android.widget.FrameLayout
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.utils.TooltipManager
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.molecules.VSearchBar

class SearchBarCallbacks(
    private val fragment: DiningSearchV14Fragment
) : VSearchBar.OnSearchBarListener {
    override fun onTextChanged(text: String) {}

    override fun onTextCleared(clearedText: String) {
        // Sends a "clear" tracking event for the whole search bar data.
        fragment.searchBarData?.trackingDataList?.takeIf { v.a != null }?.let {
            UIKitDataTrackerProviderImpl.trackByType(fragment.searchBarData, "clear", null)
        }
        try {
            // The query is stored first, and the search is then posted 100 ms later through the
            // fragment's handler as a PostSearchRunnable.
            fragment.setSearchQuery(clearedText)
            fragment.handler!!.postDelayed(PostSearchRunnable(fragment, true, false, false, false), 100)
        } catch (e: NullPointerException) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }

            fragment.handleSearchAction(fragment.searchBarData?.actionItemData,
                fragment.searchBarData?.trackingDataList,
                null, fragment.getViewModel().enableAutoCompleteFlag
            )
        }
    }

    override fun onActionSelected(data: ActionItemData?) {
        // Resolves the selected action against the fragment's activity and context, using the
        // crystal action-item flow type.
        DiningClickActionHandler.handleActionItem(data, fragment.activity, context = fragment.context, flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
    }

    override fun onRightContainerBound(rightContainer: FrameLayout, toolTipProvider: SearchBarRightContainerData) {
        // A tooltip is shown only when the container data carries tooltip data. It is keyed by
        // that data's id and uses callbacks that ignore every interaction.
        toolTipProvider.toolTipDataContainer?.let { tooltipDataContainer ->
            TooltipManager.showDefaultToolTip(fragment.activity, tooltipDataContainer.id, rightContainer, tooltipDataContainer, EmptyClickCallbacks())
        }
    }

    override fun onClearRequested() {
        // Tracks a view of the leading icon, but only when the icon has tracking data.
        fragment.searchBarData?.leadingIcon?.trackingDataList?.takeIf {
            v.a != null
        }?.let {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, fragment.searchBarData?.leadingIcon, null, 14)
        }

        // An action type of dismiss_page, in any letter case, closes the page by pressing back.
        // Any other action goes to the default handler with the view model. With no click action
        // at all, back is pressed as well.
        fragment.searchBarData?.leadingIcon?.clickAction?.let { clickAction ->
            if ("dismiss_page".equals(clickAction.actionType, ignoreCase = true)) {
                fragment.activity?.onBackPressed()
            } else {
                ActionHandler.DefaultActionHandler.handleClickAction(fragment.getViewModel(), clickAction, null, null, null, 62)
            }
        } ?: fragment.activity?.onBackPressed()
    }
}
