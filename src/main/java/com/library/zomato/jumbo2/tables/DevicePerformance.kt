package com.library.zomato.jumbo2.tables

/** How capable the device was classed, as sent in every event's app_info. */
enum class DevicePerformance {
    DEVICE_PERFORMANCE_UNSPECIFIED,
    LOW,
    AVERAGE,
    HIGH
}
