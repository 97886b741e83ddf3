package payments.zomato.paymentkit.verification.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import payments.zomato.paymentkit.verification.data.BankVerificationRepository

/**
 * The bank transfer page: the account to transfer to, read from the activity's repository, and
 * the event of the account number having been copied (it carries the number).
 */
class BankTransferFragViewModel(
    val verificationDataSource: BankVerificationRepository,
    val resourceProvider: Resources
) : ViewModel() {

    val transferDetails: BankVerificationRepository
        get() = verificationDataSource

    // The same repository, as the timer text reads it.
    val data: BankVerificationRepository
        get() = verificationDataSource

    val copyEvent = SingleLiveEvent<String>()

    fun onAccountNumberCopied() {
        copyEvent.value = verificationDataSource.getAccountNumber()
    }
}
