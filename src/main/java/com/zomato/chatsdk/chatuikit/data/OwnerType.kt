package com.zomato.chatsdk.chatuikit.data

/**
 * Who wrote a message: the user (SENDER, on the right), an agent or another participant
 * (RECEIVER, on the left) or the bot answering for the user (ZIA_SENDER).
 */
enum class OwnerType(val tailDirection: Int) {
    SENDER(TAIL_END),
    RECEIVER(TAIL_START),
    ZIA_SENDER(TAIL_END)
}

const val TAIL_START = 0
const val TAIL_END = 1
