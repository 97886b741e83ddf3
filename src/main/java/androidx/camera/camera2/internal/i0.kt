/*
 * Acts as the release resolver for a capture session, which is held in `a`, and as a click
 * listener that clears a location fragment's data.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.ui.atomiclib.data.interfaces.ActionListener

class i0(val a: Any) : CallbackToFutureAdapter.Resolver<Void>, ActionListener {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        val session = a as CaptureSession
        // Under the session lock, attaching twice throws IllegalStateException, so only one
        // release completer can be registered.
        synchronized(session.mSessionLock) {
            androidx.core.util.Preconditions.checkState(session.mReleaseCompleter == null, "Release completer expected to be null")
            session.mReleaseCompleter = completer
            // The returned string only labels the future for debugging.
            return "Release[session=$session]"
        }
    }

    override fun onClick(v: View?) {
        (a as ConfirmLocationFragment).viewmodel.clearData()
    }
}
