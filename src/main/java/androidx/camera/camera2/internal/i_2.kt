package androidx.camera.camera2.internal

import android.view.Surface
import androidx.camera.core.impl.CameraCaptureCallback
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.MasterDataCallback

/**
 * `a` picks the branch; `b` and `c` must have the types that branch casts to.
 */
class i_2(val a: Int, val b: Any?, val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val callbackSet = (b as t).s
                val callback = c as CameraCaptureCallback
                // The callback is removed from both collections, so neither keeps a reference to
                // it.
                callbackSet.a.remove(callback)
                callbackSet.b.remove(callback)
            }
            1 -> {
                val result = androidx.camera.core.h_2(3, c as Surface)
                (b as androidx.core.util.a_2<androidx.camera.core.h_2>).accept(result)
            }
            2 -> {
                val processor = b as androidx.work.impl.o
                val workId = c as androidx.work.impl.model.k_2
                // Listeners are iterated while holding processor.k, so code that takes the same
                // lock can't change the list mid-loop.
                synchronized(processor.k) {
                    for (listener in processor.j as ArrayList<androidx.work.impl.c_2>) {
                        listener.c(workId, false)
                    }
                }
            }
            else -> {
                // A null at any step (no data, no tabs, no selected tab) yields null, which is
                // still passed to onSuccess. If several tabs are selected, the first one wins.
                val selectedTabData = c.let { dataModel ->
                    (dataModel as Resource<MasterResApiResponseData>).data?.tabsMetadata
                        ?.tabs
                        ?.find { tab -> tab.isSelected == true }
                        ?.tabData
                }
                (b as MasterDataCallback<Any?>?)?.onSuccess(selectedTabData)
            }
        }
    }
}
