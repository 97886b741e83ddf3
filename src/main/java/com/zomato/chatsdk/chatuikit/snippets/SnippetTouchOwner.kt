package com.zomato.chatsdk.chatuikit.snippets

/** Which snippet holds the touch stream of a chat bubble (0 when none); the move listener reads it. */
object SnippetTouchOwner {
    @JvmField
    var ownerValue: Int = 0
}
