/*
 * Moves the add-VPA request onto the IO dispatcher and suspends until it completes.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentsOptionsViewModelImpl.addVpaInBackground(vpaId: String) {
    withContext(Dispatchers.IO) {
        addVpaRequest(vpaId)
    }
}
