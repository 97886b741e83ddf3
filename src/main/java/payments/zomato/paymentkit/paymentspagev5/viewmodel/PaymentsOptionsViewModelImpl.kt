package payments.zomato.paymentkit.paymentspagev5.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.paymentszomato.utils.addFormField

internal class PaymentsOptionsViewModelImpl {

    /**
     * Runs the remove request on the IO dispatcher, which keeps the network call off the calling
     * thread.
     */
    private suspend fun removeWalletInBackground(walletId: Int) {
        withContext(Dispatchers.IO) {
            removeWalletRequest(walletId = walletId)
        }
    }

    /**
     * Posts a bank preference change. A failed response and an empty body both end in the same
     * toast.
     */
    private suspend fun updateBankStatusInBackground(bank: ZBank, bankType: String, actionType:String) {
        // Any action other than "add" is sent as "remove"
        val prefStatusOverride = if (actionType == "add") {
            "add"
        } else {
            "remove"
        }

        val formBody = FormBody.Builder().apply {
            addFormField("payment_method_id", bank.id.toString())
            addFormField("payment_method_type", bankType)
            addFormField("pref_status", prefStatusOverride)
        }.build()

        // hideOverlay runs before the result is checked, so the overlay clears on both successful
        // and failed responses.
        val response = fetcher.updateBankStatus(formBody)
        hideOverlay()
        if (response.isSuccessful) {
            response.body()?.let {
                handleBankStatusResponse(it)
            } ?: kotlin.run { showToastLD.i(null) }
        } else {
            showToastLD.i(null)
        }
    }
}
