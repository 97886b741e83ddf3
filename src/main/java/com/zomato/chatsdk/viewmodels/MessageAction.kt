/*
 * Actions that can be applied to a chat message, each identified by a string key.
 */
package com.zomato.chatsdk.viewmodels

sealed class MessageAction(val key: String) {
  class MarkReadAction(
    val internalMessageId: String,
    key: String = "read",
  ) : MessageAction(key)

  companion object
}
