/*
 * Passes each incoming intent to the fragment's view model, and does nothing while that model is
 * null.
 */
package payments.zomato.paymentkit.retryv2.ui

import android.content.Intent

internal class RetryV2IntentHandler(
    private val fragment: RetryV2BottomSheetFragment,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.viewModel?.handleNewIntent(intent)
    }
}
