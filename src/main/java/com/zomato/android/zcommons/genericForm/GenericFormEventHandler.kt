/*
 * Reacts to bus events by kind. Kind 0 closes the form activity. Any other kind treats target as a
 * dining payment status fragment and refreshes its header state and tracking.
 */
package com.zomato.android.zcommons.genericForm

import android.view.View
import com.zomato.android.zcommons.refreshAction.data.DiningCrystalRefreshActionData
import com.zomato.commons.events.BusEvent
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.Observer2

class GenericFormEventHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Observer2<BusEvent?> {
    override fun onChanged(event: BusEvent?) {
        when (kind) {
            0 -> (target as BaseGenericFormActivity).finish()
            else -> {
                val fragment = target as ZPayDiningStatusFragment
                val trackingData = HashMap<String, String>()
                // The event must be non-null here, and data that is not refresh action data adds
                // no form entry.
                val refreshData = event!!.data as? DiningCrystalRefreshActionData
                // The form key and value enter the tracking map only when both are present.
                refreshData?.formKey?.let { key ->
                    refreshData.formValue?.let { value ->
                        trackingData[key] = value
                    }
                }
                fragment.offsetListener?.let { fragment.appBar?.addOnOffsetChangedListener(it) }
                fragment.appBar?.visibility = View.GONE
                // With the app bar gone, the status bar takes the collapsed header's colour.
                fragment.applyStatusBarColor(fragment.header?.collapsedHeader?.bgColor)
                // Set after the form entry, so a form key named page_visit is overwritten with
                // REFRESH.
                trackingData["page_visit"] = "REFRESH"
                fragment.statusView?.sendTrackingParams(trackingData)
            }
        }
    }
}
