package com.zomato.chatsdk.chatcorekit.network.request

// The action sent to the get-or-create issue api; the names are sent as they are
@Suppress("EnumEntryName")
enum class SupportedActionTypes {
    create
}
