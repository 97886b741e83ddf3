/*
 * A function object that ignores its String argument and recomputes the view model's
 * submit-enabled state through updateSubmitEnabled.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import kotlin.jvm.internal.Lambda

internal class AddSourcesIsSubmitEnabled1(private val viewModel: TopUpWalletViewModel) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(p1: String?) {
        TopUpWalletViewModel.updateSubmitEnabled(viewModel)
    }
}
