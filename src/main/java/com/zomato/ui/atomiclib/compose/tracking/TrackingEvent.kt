/*
 * Models the analytics event kinds as a sealed hierarchy in which each case carries the name
 * string sent with it. The fixed cases are singletons, and Custom takes any other name.
 */
package com.zomato.ui.atomiclib.compose.tracking

sealed class TrackingEvent(open val name: String) {

    companion object {
        /**
         * Holds the 17 fixed objects and is built once, on first access. Custom is absent because
         * it needs a name, and a new object appears here only if it is added by hand.
         */
        val events: List<TrackingEvent> by lazy {
            listOf(
            Tap,
            Impression,
            Copy,
            Served,
            PageDismiss,
            PageSuccess,
            Success,
            Failure,
            Start,
            Play,
            Pause,
            Completed,
            ApplyClicked,
            OnScratch,
            TextFieldFilled,
            Scroll,
            Generic,
            )
        }
    }

    data object Tap : TrackingEvent("tap")
    data object Impression : TrackingEvent("impression")
    data object Copy : TrackingEvent("copy")
    data object Served : TrackingEvent("served")
    data object PageDismiss : TrackingEvent("page_dismiss")
    data object PageSuccess : TrackingEvent("page_success")
    data object Success : TrackingEvent("success")
    data object Failure : TrackingEvent("failure")
    data object Start : TrackingEvent("start")
    data object Play : TrackingEvent("play")
    data object Pause : TrackingEvent("pause")
    data object Completed : TrackingEvent("completed")
    data object ApplyClicked : TrackingEvent("apply_click")
    data object OnScratch : TrackingEvent("scratch")
    data object TextFieldFilled : TrackingEvent("text_field_filled")
    data object Scroll : TrackingEvent("scroll")
    data object Generic : TrackingEvent("generic")

    /**
     * Because this is a data class, two Custom values with the same name are equal, but
     * Custom("tap") never equals Tap.
     */
    data class Custom(
        override val name: String
    ) : TrackingEvent(name)
}
