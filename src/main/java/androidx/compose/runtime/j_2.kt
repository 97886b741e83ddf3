/*
 * Holds a media3 listener event and a static helper that checks a value for null, then hands back
 * an empty StringBuilder.
 */
package androidx.compose.runtime

import kotlin.jvm.internal.Intrinsics

class j_2 : androidx.media3.common.util.ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        // Only checks the listener's type; the event does nothing else.
        listener as androidx.media3.exoplayer.analytics.AnalyticsListener
    }

    companion object {
        @JvmStatic
        fun a(queueValue: String?, queueObjectValueAsString: String?): StringBuilder {
            // Throws a NullPointerException naming queueObjectValueAsString when queueValue is
            // null; the returned builder never holds queueValue.
            Intrinsics.checkNotNullExpressionValue(queueValue, queueObjectValueAsString)
            return StringBuilder()
        }
    }
}
