package com.zomato.chatsdk.chatuikit.data

// Payloads that rebind only a part of a bubble instead of the whole view
enum class BaseBubbleRebindEvent {
    UPDATE_DELIVERY_STATUS,
    UPDATE_MESSAGE_BODY,
    UPDATE_TAIL_AND_MARGIN
}
