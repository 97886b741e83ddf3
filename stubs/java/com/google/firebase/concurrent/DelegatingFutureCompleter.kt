// Stand-in for firebase-common's package-private DelegatingScheduledFuture.Completer, the role the
// shrinker merged into case 1 of androidx.camera.view.A (a scheduled callable hands its outcome to
// the future). The real interface can't be named from outside com.google.firebase.concurrent.
package com.google.firebase.concurrent

interface DelegatingFutureCompleter {
    /** Completes the future with the callable's result. */
    fun set(value: Any?)

    /** Completes the future with the callable's failure. */
    fun setException(ex: Throwable)
}
