/*
 * Polls a subclass-supplied fetch repeatedly until a result says polling is over, an error occurs,
 * or an attached lifecycle owner is destroyed. explicitStart registers a destroy observer and
 * schedules the first PollTask on a java.util.Timer. Each task runs pollOnce on the IO scope,
 * which fetches and then switches to Main to deliver the result, stop, or schedule the next task.
 * The owner, listener and timer are shared between these paths, and stop clears all three.
 */
package com.zomato.commons.polling

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.commons.network.NetworkConfigHolder
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

abstract class LifecycleAwarePoller<T : Any?> {

    private var owner: LifecycleOwner? = null
    private var listener: PollerListener<T>? = null

    private var timer: Timer? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Once stop cancels it,
     * later launches on scope do not run their bodies.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    private val lifecycleObserver = LifecycleDestroyObserver()

    @Throws(ChatSdkInitializationException::class)
    abstract suspend fun fetchData(): T?

    abstract fun getInterval(result: T): Long?
    abstract fun isPollingActive(result: T): Boolean

    /**
     * interval is the delay before the first poll only; each later delay comes from getInterval. A
     * null lifecycleOwner means only stop or a final result ends polling.
     */
    fun explicitStart(lifecycleOwner: LifecycleOwner? = null, pollerListener: PollerListener<T>, interval: Long) {
        listener = pollerListener
        owner = lifecycleOwner

        runBlocking {
            scope.launch(Dispatchers.Main) {
                owner?.lifecycle?.addObserver(lifecycleObserver)
            }
        }

        timer = initTimer()
        timer?.schedule(PollTask(this), interval)
    }

    fun stop() {
        scope.launch(Dispatchers.Main) {
            owner?.lifecycle?.removeObserver(lifecycleObserver)
        }

        owner = null
        listener = null

        // Cancelling the timer also discards any PollTask still waiting to run.
        timer?.cancel()
        timer = null

        if (job.isActive) {
            job.cancel()
        }
    }

    private suspend fun stopWithFailure(e: Exception) {
        // Cancellation is not logged as a failure, but the listener still gets onError and the
        // poller stops.
        if (e !is CancellationException) {
            NetworkConfigHolder.communicator?.logFailure()
        }
        withContext(Dispatchers.Main) {
            listener?.onError(e)
        }
        stop()
    }

    private suspend fun pollOnce() {
        try {
            val result = fetchData()
            if (result == null) {
                stopWithFailure(PollerInternalException.NullWorkResult())
            }
            else {
                withContext(Dispatchers.Main) {
                    // A result that says polling is over is delivered once as the final value,
                    // then the poller stops.
                    if (!isPollingActive(result)) {
                        listener?.onResult(result)
                        stop()
                        return@withContext
                    }

                    /** When we cannot access the lifecycle anymore */
                    if (owner != null && (owner?.lifecycle?.currentState == null ||
                        owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) != true)) {
                        val state = owner?.lifecycle?.currentState
                        NetworkConfigHolder.communicator?.let {
                            PollerInternalException.LifecycleCheckFailure(state)
                            it.logFailure()
                        }
                        stop()
                        return@withContext
                    }

                    /**
                     * Fetch actual delay if active
                     * Using at least 300 ms between polls
                     */
                    val intervalDelay = getInterval(result)!!

                    // For example, getInterval returning 100 waits 300 ms and 5000 waits 5000 ms.
                    // A value of 0 or less ends polling with IntervalDelayInvalidException.
                    if(0 < intervalDelay) {
                        val timerDelay = max(intervalDelay, 300L)
                        timer?.schedule(PollTask(this@LifecycleAwarePoller), timerDelay)
                    }
                    else {
                        stopWithFailure(
                            PollerInternalException.IntervalDelayInvalidException(intervalDelay))
                    }
                }
            }
        }
        catch (e: Exception) {
            // Any exception from fetchData or the checks on Main ends polling through this path.
            stopWithFailure(e)
        }
    }

    private fun initTimer(): Timer {
        return Timer()
    }

    interface PollerListener<T : Any?> {
        fun onResult(result: T?)
        fun onError(e: Exception)
    }

    /**
     * On ON_DESTROY of the owner, polling stops, so no results reach the listener after that
     * point.
     */
    inner class LifecycleDestroyObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroyed() {
            stop()
        }
    }

    class PollerInternalException {
        class NullWorkResult : Exception("The result of the polling task cannot be null")
        class IntervalDelayInvalidException(interval: Long)
            : Exception("Polling interval delay cannot be smaller or equal to zero. Interval provided -> $interval")

        class LifecycleCheckFailure(state: Lifecycle.State?)
            : Exception("The lifecycle state check must at-least be Lifecycle.State.CREATED. Lifecycle state " +
                "provided -> $state")
    }

    /**
     * A fresh PollTask is scheduled for every poll because a TimerTask cannot be scheduled twice.
     * run only launches pollOnce on the IO scope, so the timer thread does not wait on the fetch.
     */
    private class PollTask<T: Any?>(private val poller: LifecycleAwarePoller<T>) : TimerTask() {
        override fun run() {
            poller.apply {
                scope.launch {
                    pollOnce()
                }
            }
        }
    }

    companion object
}
