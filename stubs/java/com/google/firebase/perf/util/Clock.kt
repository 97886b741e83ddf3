// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here): the clock traces read their times from.
package com.google.firebase.perf.util

import java.util.concurrent.TimeUnit

open class Clock {
    open fun microTime(): Long = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
}
