/*
 * Holds an optional source URL, event-to-action map, aspect ratio and mutable playback flag.
 */
package com.application.zomato.eduikit.custom.rive

data class DTRiveData(
    val url: String? = null,
    val eventActionMap: Map<String, RiveEventActionItem>? = null,
    val aspectRatio: Double? = null,
    var canPlayRive: Boolean? = null
)
