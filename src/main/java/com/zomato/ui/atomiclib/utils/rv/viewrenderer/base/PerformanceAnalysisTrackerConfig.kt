/*
 * Holds settings for tracing view-holder creation and binding: a global switch, log prefixes for
 * timing messages, and separate on/off flags and tag names for system and method tracing of
 * onCreate and onBind.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

data class PerformanceAnalysisTrackerConfig(
    val shouldEnableGlobalPerformanceTracing : Boolean = false,
    val customOnCreateLoggerPrefix : String = "ZPerfTraceLogger: onCreate time taken : ",
    val customOnBindLoggerPrefix : String = "ZPerfTraceLogger: onBind time taken : ",
    val shouldEnableOnCreateSystemTracing: Boolean = false,
    val shouldEnableOnCreateMethodTracing: Boolean = false,
    val shouldEnableOnBindSystemTracing: Boolean = false,
    val shouldEnableOnBindMethodTracing: Boolean = false,
    val onCreateSystemTraceTag : String? = null,
    val onBindSystemTraceTag : String? = null,
    val onCreateMethodTraceTag : String? = null,
    val onBindMethodTraceTag : String? = null,
)
