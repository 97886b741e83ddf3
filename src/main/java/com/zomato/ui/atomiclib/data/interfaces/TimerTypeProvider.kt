/*
 * Contract for reporting a timer type as a nullable string.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface TimerTypeProvider {
    fun getTimerType(): String?
}
