/*
 * Waits ChatConstants.mqttConnectDelay, then clears messagingConnecting only while messagingJob is
 * still active, so a null or finished job leaves it unchanged.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.utils.ChatConstants
import kotlinx.coroutines.delay

internal suspend fun CallbackActivityVM.awaitMessagingTimeout() {
    delay(ChatConstants.mqttConnectDelay)
    if (messagingJob?.isActive == true) {
        messagingConnecting.value = false
    }
}
