/*
 * Handles the result of a scratch-card API action. On success it runs the follow-up action on the
 * activity and records the success flag and API data there. It then posts an activity event at
 * once and, 250 ms later on the Default dispatcher, a page-refresh event that carries the API
 * data. Failures are ignored.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.utils.ActivityEvents
import com.zomato.android.zcommons.utils.ScratchCardEvents
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HandleSuccessActionListener(
    private val activity: DetailedScratchCardActivityV2,
    private val actionItemData: ActionItemData,
    private val apiCallData: ApiCallActionData
) : ResponseCallback<Any> {
    override fun onFailure(resultFetcherException: Throwable?) {
        // do nothing
    }

    override fun onSuccess(response: Any) {
        with(activity) {
            handleActionItemData(actionItemData)
            // Both values are kept on the activity, where other code can read them after this
            // callback returns.
            isApiCallSuccessful = true
            successApiCallActionData = apiCallData
            val post = apiCallData
            GlobalScope.launch(
                ExceptionHandler(CoroutineExceptionHandler.Key) + Dispatchers.Default
            ) {
                // launch returns at once, so the activity event below is posted first and this
                // delay holds the refresh event back 250 ms.
                delay(250L)
                EventBus.post(
                    BusEvent(ScratchCardEvents.DEFAULT, RefreshPageData("refresh_event_card_scratched", post))
                )
            }
            EventBus.post(BusEvent(ActivityEvents.DEFAULT))
        }
    }
}
