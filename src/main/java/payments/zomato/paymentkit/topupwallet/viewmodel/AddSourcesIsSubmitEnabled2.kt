/*
 * Does the same recomputation as AddSourcesIsSubmitEnabled1, but is typed for SubmitButtonState
 * values; the argument itself is ignored.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import kotlin.jvm.internal.Lambda

internal class AddSourcesIsSubmitEnabled2(private val viewModel: TopUpWalletViewModel) : Lambda<Unit>(1), (SubmitButtonState?) -> Unit {
    override fun invoke(p1: SubmitButtonState?) {
        TopUpWalletViewModel.updateSubmitEnabled(viewModel)
    }
}
