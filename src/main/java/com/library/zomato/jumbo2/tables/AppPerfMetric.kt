/*
 * Collects one app-performance measurement through a builder whose setters each store one nullable
 * value and return the same builder, so calls can be chained in any order. Each nested holder is
 * filled first and then handed whole to its matching setter: FrameInfo, CpuInfo, MemoryInfo,
 * NetworkInfo or StartupInfo. build copies the current values into a new AppPerfMetric. Nothing is
 * checked or defaulted, so any value never set reaches the row as null. The builder keeps its
 * state after build, so later setters change only rows built afterwards.
 */
package com.library.zomato.jumbo2.tables

/**
 * One app-performance row (JumboHelper.perfMetricToJson writes it): a named measurement on a page,
 * with the optional frame, cpu, memory, network and startup blocks that only appear when set.
 */
class AppPerfMetric(
    val eventName: String?,
    val pageName: String?,
    val appType: String?,
    val appVersion: String?,
    val osVersion: String?,
    val deviceName: String?,
    val countryId: Int?,
    val entityId: String?,
    val entityType: String?,
    val businessType: String?,
    val networkType: String?,
    val networkOperator: String?,
    val duration: Long?,
    val isDebug: Boolean?,
    val frameInfo: FrameInfo?,
    val cpuInfo: CpuInfo?,
    val memoryInfo: MemoryInfo?,
    val networkInfo: NetworkInfo?,
    val startupInfo: StartupInfo?,
) {

    /**
     * Both counts are nullable and not tied together by the code, so nothing keeps slowFrames at
     * or below frameCounts.
     */
    class FrameInfo(
        val slowFrames: Long?,
        val frameCounts: Long?,
    )

    /**
     * No check ties the two core counts together or bounds relAvgUsage, so out-of-range values
     * pass through as given.
     */
    class CpuInfo(
        val totalCores: Int?,
        val availableCores: Int?,
        val clockSpeed: Long?,
        val relAvgUsage: Double?,
    )

    /**
     * These are eight independent nullable sizes, and the class neither attaches a unit to them
     * nor derives one from another.
     */
    class MemoryInfo(
        val appMemory: Long?,
        val availableOsMemory: Long?,
        val nativeHeapFree: Long?,
        val nativeAllocatedHeap: Long?,
        val nativeHeapSize: Long?,
        val privateWithSharedMemory: Long?,
        val deviceRam: Long?,
        val appMaxMemory: Long?,
    )

    /** Byte counts are in KB, as ActivityNetworkUsageMetrics reports them. */
    class NetworkInfo(
        val totalDownloads: Long?,
        val totalUploads: Long?,
        val imageDownloads: Long?,
        val videoDownloads: Long?,
        val imageCacheHitRatio: Double?,
        val videoCacheHitRatio: Double?,
    )

    /**
     * Each startup phase timing is nullable, so a phase that was not measured stays null rather
     * than becoming zero.
     */
    class StartupInfo(
        val codeLoadTime: Long?,
        val appAttrInitTime: Long?,
        val systemInitTime: Long?,
        val appInitTime: Long?,
        val screenAttrInitTime: Long?,
        val screenPreInitTime: Long?,
        val screenInitTime: Long?,
    )

    /**
     * Setter names do not always match the fields they fill: setName fills eventName, setPage
     * fills pageName, setType fills appType and setVersion fills appVersion.
     */
    class Builder {
        private var eventName: String? = null
        private var pageName: String? = null
        private var appType: String? = null
        private var appVersion: String? = null
        private var osVersion: String? = null
        private var deviceName: String? = null
        private var countryId: Int? = null
        private var entityId: String? = null
        private var entityType: String? = null
        private var businessType: String? = null
        private var networkType: String? = null
        private var networkOperator: String? = null
        private var duration: Long? = null
        private var isDebug: Boolean? = null
        private var frameInfo: FrameInfo? = null
        private var cpuInfo: CpuInfo? = null
        private var memoryInfo: MemoryInfo? = null
        private var networkInfo: NetworkInfo? = null
        private var startupInfo: StartupInfo? = null

        fun setName(name: String?) = apply { eventName = name }
        fun setPage(page: String?) = apply { pageName = page }
        fun setType(type: String?) = apply { appType = type }
        fun setVersion(version: String?) = apply { appVersion = version }
        fun setOsVersion(version: String?) = apply { osVersion = version }
        fun setDeviceName(name: String?) = apply { deviceName = name }
        fun setCountryId(id: Int?) = apply { countryId = id }
        fun setEntityId(id: String?) = apply { entityId = id }
        fun setEntityType(type: String?) = apply { entityType = type }
        fun setBusinessType(type: String?) = apply { businessType = type }
        fun setNetworkType(type: String?) = apply { networkType = type }
        fun setNetworkOperator(operator: String?) = apply { networkOperator = operator }
        fun setDuration(value: Long?) = apply { duration = value }
        fun setIsDebug(value: Boolean?) = apply { isDebug = value }
        fun setFrameInfo(info: FrameInfo?) = apply { frameInfo = info }
        fun setCpuInfo(info: CpuInfo?) = apply { cpuInfo = info }
        fun setMemoryInfo(info: MemoryInfo?) = apply { memoryInfo = info }
        fun setNetworkInfo(info: NetworkInfo?) = apply { networkInfo = info }
        fun setStartupInfo(info: StartupInfo?) = apply { startupInfo = info }

        /**
         * Arguments are positional and must follow the constructor order. Eleven of the first
         * twelve are Strings, so swapping two of them still compiles and silently moves a value
         * into the wrong column.
         */
        fun build() = AppPerfMetric(
            eventName, pageName, appType, appVersion, osVersion, deviceName, countryId, entityId,
            entityType, businessType, networkType, networkOperator, duration, isDebug, frameInfo,
            cpuInfo, memoryInfo, networkInfo, startupInfo,
        )
    }
}
