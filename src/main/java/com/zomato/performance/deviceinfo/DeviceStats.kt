/*
 * Keeps one process-wide memory stats aggregator and one CPU stats aggregator, each built lazily
 * on first access.
 */
package com.zomato.performance.deviceinfo

import com.zomato.performance.monitoring.cpu.CpuStatsAggregator
import com.zomato.performance.monitoring.memory.MemoryStatsAggregator

object DeviceStats {

    private val memoryStatsAggregator: MemoryStatsAggregator by lazy { MemoryStatsAggregator() }

    private val cpuStatsAggregator: CpuStatsAggregator by lazy { CpuStatsAggregator() }
}
