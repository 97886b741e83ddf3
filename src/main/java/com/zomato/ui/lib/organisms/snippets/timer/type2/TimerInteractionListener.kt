package com.zomato.ui.lib.organisms.snippets.timer.type2

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told when a type 2 timer runs out, with the action the timer carries. */
interface TimerInteractionListener {
    fun onTimerFinish(clickAction: ActionItemData?)

    // A tap on the snippet's right or bottom button, with that button's action.
    fun onTimerButtonClicked(clickAction: ActionItemData?, buttonData: ButtonData?) {}
}
