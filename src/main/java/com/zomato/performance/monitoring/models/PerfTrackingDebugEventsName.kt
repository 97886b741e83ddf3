/*
 * Event-name constants, each equal to its own name; the CPU and memory aggregators send theirs as
 * debug event names.
 */
package com.zomato.performance.monitoring.models

/** Names of the performance kit's debug events. */
object PerfTrackingDebugEventsName {
    const val ANR_APP_EXIT_INFO_REPORTING = "ANR_APP_EXIT_INFO_REPORTING"
    const val NETWORK_USAGE_REPORTING = "NETWORK_USAGE_REPORTING"
    const val CPU_USAGE_REPORTING = "CPU_USAGE_REPORTING"
    const val MEMORY_USAGE_REPORTING = "MEMORY_USAGE_REPORTING"
}
