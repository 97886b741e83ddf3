package androidx.camera.core.impl.utils.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture

/**
 * The field is cast to a ListenableFuture when a completer is attached and to a function when a
 * success result arrives.
 */
class e_2(@JvmField val a: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    OnSuccessListener<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val executor = androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
        val delegate = a as ListenableFuture<Any?>
        // Futures' own non-propagating transform is private: the same hand-over through its public
        // addCallback, so cancelling the adapter's future leaves the delegate running.
        Futures.addCallback(delegate, object : FutureCallback<Any?> {
            override fun onSuccess(result: Any?) { completer.set(result) }
            override fun onFailure(t: Throwable) { completer.setException(t) }
        }, executor)
        // The returned string only labels the adapter's future when it is printed.
        return "nonCancellationPropagating[$delegate]"
    }

    override fun onSuccess(result: Any?) {
        val delegate = a as (Any?) -> Any?
        delegate.invoke(result)
    }
}
