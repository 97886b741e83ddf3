package com.zomato.chatsdk.notification

/**
 * Marks the conversation the screen shows: it becomes the active one and the notifications already
 * posted for it are cleared, since its messages are on screen now. Null leaves no active
 * conversation.
 */
fun setActiveConversation(conversationId: String?) {
    ChatNotificationManager.activeConversationId = conversationId
    conversationId?.let { ChatNotificationManager.dismissConversationNotifications(it) }
}
