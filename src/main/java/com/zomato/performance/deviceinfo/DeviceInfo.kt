/*
 * Serializable holder for CPU info, memory info and a RAM figure, all null or 0 by default.
 */
package com.zomato.performance.deviceinfo

import com.zomato.performance.monitoring.cpu.CpuInfo
import com.zomato.performance.monitoring.memory.MemoryInfo
import java.io.Serializable

data class DeviceInfo(
    var deviceCpuInfo: CpuInfo? = null,
    var deviceMemoryInfo: MemoryInfo? = null,
    var deviceRam: Long = 0L
) : Serializable
