/*
 * Applies a new list of cart snippets. It first keeps the countdown timer in step with any timer
 * snippet, then swaps the adapter's items and runs the layout animation only on the first load.
 * Last, it lets RecyclerViewBottomSheetHandler adjust the bottom sheet sizing.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData

class CartItemsUpdateHandler(
    private val fragment: GenericCartFragment
) : Function1<List<UniversalRvData>, Unit> {
    override fun invoke(list: List<UniversalRvData>) {

        val timerData = fragment.countDownTimer?.timerSnippetData

        if (timerData != null) {
            // A timer snippet with another id starts a new timer; the same one keeps the running timer's state
            val newTimerData = list.firstOrNull { it is TimerSnippetData && it.id != timerData.id } as? TimerSnippetData

            if (newTimerData != null) {
                fragment.startTimer(newTimerData)
            } else {

                // The running timer's remaining time and end time are read from the timer snippet
                // still in the adapter and copied onto the matching incoming snippet. This must
                // happen before replaceItems below swaps the old snippet out.
                val previousTimerSnippetData = (fragment.adapter?.items?.filterIsInstance<TimerSnippetData>())?.lastOrNull()

                val snippetData = list.firstOrNull { it is TimerSnippetData && it.id == timerData.id} as? TimerSnippetData
                snippetData?.apply {
                    updateTimerText(previousTimerSnippetData?.timerConfig?.remainingTime)
                    timerConfig?.timerEndTime = previousTimerSnippetData?.timerConfig?.timerEndTime
                    fragment.countDownTimer?.timerSnippetData = this
                }
            }
        } else {
            // With no timer running, startTimer gets the first timer snippet, or null when the
            // list has none.
            val newTimerData = list.firstOrNull { it is TimerSnippetData } as? TimerSnippetData
            fragment.startTimer(newTimerData)
        }

        // Overlay type 0 hides the page loader.
        fragment.binding?.loadingView?.setOverlayType(0)
        fragment.adapter?.replaceItems(list)
        if (!fragment.isPageLoaded) {
            fragment.isPageLoaded = true
            fragment.binding?.recyclerView?.scheduleLayoutAnimation()
        }

        fragment.binding?.recyclerView?.let(RecyclerViewBottomSheetHandler(fragment))

    }
}
