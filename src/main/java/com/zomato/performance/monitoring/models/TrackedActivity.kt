package com.zomato.performance.monitoring.models

/** Names an activity in performance metrics instead of its class name. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackedActivity(val name: String)
