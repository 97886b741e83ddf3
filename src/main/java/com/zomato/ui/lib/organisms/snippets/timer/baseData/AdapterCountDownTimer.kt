/*
 * Runs the countdown for one timer snippet shown in a UniversalAdapter. Each tick finds the list
 * item with the same id and stores the remaining time and new text on timerSnippetData. It then
 * refreshes that row. On finish, the row gets a TimerFinished payload, and any completion action
 * goes to onCompleteCallback.
 */
package com.zomato.ui.lib.organisms.snippets.timer.baseData

import android.os.CountDownTimer
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class AdapterCountDownTimer(
    var timerSnippetData: TimerSnippetData?, millisInFuture: Long,
    countDownInterval: Long, val onCompleteCallback: ((ActionItemData) -> Unit)? = null,
    val adapter: UniversalAdapter?,
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        val itemPos = adapter?.items?.indexOfFirst {
            (it is TimerSnippetData) && it.id== timerSnippetData?.id
        }
        // A null position means there is no adapter or item list, and -1 means no matching item.
        if (itemPos != -1 && itemPos != null) {
            adapter?.refreshItemWithPayload(itemPos, TimerSnippetPayload.TimerFinished)
        }
        timerSnippetData?.let { data ->
            data.timerCompleteAction?.let {
                onCompleteCallback?.invoke(it)
                cancel()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val itemPosition = adapter?.items?.indexOfFirst {
            (it is TimerSnippetData) && it.id == timerSnippetData?.id
        }

        // Ticks for an item that is no longer in the list leave the data unchanged.
        if (itemPosition != null && itemPosition != -1) {
            timerSnippetData?.timerConfig?.remainingTime = millisUntilFinished
            timerSnippetData?.updateTimerText(millisUntilFinished)
            adapter?.refreshItem(itemPosition)
        }
    }
}
