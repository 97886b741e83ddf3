package com.zomato.ui.lib.organisms.snippets.timer.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTagData

/** What a type 6 timer card reports: taps, tag taps and the end of its countdown. */
interface TimerInteraction {
    fun onSnippetClicked(clickAction: ActionItemData?)
    fun onTagClicked(tagData: ZTagData?)
    fun onType6TimerComplete(timerEndAction: ActionItemData?)
}
