/*
 * Supplies a default cart implementation: payment button data comes from a CartButtonFunctionImpl,
 * and phone verification arguments are built as a fresh Bundle of fixed keys.
 */
package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

import android.content.Context
import android.os.Bundle
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * An impl class of [CartActions]
 * This class delegates contract from [CartActions]
 */
open class GenericCartViewImpl : CartActions {

    /**
     * Created once per instance and reused for each getGenericPaymentData call.
     */
    val cartButtonFunction: CartButtonFunctionImpl = CartButtonFunctionImpl()

    override fun getGenericPaymentData(
        context: Context,
        paymentMethodModel: PaymentInstrument
    ): GenericCartButton.GenericPaymentData = cartButtonFunction.getGenericPaymentData(context, paymentMethodModel)

    override fun getPhoneVerificationBundle(
        userId: Int,
        cityId: Int,
        source: String,
        phoneNumber: String,
        username: String?
    ) = Bundle().apply {
        // These flags are fixed: the verification fragment and number display are on, and the
        // phone is marked unverified.
        putBoolean("PhoneVerificationFragment", true)
        putBoolean("display_phone_no", true)
        putString("source", source)
        putInt("country_isd_code", cityId)
        putInt("country_id", userId)
        putBoolean("is_phone_verified", false)
        putString("phone", phoneNumber)
        // A null username falls back to the stored "username" preference, and to an empty string
        // if that preference is absent.
        putString(
            "delivery_alias",
            username ?: BasePreferencesManager.getString("username", "")
        )
    }

    companion object

}
