/*
 * Sends the bare "gold_history_chat_tap" custom event, with no restaurant id or fields, each time
 * it is invoked.
 */
package com.zomato.dining.zomatoPayV3

import com.library.zomato.jumbo2.tables.CustomEventData

internal object TrackHistoryPageChatTapAction: () -> Unit {
    override fun invoke() {
        CustomEventData.builder().apply {
            eventName = "gold_history_chat_tap"
        }.send()
    }
}
