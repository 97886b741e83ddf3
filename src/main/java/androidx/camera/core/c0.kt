/*
 * Implements three listener interfaces, each of which reads the single field a as a different
 * type: a future completer, a discovery fragment or a no-argument function. Only the callback that
 * matches the stored object works; the others throw ClassCastException.
 */
package androidx.camera.core

import android.view.View
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import com.zomato.ui.atomiclib.init.getDimensionOffset
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Adapts [a] to an image listener, a window insets listener or a click listener. */
class c0(@JvmField val a: Any?) : ImageReaderProxy.OnImageAvailableListener, OnApplyWindowInsetsListener, ViewClickListener {

    constructor(function: Function0<*>?) : this(function as Any?)

    /**
     * Completes the future with the latest image.
     */
    override fun onImageAvailable(f: ImageReaderProxy) {
        val completer = a as CallbackToFutureAdapter.Completer<Any?>
        try {
            val image = f.acquireLatestImage()
            if (image != null) {
                // A false return means the future was already completed or cancelled, so the image
                // is closed here to avoid holding it.
                if (!completer.set(image)) {
                    image.close()
                }
            } else {
                // If no image is available, the future fails instead of waiting.
                completer.setException(IllegalStateException("Unable to acquire image"))
            }
        } catch (exception: IllegalStateException) {
            completer.setException(exception)
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val fragment = a as DiscoveryFragment
        // The header gets the full insets. The container gets bottom padding of the bar inset plus
        // a spacing dimension, for example 48 + 16 = 64 px.
        val barsInsets = insets.getInsets(7)
        fragment.binding?.let { ViewCompat.dispatchApplyWindowInsets(it.headerView, insets) }
        fragment.binding?.let { binding ->
            binding.container.setPadding(0, 0, 0, barsInsets.bottom + getDimensionOffset(
                R.dimen.sushi_spacing_extra
            ))
        }
        // The same insets are returned, not consumed.
        return insets
    }

    /**
     * The clicked view is ignored; every click runs the stored function.
     */
    override fun onClick(view: View?) {
        (a as Function0<*>).invoke()
    }
}
