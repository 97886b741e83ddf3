/*
 * Waits 250 ms, then posts a RefreshPageData event tagged "refresh_event_card_scratched" with the
 * given action data on the EventBus, under ScratchCardEvents.source.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.utils.ScratchCardEvents
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.delay

suspend fun postRefreshAfterDelay(actionData: ApiCallActionData?) {
    // delay suspends without blocking the thread, and cancelling the calling coroutine during the
    // wait skips the post.
    delay(250)
    val busEvent = BusEvent(ScratchCardEvents.source, RefreshPageData("refresh_event_card_scratched", actionData))
    EventBus.post(busEvent)
}
