package com.zomato.ui.lib.organisms.snippets.timer.type4

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The host of a timer snippet type 4: told of a tap on its button and of the countdown ending. */
interface ScratckCardSnippet {
    fun onTimerSnippetType4ButtonClicked(data: ButtonData?)
    fun onTimerSnippetType4TimerCompleted(data: ActionItemData?)
}
