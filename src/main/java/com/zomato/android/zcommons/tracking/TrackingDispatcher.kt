/*
 * Sends served-tracking events for list items. A SnippetItemListResponse is unpacked recursively
 * before its own tracking list goes out, a UiTrackingData sends its list directly, and anything
 * else is ignored.
 */
package com.zomato.android.zcommons.tracking

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

object TrackingDispatcher {

    @JvmStatic
    fun dispatchTracking(rvItemData: Any?) {
        val sn = rvItemData as? SnippetItemListResponse<*>
        if (sn != null) {
            sn.itemList?.forEach { tr ->
                dispatchTracking(tr)
            }
            // Nothing is sent while atomicProvider is null, here or in the UiTrackingData branch.
            UIKitDataTrackerProviderImpl.takeIf { atomicProvider != null }?.trackServed(sn?.trackingDataList)
        } else {
            val uiTracking = rvItemData as? UiTrackingData
            uiTracking?.let {
                UIKitDataTrackerProviderImpl.takeIf { atomicProvider != null }?.trackServed(uiTracking.trackingDataList)
            }
        }
    }
}
