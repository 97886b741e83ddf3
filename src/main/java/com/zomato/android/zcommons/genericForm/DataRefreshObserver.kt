/*
 * Reloads a screen's data when a bus event arrives, picking the screen by the integer type. Type 0
 * refetches the generic form activity's data and type 1 refetches the generic listing fragment's
 * data. Any other type reloads the dining status page only for a scratch-card refresh event.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.commons.events.BusEvent
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.Observer2

class DataRefreshObserver<T>(val owner: T, val type: Int) : Observer2<Any> {
    companion object {
        private const val PAGE_VISIT = "page_visit"
        private const val PAGE_REFRESh = "REFRESH"
        private const val DEFAULT = 0
        private const val REFRESH_EVENT_CARD_EVENT = "refresh_event_card_scratched"
        private const val GENERIC_BOOKING_FORM_REFRESH = 1
    }

    override fun onChanged(ts: Any) {
        // The cast runs for every type, even though only the last branch reads the event, so a
        // value that is not a BusEvent throws ClassCastException.
        val busEvent: BusEvent = ts as BusEvent
        when (type) {
            DEFAULT -> (owner as BaseGenericFormActivity).viewModel.fetchFormData()
            GENERIC_BOOKING_FORM_REFRESH -> (owner as GenericListingFragment).viewModel?.fetchData()
            else -> {
                val fragment = owner as ZPayDiningStatusFragment
                // A missing or foreign payload leaves page null, and String?.equals on a null
                // receiver returns false here, so nothing reloads. The match is case-sensitive.
                val refreshPageData = busEvent.payload as? RefreshPageData
                // Reload the status page once the scratch card has been scratched
                if (refreshPageData?.page.equals(REFRESH_EVENT_CARD_EVENT, false)) {
                    fragment.viewModel?.loadPage(mapOf(PAGE_VISIT to PAGE_REFRESh))
                }
            }
        }
    }
}
