package com.zomato.chatsdk.chatuikit.helpers

/**
 * How the chat window scrolls to a position: not at all, a jump, a smooth scroll, or a jump close
 * to the target followed by a short smooth scroll (for far targets).
 */
enum class ScrollType {
    NONE,
    AUTO,
    SMOOTH,
    BETTER_SMOOTH
}
