/*
 * Builds the form parameters for the pay cart screen, sends them through a CartApi and turns each
 * result or exception into a Resource. Request maps start from the init model's map and always add
 * a location_permission_given flag. After every fetchCart call, the postback params and current
 * config are copied from the response and stored, so the next cart request sends them back.
 * Callers can read the last cart response and add keys to the init map, which also changes all
 * later requests.
 */
package com.zomato.dining.zomatoPayV3.network

import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZomatoPayV3CartRepoImpl(
    val initModel: ZomatoPayV3InitModel?,
    private val fetcher: CartApi
) : CartNetworkSource {

    /**
     * Both of these are replaced after each successful fetchCart call, even by null, so a response
     * without them stops them being sent next time.
     */
    private var postBackParams: String? = null
    private var currentConfig: String? = null
    private var cartPageResponse: ZomatoPayV3CartPageResponse? = null

    override fun getPostBackParams() = postBackParams

    override fun getCurrentConfig() = currentConfig

    override fun getInitMap() = initModel?.map

    /**
     * Runs on the caller's dispatcher and stores nothing; only the init map and the location flag
     * are sent.
     */
    override suspend fun fetchPaymentConfirmationDialogData(): Resource<Any?> {
        val postBackParams = HashMap<String, String>()
        val map = initModel?.map
        map?.let {
            postBackParams.putAll(map)
        }
        postBackParams["location_permission_given"] = LocationHelper.hasLocationPermission().toString()

        return try {
            Resource.ResourceFactory.success(fetcher.fetchPaymentConfirmationDialogData(postBackParams))
        } catch (e: Exception) {
            Resource.ResourceFactory.error(
                ResourceUtils.getString(R.string.something_went_wrong_generic)
            )
        }
    }

    /**
     * A missing or non-numeric res_id, such as "abc", gives 0.
     */
    override fun getResId() = initModel?.map?.get("res_id")?.toIntOrNull() ?: 0

    /**
     * Later puts win on duplicate keys: init map, then extraParams, then postback_params and
     * current_config, then the location flag.
     */
    override suspend fun fetchCart(extraParams: Map<String, String>?): Resource<ZomatoPayV3CartPageResponse> {
        return withContext(Dispatchers.IO) {
            val requestMap = HashMap<String, String>()

            initModel?.map?.let {
                requestMap.putAll(it)
            }

            extraParams?.let {
                requestMap.putAll(it)
            }

            postBackParams?.let {
                requestMap["postback_params"] = it
            }

            currentConfig?.let {
                requestMap["current_config"] = it
            }

            requestMap["location_permission_given"] = LocationHelper.hasLocationPermission().toString()

            try {
                // A response of another type makes the cast throw, which the catch below turns
                // into the generic error; an exception leaves the stored state unchanged.
                cartPageResponse = fetcher.fetchCart(requestMap) as ZomatoPayV3CartPageResponse?

                postBackParams = cartPageResponse?.postBackParams
                currentConfig = cartPageResponse?.currentConfig

                cartPageResponse?.let {
                    Resource.ResourceFactory.success(it)
                } ?: Resource.ResourceFactory.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            } catch (e: Exception) {
                Resource.ResourceFactory.error(ResourceUtils.getString(R.string.something_went_wrong_generic))
            }
        }
    }

    override fun getCartPageResponse() = cartPageResponse

    /**
     * Writes into the shared init model map, so every later fetch sends these keys; does nothing
     * if the model or its map is null.
     */
    override fun addToInitMap(map: HashMap<String, String>) {
        initModel?.map?.putAll(map)
    }
}
