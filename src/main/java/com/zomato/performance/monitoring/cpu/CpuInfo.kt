package com.zomato.performance.monitoring.cpu

import androidx.annotation.Keep
import java.io.Serializable

/** The CPU info pojo */
@Keep
data class CpuInfo(
    val totalNumberOfCores: Long,
    val clockSpeedInHz: Long,
    val availableNumberOfCores: Int,
    var relAvgUsagePercent: Float,
) : Serializable
