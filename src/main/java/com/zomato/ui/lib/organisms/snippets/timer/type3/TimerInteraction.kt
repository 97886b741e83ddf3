package com.zomato.ui.lib.organisms.snippets.timer.type3

/** Told when the overlay animation of a type 3 timer ends or is cancelled. */
interface TimerInteraction {
    fun onOverlayLottieAnimationComplete(data: TimerSnippetDataType3?)
}
