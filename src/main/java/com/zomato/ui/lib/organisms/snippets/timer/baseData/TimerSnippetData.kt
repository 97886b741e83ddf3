package com.zomato.ui.lib.organisms.snippets.timer.baseData

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A snippet that counts down: its timer settings (the remaining time is written back on every
 * tick), the action to run when the time is up, and how it words the time left.
 */
interface TimerSnippetData {
    val id: String?
    val timerConfig: TimerConfig?
    val timerCompleteAction: ActionItemData?

    /** The text shown for the given time left (ms); null while unknown. */
    fun updateTimerText(remainingTime: Long?): String
}
