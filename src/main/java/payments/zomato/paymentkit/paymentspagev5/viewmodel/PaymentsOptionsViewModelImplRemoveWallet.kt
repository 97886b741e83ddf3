/*
 * Removes a wallet by id on the IO dispatcher; hideOverlay runs once the call returns, then a
 * non-null body from a 2xx reply goes to handleRemoveWalletResponse and every other case posts a
 * failure string.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils

internal suspend fun PaymentsOptionsViewModelImpl.performRemoveWallet(walletId: Int) {
    withContext(Dispatchers.IO) {
        val removeWalletBody = FormBody.Builder().apply {
            FormBodyUtils.makeAddFieldsToBuilder(this, "wallet_id", walletId.toString())
        }.build()
        val retrofitResponse = fetcher.removeWallet(removeWalletBody)
        hideOverlay()
        if (retrofitResponse.raw().isSuccessful) {
            val response = retrofitResponse.body()
            if (response != null) {
                handleRemoveWalletResponse(response)
                // Returning here skips the failure toast below, so success and failure never both
                // post.
                return@withContext
            }
        }
        showToastLD.postValue(ResourceUtils.getString(R.string.payments_failed_to_remove_wallet))
    }
}
