/*
 * Payloads that Type6TimerAdapter applies to a bound timer snippet: show time, reset, or
 * pause/resume.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type6

sealed class TimerCommand {
    data class UpdateTimerUI(val millisLeft: Long) : TimerCommand()

    data object ResetType6Timer : TimerCommand()

    data class PlayOrPauseTimer(val shouldPause: Boolean) : TimerCommand()
}
