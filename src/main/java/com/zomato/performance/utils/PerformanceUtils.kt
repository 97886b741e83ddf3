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
                }
                // delay takes milliseconds, so the default of 5 gives 5000 ms.
                delay(1000 * delayInSecs)
            }
        }
    }
}

/** The device's performance class, worked out once and kept here with the ActivityManager it used. */
object PerformanceUtils {
    enum class PerformanceClass {
        PERFORMANCE_LOW,
        PERFORMANCE_AVERAGE,
        PERFORMANCE_HIGH,
    }

    @JvmField
    var performanceClass: PerformanceClass? = null

    @JvmField
    var activityManager: android.app.ActivityManager? = null

    // Upper-cased Build.SOC_MODEL values of entry-level chips, as hashes to compare against.
    @JvmField
    val lowEndSocHashes: IntArray = listOf(
        "MT6580", "MT6739", "MT6761", "MT6762", "MT6765", "SC9863A",
        "SM4250", "SM6115", "SDM439", "SDM450", "MSM8937",
    ).map { it.hashCode() }.toIntArray()
}
