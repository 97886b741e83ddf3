/*
 * Checks that runAsync, called with true, an empty block and an owner whose lifecycle stays in
 * STARTED, waits between state checks. Every read of currentState is counted, and the test passes
 * only if fewer than 50 reads have happened by the time runAsync returns.
 */
package com.zomato.performance.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PerformanceUtilsTest {

    @Test
    fun aPeriodicRunWaitsWhileTheOwnerIsPaused() {
        var checks = 0
        val owner = object : LifecycleOwner {
            // A paused owner; a run that checks it again and again without waiting is stopped at the 50th check.
            override val lifecycle = object : Lifecycle() {
                // The count goes up before the comparison, so reads 1 to 49 return STARTED and
                // read 50 throws.
                override val currentState get() = if (++checks < 50) State.STARTED else throw IllegalStateException("checked without waiting")
                override fun addObserver(observer: LifecycleObserver) {}
                override fun removeObserver(observer: LifecycleObserver) {}
            }
        }
        runAsync(true, {}, owner)
        assertTrue("state checked $checks times", checks < 50)
    }
}
