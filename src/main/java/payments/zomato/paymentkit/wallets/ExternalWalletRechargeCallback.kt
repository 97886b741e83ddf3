/*
 * Turns the server's answer to a recharge request into the end of ExternalWalletRechargeFragment's
 * flow: it reads the fragment's activity and wallet, and on failure calls back into the fragment
 * to lift its loading state.
 */
package payments.zomato.paymentkit.wallets

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.application.zomato.district.R
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.network.APICallback
import retrofit2.Call
import retrofit2.Response

/**
 * Ends the recharge screen with RESULT_OK (and the wallet) when the server reports "success";
 * otherwise the loading state is lifted and the server's message, or a generic one, is shown.
 */
class ExternalWalletRechargeCallback(private val fragment: ExternalWalletRechargeFragment) :
        APICallback<GSONGenericResponseObject.GsonGenericResponseContainer>() {

    /**
     * A call that got no answer has no server message, so the generic recharge-failed text is
     * shown.
     */
    override fun onFailed(call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>, t: Throwable?) {
        showFailure(null)
    }

    override fun onResponse(
        call: Call<GSONGenericResponseObject.GsonGenericResponseContainer>,
        response: Response<GSONGenericResponseObject.GsonGenericResponseContainer>
    ) {
        val result = response.body()?.responseContainer
        // A missing body also counts as failure, since its status is then null rather than
        // "success".
        if (!response.isSuccessful || result?.status != "success") {
            showFailure(result?.message)
            return
        }
        val activity = fragment.activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("wallet", fragment.wallet))
        activity.finish()
    }

    private fun showFailure(message: String?) {
        // Runs before the activity check, so the progress bar hides even when the fragment is
        // detached.
        fragment.setLoading(false)
        val activity = fragment.activity ?: return
        val text = message?.takeIf { it.isNotBlank() }
                ?: activity.getString(R.string.renamedpayments_recharge_failed)
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }
}
