/*
 * Holds one generic cart's state and builds its requests. fetchCartInfo merges the init model's
 * map, the payment instrument, the chosen location, donation, tip and then the caller's body. It
 * then runs the fetcher's cart block on the IO dispatcher and keeps a successful result in
 * pageResponse. Fields set between calls shape the next request.
 */
package com.zomato.cartkit.genericcartV2

import com.google.android.gms.internal.measurement.CartPaymentInstrumentHolder
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.cartkit.basecart.CartPageDataSource
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.AdapterFactoryTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenericCartManager(
        private val tag: String,
        val fetcher: GenericCartDataFetcher,
        private val initModel: GenericCartInitModel? = null)
    : CartPageDataSource {

    internal var description: String = ""
    /**
     * Read from the fetcher's init model, not from the initModel constructor argument.
     */
    override var cartId: String? = fetcher.initModel?.cartId
    /**
     * Read once, when the manager is built.
     */
    internal var deviceLocation: ZomatoLocation? = LocationHelper.getCurrentLocation()
    var selectedLocation: ZomatoLocation? = null
    var donationAmount: Double? = null
    // The tip the user picked; null when none is chosen or it was reset.
    var tipAmount: Double? = null
    override var pageResponse: GenericCartPageResponse? = null

    override val title: String?
        get() = description

    override val dataFetcher: GenericCartDataFetcher
        get() = fetcher

    override suspend fun fetchCartData(body: Map<String, Any?>): Resource<*>? {
        return withContext(Dispatchers.IO) {
            return@withContext fetcher.placeOrderBlock(this@GenericCartManager, body)
        }
    }

    override val location: ZomatoLocation?
        get() = deviceLocation

    /** The location the user picked for this cart; later fetches send it instead of the device's. */
    fun updateLocation(location: ZomatoLocation) {
        selectedLocation = location
    }

    override suspend fun fetchCartInfo(postBody: Map<String, Any?>?): Resource<GenericCartPageResponse> {
        val requestParams: HashMap<String, Any?> = HashMap()
        initModel?.map?.let { map ->
            requestParams.putAll(map)
        }
        // When there is no instrument, empty strings are sent instead of the keys being dropped.
        requestParams["payment_method_type"] = CartPaymentInstrumentHolder.instrument?.paymentMethodType ?: ""
        requestParams["payment_method_id"] = CartPaymentInstrumentHolder.instrument?.paymentMethodId ?: ""
        selectedLocation?.let {
            // Serialized to a JSON string with the app's Gson.
            requestParams["selected_location"] = BaseGsonParser.getGson(AdapterFactoryTypes.APP, tag).toJson(it)
        } ?: run {
            // Removes any value the init map carried, so a cleared location is not sent.
            requestParams.remove("selected_location")
        }

        donationAmount?.let {
            // Truncated to an Int, so 49.9 is sent as 49.
            requestParams["donation_amount"] = it.toInt()
        } ?: run {
            requestParams.remove("donation_amount")
        }

        tipAmount?.let {
            requestParams["tip_amount"] = it
        } ?: run {
            requestParams.remove("tip_amount")
        }

        // Applied last, so the caller's keys override every field set above.
        postBody?.let {
            requestParams.putAll(it)
        }
        val resource: Resource<GenericCartPageResponse> = withContext(Dispatchers.IO) {
            return@withContext fetcher.getCartResultsBlock(requestParams, this@GenericCartManager)
        }
        // Any non-success result leaves the previous pageResponse in place.
        if (resource.status == Resource.Status.SUCCESS) {
            pageResponse = resource.data
        }
        return resource
    }

    companion object
}
