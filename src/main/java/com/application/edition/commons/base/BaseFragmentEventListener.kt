/*
 * Turns bus events into no-content calls on its fragment. An EventKey event whose data is
 * ReloadAllPagesData with state Shimmer2 calls showNoContent. Any other EventKey event, including
 * null or other data, calls hideNoContent, and events with other keys are ignored.
 */
package com.application.edition.commons.base

import androidx.lifecycle.Observer
import com.application.edition.commons.utils.EventKey
import com.application.edition.commons.utils.ReloadAllPagesData
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.commons.events.BusEvent

class BaseFragmentEventListener(private val fragment: BaseFragment) :
    Observer<BusEvent> {
    override fun onChanged(event: BusEvent) {
        if (event.key == EventKey) {
            val reloadEntirePagesData = event.data as? ReloadAllPagesData
            val state = reloadEntirePagesData?.state
            if (state == NoContentView.NCVState.Shimmer2)
                fragment.showNoContent()
            else
                fragment.hideNoContent()
        }
    }
}
