package com.zomato.performance.monitoring.memory

import androidx.annotation.Keep
import java.io.Serializable

/** The memory info pojo: the process memory seen over a screen's visible time, in KB. */
@Keep
data class MemoryInfo(
    val avgPssKb: Long,
    val peakPssKb: Long,
    val peakJavaHeapKb: Long,
    val maxJavaHeapKb: Long,
) : Serializable
