/*
 * Runs the add-wallet request on the IO dispatcher and passes the caller's error message through
 * for its failure toast.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody

internal suspend fun PaymentsOptionsViewModelImpl.addWalletInBackground(
    formBody: FormBody,
    errorMessage: String
) {
    withContext(Dispatchers.IO) {
        addWalletRequest(formBody, errorMessage)
    }
}
