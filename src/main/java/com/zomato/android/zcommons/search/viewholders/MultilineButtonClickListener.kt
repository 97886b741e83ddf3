/*
 * Handles taps on a multiline action button in a restaurant auto-suggest row. It acts only when
 * the click action is a deeplink with a non-empty URL. In that case it copies each tracking
 * entry's common payload from the search tracking data with the same table name, then sends UI
 * click tracking.
 */
package com.zomato.android.zcommons.search.viewholders

import android.view.View
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.action.DeeplinkActionData

class MultilineButtonClickListener(
    private val holder: AutoSuggestResViewHolder,
    private val actionButton: AutoSuggestData.MultilineActionButton,
    private val trackingButton: AutoSuggestData.MultilineActionButton
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clickActionData = actionButton.clickAction
        val redirectUrl = CollectionHelper.toNonNullString((clickActionData?.actionData as? DeeplinkActionData)?.url)
        if (redirectUrl.isNotEmpty()) {
            val trackingData = trackingButton.trackingDataList
            if (trackingData != null) {
                for (item in trackingData) {
                    val tableName = item.tableName
                    // This reads the holder's lateinit rendererData, which must be set before the
                    // click.
                    val searchData = holder.rendererData.autoSuggestData.getTrackingData()
                    // Table names match ignoring case; when the entry's tableName is null or no
                    // match exists, continue leaves the entry's existing payload in place.
                    item.commonPayload = searchData?.trackingDataList?.find { tableName != null && it.tableName.equals(tableName, true) }?.commonPayload ?: continue
                }
            }
            val trackingButtonData = trackingButton
            // The payloads are already copied, so a missing atomicProvider skips only the tracking
            // call.
            val atomicProvider = atomicProvider ?: return
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(atomicProvider.uiKitDataTrackerProvider, trackingButtonData, null, 14)
        }
    }
}
