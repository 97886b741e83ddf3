package com.zomato.ui.atomiclib.data.interfaces

/** Data that names the kind of timer it shows (countdown, count-up ...). */
interface TimerTypeHolder {
    val timerType: String?
}
