package com.zomato.android.zcommons.search.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AccordionSnippetViewActionData {
    companion object {
        fun emitOnChannel(
            coroutineScope: CoroutineScope,
            exposedChannel: Channel<AccordionSnippetActionData>,
            expandableActionData: AccordionSnippetActionData
        ) {
            // Sending is done in a new coroutine, so this returns at once and a full channel
            // suspends only that coroutine.
            coroutineScope.launch {
                exposedChannel.send(expandableActionData)
            }
        }
    }
}
