/*
 * Runs one countdown per snippet id and passes its ticks and finish on to subscribed listeners,
 * with the companion TimerRegistry holding timers by snippet id. Callers go through
 * getOrCreateTimer (or start), which builds a timer only when the id has none, so later listeners
 * join the running countdown. cancelTimer drops a snippet's entry and clears its subscribers, and
 * a finishing timer removes its own entry.
 */
package com.zomato.ui.lib.utils

import android.os.CountDownTimer
import com.zomato.ui.lib.data.TimerData
import java.io.Serializable
import java.util.HashMap
import java.util.LinkedList

class GlobalTimer(timerData: TimerData, tickInterval: Long = TimerRegistry.getDefaultInterval(), snippetId: String) {

    private val subscribers: LinkedList<TimerListener> = LinkedList()

    init {
        // lastCurrentTime wins over startTime and is read as seconds: 90 becomes a 90000 ms
        // countdown that ticks every second at the default interval. A null value, or one of 1 or
        // below, starts no countdown and cancels the snippet's entry instead.
        val endTime: Long? = timerData.lastCurrentTime ?: timerData.startTime

        if (endTime == null || endTime <= 1) {
            TimerRegistry.cancelTimer(snippetId)
        } else {
            (object : CountDownTimer(endTime.times(1000L), tickInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    for (subscriber in subscribers) {
                        subscriber.onTick(millisUntilFinished, timerData)
                    }
                }

                override fun onFinish() {
                    for (subscriber in subscribers) {
                        subscriber.onFinish(timerData)
                    }
                    // The identity check stops a finished timer from removing a newer timer
                    // registered under the same id after this one was cancelled.
                    if (TimerRegistry.activeTimers[snippetId] === this@GlobalTimer) {
                        TimerRegistry.cancelTimer(snippetId)
                    }
                }
            }).start()
        }
    }

    fun addSubscriber(subscriber: TimerListener): Unit {
        // Duplicates are skipped by equals, so adding the same listener twice still gives one
        // callback per tick.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber)
        }
    }

    fun removeSubscriber(subscriber: TimerListener): Unit {
        subscribers.remove(subscriber)
    }

    fun addListener(listener: TimerListener) = addSubscriber(listener)

    fun removeListener(listener: TimerListener) = removeSubscriber(listener)

    interface TimerListener {
        fun onTick(timeRemainingInMillis: Long, timerData: TimerData)
        fun onFinish(timerData: TimerData)
    }

    class InitModel(val timerData: TimerData, val timerType: Long, val snippetId: String) : Serializable

    companion object TimerRegistry {
        private val defaultInterval: Long = 1000L
        private val timers = HashMap<String, GlobalTimer>()

        fun getDefaultInterval() = defaultInterval

        // The timer type InitModel takes (the tick interval) when a screen has no other: one second.
        val referenceTime: Long
            get() = defaultInterval

        /** The timer type (tick interval) that timers started now run at. */
        fun currentTime(): Long = defaultInterval

        /** The running timers, by snippet id. */
        val activeTimers: Map<String, GlobalTimer>
            get() = timers

        /** Makes a fresh start for the snippet's timer: a timer left from an earlier list is dropped. */
        fun register(snippetId: String) = cancelTimer(snippetId)

        /** Starts the snippet's timer (or returns the one already running for it). */
        fun start(initModel: InitModel): GlobalTimer? = getOrCreateTimer(initModel)

        fun getOrCreateTimer(initModel: GlobalTimer.InitModel): GlobalTimer? {
            // An existing timer is returned as it is, and the new timerData and timerType are
            // ignored.
            if (!timers.containsKey(initModel.snippetId)) {
                timers[initModel.snippetId] = GlobalTimer(
                    timerData = initModel.timerData.also {
                        // The snippet id is written into the passed TimerData itself before the
                        // timer is built.
                        it.timerId = initModel.snippetId
                    },
                    tickInterval = initModel.timerType,
                    snippetId = initModel.snippetId
                )
            }
            return timers[initModel.snippetId]
        }

        fun cancelTimer(snippetId: String) {
            timers[snippetId]?.apply {
                // Clearing subscribers silences the removed timer: its countdown is not stopped
                // here, but later ticks reach no one.
                subscribers.clear()
            }
            if(timers[snippetId] != null) {
                timers.remove(snippetId)
            }
        }
    }
}
