package payments.zomato.paymentkit.basePaymentHelper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The paying user as a business's payment data describes them. */
data class GenericPaymentSdkUserModel(
    @Expose @SerializedName("user_name") val name: String? = null,
    @Expose @SerializedName("user_email") val userEmail: String? = null,
    @Expose @SerializedName("is_phone_verified") val isPhoneVerified: Int? = null,
    @Expose @SerializedName("country_id") val countryId: Int? = null,
    @Expose @SerializedName("country_isd_code") val countryISDCode: String? = null,
    @Expose @SerializedName("phone") val phoneNumber: String? = null,
) : Serializable {
    val email: String?
        get() = userEmail

    val phone: String?
        get() = phoneNumber

    // The web carts read these under their own spelling.
    val countryID: Int?
        get() = countryId

    val userName: String?
        get() = name
}
