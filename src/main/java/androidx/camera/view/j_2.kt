package androidx.camera.view

import android.view.View

import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures

import com.google.android.gms.tasks.OnFailureListener
import com.google.common.util.concurrent.ListenableFuture
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

/**
 * Only apply reads the field; onClick and onFailure do nothing.
 */
class j_2(@JvmField val a: Any?) :
    AsyncFunction<Void?, Void?>,
    OnFailureListener,
    ActionListener {

    override fun apply(any: Void?): ListenableFuture<Void?> {
        // This is the camera library's own preview-stream step, merged here by the shrinker. The camera jar
        // runs its own copy, and nothing in the app builds this class.
        return Futures.immediateFuture(null)
    }

    override fun onClick(view: View) {
        // Clicks trigger no action.
    }

    override fun onFailure(exc: Exception) {
        // Failures are ignored.
    }
}
