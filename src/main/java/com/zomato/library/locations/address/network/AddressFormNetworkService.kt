/*
 * Retrofit interface with two POST calls: one fetches the add-address page from a key-value body,
 * and the other saves an address with an accuracy header.
 */
package com.zomato.library.locations.address.network

import com.zomato.library.locations.address.records.addaddress.AddAddressPageResponseData
import com.zomato.library.locations.address.records.saveaddress.SaveAddressRequest
import com.zomato.library.locations.address.records.saveaddress.SaveAddressResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AddressFormNetworkService {

  @POST("/gw/user/add-address-page")
  suspend fun addAddressPage(@Body body: HashMap<String, Any>): Response<AddAddressPageResponseData.Container>

  /**
   * horizontalAccuracy is sent as a header, and performSaveAddress passes -1 when no location is
   * ready.
   */
  @POST("/gw/user/add-address")
  suspend fun addAddress(
    @Header("X-Present-Horizontal-Accuracy") horizontalAccuracy: Int,
    @Body saveAddressRequest: SaveAddressRequest,
  ): Response<SaveAddressResponse>
}
