/*
 * Moves the all-wallets fetch onto the IO dispatcher and suspends until it completes.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentsOptionsViewModelImpl.fetchAllWalletsInBackground() {
    withContext(Dispatchers.IO) {
        fetchAllWalletsRequest()
    }
}
