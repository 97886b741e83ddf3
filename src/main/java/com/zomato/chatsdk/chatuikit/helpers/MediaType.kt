package com.zomato.chatsdk.chatuikit.helpers

// The kinds of media the showcase screen can open
enum class MediaType {
    IMAGE,
    VIDEO,
    PDF,
    DOCUMENT
}
