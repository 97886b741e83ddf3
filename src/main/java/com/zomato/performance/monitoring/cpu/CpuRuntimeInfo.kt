package com.zomato.performance.monitoring.cpu

import androidx.annotation.Keep
import java.io.Serializable

/** Helper object to track CPU utilization */
@Keep
data class CpuRuntimeInfo(
    val cpuTimeInSec: Long,
    val startTime: Long,
) : Serializable
