package com.zomato.chatsdk.chatcorekit.network.response

enum class ChatCoreApiStatus {
    SUCCESS,
    ERROR,
    LOADING,
    // The token could not be refreshed (a second 401), so the user must sign in again
    LOGOUT_USER_ERROR
}
