/*
 * Turns the resend-OTP API result into repository signals. A 2xx response with a body publishes
 * its data on resendOtpSuccess. Anything else, including transport errors, posts the fixed text
 * "Resend Failed" on resendOtpFailure without inspecting the throwable.
 */
package payments.zomato.paymentkit.nativeotp.repository

import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.nativeotp.utils.ResendOtpModels.ResendOtpResponse
import retrofit2.Call
import retrofit2.Response

internal class ResendOtpCallback(
    private val repository: NativeOTPRepository,
) : APICallback<ResendOtpResponse>() {
    override fun onFailureImpl(call: Call<ResendOtpResponse>, t: Throwable?) {
        repository.resendOtpFailure.setValue("Resend Failed")
    }

    override fun onResponseImpl(
        call: Call<ResendOtpResponse>,
        response: Response<ResendOtpResponse>?
    ) {
        // The safe calls make a null response fail this check, which sends it to onFailureImpl.
        if ((response?.raw()?.isSuccessful == true)
            && (response.body() != null)
        ) {
            repository.resendOtpSuccess.setValue(response.body()?.data)
        } else {
            onFailureImpl(call, null)
        }
    }
}
