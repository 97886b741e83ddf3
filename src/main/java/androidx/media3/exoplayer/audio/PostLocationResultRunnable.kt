package androidx.media3.exoplayer.audio

import android.location.Location
import com.zomato.library.locations.search.ui.LocationSearchFragment
import java.io.Serializable

class PostLocationResultRunnable(@JvmField val target: Any?, @JvmField val argument: Serializable?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is media3's own audio-renderer event dispatch, merged here by the shrinker. The media3 jar runs
            // its own copy, and nothing in the app builds this kind.
            0 -> Unit
            else -> {
                val fragment = target as LocationSearchFragment

                val payload = argument as Pair<*, *>
                // A first value of true marks a manual pin.
                val isManualPinLocation: Boolean = payload.first == true
                val location = payload.second as Location?

                if (!fragment.isAdded) return
                // Returns without posting when the host reference has been cleared.
                val host = fragment.host?.get() ?: return
                val presenter = host.addressPresenter ?: return

                // The pair is posted as location first, then the flag, which is the reverse of the
                // incoming order.
                presenter.locationResultLiveData.setValue(Pair(location, isManualPinLocation))
            }
        }
    }
}
