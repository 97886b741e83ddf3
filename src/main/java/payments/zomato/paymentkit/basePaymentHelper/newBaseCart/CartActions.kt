package payments.zomato.paymentkit.basePaymentHelper.newBaseCart

import android.os.Bundle

/**
 * Through CartButtonActions, implementers also supply getGenericPaymentData.
 */
interface CartActions: CartButtonActions {

    /**
     * Returns the arguments bundle used to open phone verification.
     */
    fun getPhoneVerificationBundle(
        userId: Int,
        cityId: Int,
        source: String,
        phoneNumber: String,
        username: String?
    ) : Bundle

}
