package com.zomato.chatsdk.chatuikit.data

// Payload telling a bot bubble to show or hide its child options
enum class ZiaChildVisibility {
    VISIBLE,
    GONE
}
