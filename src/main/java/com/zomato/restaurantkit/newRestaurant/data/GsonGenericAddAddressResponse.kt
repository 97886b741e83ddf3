package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The server's reply to saving an address: the status, the saved address and its id, or an error
 * message and the action to run when the save failed.
 */
class GsonGenericAddAddressResponse : Serializable {

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("message")
    var errorMessage: String? = null

    @Expose
    @SerializedName("address_save_error_action")
    var addressSaveErrorAction: ActionItemData? = null

    @Expose
    @SerializedName("address_id")
    var addressId: Int = 0

    @Expose
    @SerializedName("address")
    var userAddress: UserAddress = UserAddress()

    /** The reply as sent: the response object under "response". */
    class GsonGenericAddAddressResponseContainer : Serializable {
        @Expose
        @SerializedName("response")
        var responseContainer: GsonGenericAddAddressResponse = GsonGenericAddAddressResponse()
    }
}
