/*
 * Declares the callback that chat input uses to submit a message, with flags defaulting to a
 * visible, scrolling user message.
 */
package com.zomato.chatsdk.viewmodels

interface ChatInputListener {
  fun submitText(
    message: String,
    questionId: String?,
    conversationId: String?,
    isUser: Boolean = true,
    shouldScroll: Boolean = true,
    isSilent: Boolean = false,
  )
}
