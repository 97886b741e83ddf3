package androidx.camera.camera2.internal

import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.MasterDataCallback

/**
 * `kind` picks the branch; `target` and `argument` must have the types that branch casts to.
 */
class SelectedTabDataRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0-2 are library code merged here by the shrinker (camera capture-callback removal, camera
            // surface result, work processor listeners). Their jars run their own copies, and nothing in the app
            // builds these kinds.
            0, 1, 2 -> Unit
            else -> {
                // A null at any step (no data, no tabs, no selected tab) yields null, which is
                // still passed to onSuccess. If several tabs are selected, the first one wins.
                val selectedTabData = argument.let { dataModel ->
                    (dataModel as Resource<MasterResApiResponseData>).data?.tabsMetadata
                        ?.tabs
                        ?.find { tab -> tab.isSelected == true }
                        ?.tabData
                }
                (target as MasterDataCallback?)?.onSuccess(selectedTabData)
            }
        }
    }
}
