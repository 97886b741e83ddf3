package com.zomato.chatsdk.chatcorekit.network.response

// Who answers a new session: the bot, or a chat agent. The names are the server's values.
@Suppress("EnumEntryName")
enum class CreateIssueStatusType {
    chat,
    bot
}
