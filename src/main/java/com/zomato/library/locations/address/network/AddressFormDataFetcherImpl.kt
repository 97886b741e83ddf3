/*
 * Loads the add-address form page and saves an address through AddressFormNetworkService, wrapping
 * each call in safeApiCall and keeping only its data. fetch sends the caller's params together
 * with the current app location and the form source. It then rejects a missing payload or a
 * non-success status with IOException before returning the payload. performSaveAddress adds a
 * horizontal accuracy value read from LocationHelper.
 */
package com.zomato.library.locations.address.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.network.utils.safeApiCall
import com.zomato.library.locations.address.records.addaddress.AddAddressPageResponseData
import com.zomato.library.locations.address.records.saveaddress.SaveAddressRequest
import com.zomato.library.locations.address.records.saveaddress.SaveAddressResponse
import java.io.IOException
import java.io.Serializable
import javax.inject.Inject

class AddressFormDataFetcherImpl @Inject constructor(
  private val addressFormService: AddressFormNetworkService,
  private val locationKit: LocationHelper,
) : AddressFormDataFetcher {

  companion object {
    private const val DEFAULT_VALUE = 0
  }

  /**
   * The payload is returned only when the container exists and its status equals "success"
   * ignoring case, so "SUCCESS" also passes.
   */
  suspend fun fetch(requestData: FormRequestData): Serializable? {
    val response = fetchData(requestData)
    // Both a null container from fetchData and a null response key end up here.
    if (response?.response == null) {
      throw IOException("Invalid Response: response key not found in response")
    }
    if (!response.status.equals("success", true)) {
      throw IOException("Invalid Response: status not success")
    }
    return response.response
  }

  private suspend fun fetchData(requestData: FormRequestData): AddAddressPageResponseData.Container? {
    return safeApiCall {
      // Each field stays null when the location kit holds no location.
      val currentLocation = CurrentLocation(
        addressId = locationKit.dataManager.location?.addressId,
        entityTitle = locationKit.dataManager.location?.entityTitle,
        entitySubtitle = locationKit.dataManager.location?.entitySubtitle,
      )
      // requestData.params are copied in first, so address_id, current_app_location and source
      // overwrite any same-named keys.
      val params = hashMapOf<String, Any>().apply {
        putAll(requestData.params)
        // address_id is left out entirely, not sent as null, when no id is given.
        requestData.addressId?.let { put("address_id", it) }
        put("current_app_location", currentLocation)
        put("source", requestData.source.source)
      }
      addressFormService.addAddressPage(params)
    }.data
  }

  suspend fun performSaveAddress(request: SaveAddressRequest): SaveAddressResponse? {
    return safeApiCall {
      // Horizontal accuracy header; -1 when no location is ready
      val accuracy = if (LocationHelper.isLocationReady()) {
        LocationHelper.instance.accuracy.toInt()
      } else -1
      addressFormService.addAddress(accuracy, request)
    }.data
  }

  data class CurrentLocation(
    @Expose
    @SerializedName("address_id")
    val addressId: Int? = null,
    @Expose
    @SerializedName("entity_title")
    val entityTitle: String? = null,
    @Expose
    @SerializedName("entity_subtitle")
    val entitySubtitle: String? = null,
  ) : Serializable
}
