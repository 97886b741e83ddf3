package com.zomato.ui.lib.organisms.snippets.timer.type5

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What a timer snippet of type 5 tells its screen: a tap on it, and the end of its countdown. */
interface TimerSnippetInteraction {
    fun onTimerSnippetDataType5Clicked(data: ActionItemData?)

    fun onTimerSnippetType5TimerCompleted(data: ActionItemData?)
}
