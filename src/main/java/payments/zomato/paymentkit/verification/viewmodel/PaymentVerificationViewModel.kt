package payments.zomato.paymentkit.verification.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.AlertData
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel
import payments.zomato.paymentkit.verification.data.PaymentVerificationRepository

/**
 * Backs a page that waits for a payment to be verified: it starts the status polling at once,
 * exposes the status, and holds what the page asks before the user leaves it.
 */
open class PaymentVerificationViewModel(
    val verificationDataSource: PaymentVerificationRepository,
    val transferDetails: InitModel,
    resources: Resources,
) : ViewModel() {

    /** True while leaving the page must be confirmed first. */
    val showBackConfirmation = MutableLiveData<Boolean>()

    /** The server's own leave dialog; when absent the page asks with the labels below. */
    open val backDialogData: AlertData? = null

    val cancelLabel: String = resources.getString(R.string.renamedpayment_cancel_transaction)
    val positiveLabel: String = resources.getString(R.string.renamedyes)
    val negativeLabel: String = resources.getString(R.string.renamedno)

    val pollingStatus: LiveData<Int>
        get() = verificationDataSource.statusLiveData

    init {
        verificationDataSource.startVerification()
    }

    fun getStatusLiveData(): LiveData<Int> = verificationDataSource.statusLiveData

    fun getCommModel(): PaymentVerificationCommModel = verificationDataSource.verificationCommModel

    fun getVerificationMessage(): String = transferDetails.message

    /** Stops waiting: the status becomes terminal and no further result is reported. */
    fun stopPolling() = verificationDataSource.setStatusTerminal()
}
