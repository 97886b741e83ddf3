package com.zomato.performance.utils

/** A failure inside the performance monitors, reported under its own type. */
class PerformanceException(message: String?) : Exception(message)
