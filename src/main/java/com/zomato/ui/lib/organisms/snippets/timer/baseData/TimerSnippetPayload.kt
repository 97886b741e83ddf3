package com.zomato.ui.lib.organisms.snippets.timer.baseData

/**
 * Adapter payloads for snippets that show a timer. [TimerFinished] tells the snippet its countdown
 * reached zero, so it can switch to its finished state without a full rebind.
 */
sealed class TimerSnippetPayload {
    object TimerFinished : TimerSnippetPayload()
}
