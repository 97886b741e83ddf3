package androidx.work.impl.workers

import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.ui.lib.data.interfaces.UniversalListUpdateData
import kotlin.Unit

/**
 * Runs one of several unrelated tasks picked by a; b and c must match the types each branch casts
 * to.
 */
class c_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val worker = b as ConstraintTrackingWorker
                @Suppress("UNCHECKED_CAST")
                val future  = c as ListenableFuture<ListenableWorker.Result>
                // Same lock f as the start path in a_2; when g is set the result is Retry and the
                // delegate's future is not adopted.
                synchronized(worker.f) {
                    if (worker.g) {
                        worker.h.j(ListenableWorker.Result.Retry())
                    } else {
                        worker.h.l(future)
                    }
                }
            }
            1 -> {
                val adapter = (c as DiningSearchV14Fragment).getUniversalAdapter();
                (b as UniversalListUpdateData).updateAdapter(adapter);
            }
            else -> {
                val addressFormActivity = b as AddressFormActivity
                // The callback runs only while the activity is neither finishing nor destroyed.
                if (addressFormActivity.isFinishing.not() && addressFormActivity.isDestroyed.not()){
                    (c as Function0<Unit>).invoke()
                }
            }
        }

    }
}
