package com.zomato.chatsdk.activities

import android.view.View
import com.zomato.chatsdk.baseClasses.BaseChatSDKActivity

/**
 * The ticket screen tracks each of its sections' visibility under these argument names; it is
 * the base activity's header visibility tracking.
 */
fun BaseChatSDKActivity.trackHeaderVisibility(
    visible: Boolean,
    previousVisible: Boolean,
    view: View?,
    visibleEvent: String,
    goneEvent: String,
    customData: HashMap<String, String>?
) = trackHeaderVisibility(
    isVisible = visible,
    wasVisible = previousVisible,
    headerView = view,
    shownEventName = visibleEvent,
    hiddenEventName = goneEvent,
    map = customData
)
