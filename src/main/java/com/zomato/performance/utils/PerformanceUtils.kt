package com.zomato.performance.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With isPeriodic false, block runs once. Otherwise it repeats while the owner is resumed, pausing
 * delayInSecs seconds between runs.
 */
fun runAsync(isPeriodic: Boolean = false, block: suspend () -> Unit, lifecycleOwner: LifecycleOwner, delayInSecs: Long = 5) {
    with(lifecycleOwner) {
        lifecycleScope.launch {
            if (!isPeriodic) {
                block()
                return@launch
            }
            // Endless sequence; the block only runs while the owner is resumed
            generateSequence { }.forEach {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    block()
                    // delay takes milliseconds, so the default of 5 gives 5000 ms.
                    delay(1000 * delayInSecs)
                }
            }
        }
    }
}
