package androidx.camera.core

import android.view.View
import androidx.camera.core.impl.ImageReaderProxy
import androidx.media3.exoplayer.DecoderCounters
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModelImpl
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/**
 * One adapter serves several listener interfaces. Each callback casts inner to the type it needs,
 * so inner must match the callback actually used.
 */
class ListenerAdapter2(val inner: Any?) : ImageReaderProxy.OnImageAvailableListener, androidx.media3.common.util.ListenerSet.Event<Any>,
    ActionListener {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime,
        counters: DecoderCounters
    ) : this(eventTime)

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        // This is the camera library's own image-drain callback, merged here by the shrinker. The camera jar
        // runs its own copy, and nothing in the app builds this class as a reader listener.
        Unit
    }

    override fun invoke(o: Any) {
        // media3's own analytics-listener event, merged here by the shrinker; the media3 jar runs its own copy,
        // and nothing in the app builds this class as a listener event.
        Unit
    }

    override fun onClick(v: View) {
        (inner as GenericListingViewModelImpl).fetchData()
    }
}
