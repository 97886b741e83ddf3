/*
 * Handles the response of the call made after a card is revealed. On success it posts a
 * PAGE_REFRESH bus event carrying the original action data, then clears the scratch image's
 * transition name; onFailure has an empty body.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.utils.ScratchCardEvents
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class ApiCallCallback(
    val apiCallData: ApiCallActionData,
    val activity: ReferralScratchCardDetailActivity
    ) : ResponseCallback<Any> {
    override fun onFailure(t: Throwable?) {
    }

    override fun onSuccess(response: Any) {
        val model = RefreshPageData("refresh_event_card_scratched", apiCallData)
        val busEvent = BusEvent(ScratchCardEvents.PAGE_REFRESH, model)
        EventBus.post(busEvent)
        activity.scratchImageView.transitionName = null
    }
}
