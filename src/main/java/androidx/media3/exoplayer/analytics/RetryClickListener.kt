package androidx.media3.exoplayer.analytics

import android.view.View
import androidx.media3.common.util.ListenerSet
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

class RetryClickListener(val retryHandler: Any) : ListenerSet.Event<Any>, ActionListener {
    override fun invoke(listener: Any) {
        // This is media3's own analytics-listener event, merged here by the shrinker. The media3 jar runs its
        // own copy, and nothing in the app builds this class as a listener event.
        Unit
    }

    /**
     * retryHandler must be a no-argument function here, or this cast throws.
     */
    override fun onClick(v: View?) {
        (retryHandler as () -> Unit).invoke()
    }
}
