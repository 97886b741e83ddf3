package com.zomato.chatsdk.chatuikit.molecules.data

// The input bar the chat window shows; type is the value of chatWindow.inputSnippetType
enum class InputSnippetType(val type: String) {
    CHAT("chat"),
    TICKETING("ticketing")
}
