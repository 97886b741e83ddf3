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
    com.airbnb.lottie.network.b_2, ActionListener, androidx.metrics.performance.l_2.b_2 {

    constructor(
        eventTime: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime,
        counters: DecoderCounters
    ) : this(eventTime)

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val mProcessingImageReader = inner as MetadataImageReader
        synchronized(mProcessingImageReader.a) {
            // No images are acquired once d is set.
            if (mProcessingImageReader.d) {
                return
            }

            var image: androidx.camera.core.ImageProxy? = null
            var numImagesAcquired = 0
            // This drains the reader. It stops at the first null image or after imageReader.c()
            // images in one call.
            do {
                try {
                    image = imageReader.f()
                } catch (e: IllegalStateException) {
                    x0.a(
                        "MetadataImageReader"
                    )
                    image = null
                }
                if (image != null) {
                    ++numImagesAcquired
                    mProcessingImageReader.i.put(
                        image.imageInfo.timestamp,
                        image
                    )
                    mProcessingImageReader.k()
                }
            } while (image != null && numImagesAcquired < imageReader.c())
        }
    }

    override fun invoke(o: Any) {
        (o as androidx.media3.exoplayer.analytics.AnalyticsListener).m(
            inner as androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
        )
    }

    override fun onClick(v: View) {
        (inner as GenericListingViewModelImpl).fetchData()
    }
}
