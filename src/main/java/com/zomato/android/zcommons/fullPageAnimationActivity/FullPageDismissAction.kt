/*
 * Finishes the given activity when a bus event carries DismissActionItemData whose pageId equals
 * the pageID in the activity's animationData.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.app.Activity

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.commons.events.BusEvent
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.data.action.DismissActionItemData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun dismissOnPageIdMatch(event: BusEvent, context: FullPageAnimationActivity, activity: Activity) {
    // Waits 200 ms before checking. It returns quietly if the event data has the wrong type or
    // animationData has no pageID.
    delay(200L)
    val dismissData = event.data as? DismissActionItemData ?: return
    val pageID = context.animationData?.pageID ?: return
    if (pageID == dismissData.pageId) {
        // The tracking call and finishSafely run on the Main dispatcher, since activity calls
        // belong on the main thread.
        withContext(Dispatchers.Main) {
            AppDebugEventsTracking.newBuilder().apply {
                setEventName(FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_DISMISSED_USING_PAGEID)
                track()
            }
            AndroidUtils.finishSafely(activity)
        }
    }
}
