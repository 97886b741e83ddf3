package androidx.media3.exoplayer.analytics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.util.ListenerSet

class LayoutInflateHelper: ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).javaClass
    }

    /**
     * The context comes from the second argument, not parent; a null inflate result throws
     * NullPointerException naming onErrorMsg.
     */
    companion object {
        // Inflates the layout with the context of the given group; onErrorMsg names the expression in the null error.
        @JvmStatic
        fun inflate(layoutRes: Int, inflater: ViewGroup, parent: ViewGroup?, onErrorMsg: String, attachToRoot: Boolean): View =
                LayoutInflater.from(inflater.context).inflate(layoutRes, parent, attachToRoot)
                        ?: throw NullPointerException("$onErrorMsg must not be null")
    }
}
