/*
 * Base for payment polling pages, holding the shared view model, repository, tracking id and
 * back-press handling. Back press shows either the view model's server-supplied dialog or a
 * CardDialog built from its labels, whose buttons DialogCallback handles. Choosing to leave calls
 * cancelTransaction. This sends a user-cancellation request and passes its status to
 * ResourceObserver, which stops polling and calls the subclass's finishWithResult. Subclasses must
 * set repository and verificationViewModel before a back press or onDestroy reads them.
 */
package payments.zomato.paymentkit.verification.view

import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cancellation.CancellationHandler
import payments.zomato.paymentkit.cancellation.CancellationRequest
import payments.zomato.paymentkit.clickActions.PaymentActionHandler
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.dialogs.CardDialog
import payments.zomato.paymentkit.verification.data.BankVerificationRepository
import payments.zomato.paymentkit.verification.viewmodel.PaymentVerificationViewModel

abstract class PaymentVerificationActivity : PaymentsBaseActivity() {

    /**
     * Sent with every tracked event and used as the id of the cancellation request.
     */
    abstract val trackId: String

    /**
     * Called by ResourceObserver once a cancellation request ends, whether it succeeded or failed.
     */
    abstract fun finishWithResult()

    lateinit var verificationViewModel: PaymentVerificationViewModel
    lateinit var repository: BankVerificationRepository

    // The name the bank transfer page assigns and reads the repository by.
    var verificationDataSource: BankVerificationRepository
        get() = repository
        set(value) {
            repository = value
        }

    open fun requireRepository(): BankVerificationRepository {
        return repository
    }

    override fun onBackPressed() {
        trackScreenEvent("SDKPollingPageBackPressed")
        if (verificationViewModel.backDialogData != null) {
            AlertDialogFactory.showIfAllowed(
                verificationViewModel.backDialogData,
                this,
                { buttonData: ButtonData? ->
                    if (buttonData?.clickAction?.actionType == "skip_online_payment") {
                        cancelTransaction(this, trackId, null)
                    } else {
                        // A button with no click action does nothing.
                        buttonData?.clickAction?.let { PaymentActionHandler.handleAction(this, it) }
                    }
                },
                null,
                null
            )
        } else {
            // The listener reaches the builder through the weak reference, and the builder is only
            // used if get() still returns it.
            val weakRef = WeakReference<CardDialog.PaymentDialogListener>(DialogCallback(this))
            if (weakRef.get() != null) {
                CardDialog.PaymentDialogBuilder(this).apply {
                    cancelLabel = verificationViewModel.cancelLabel
                    positiveLabel = verificationViewModel.positiveLabel
                    negativeLabel = verificationViewModel.negativeLabel
                    listener = weakRef.get()
                }.build().apply {
                    // Not cancelable, so the dialog can only be left through its buttons.
                    setCancelable(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending-retry flag on this activity's repository once the screen is gone; a
        // rotation keeps the repository and its polls.
        if (!isChangingConfigurations) repository.retryPending = false
    }

    fun trackScreenEvent(event: String) {
        PaymentTracker.trackEvent(event, trackId)
    }

    companion object {
        const val VERSION = 0

        /**
         * Observation is registered on the activity's lifecycle before cancel() starts the
         * request. For example, confirming the CardDialog passes that dialog, so its progress view
         * follows LOADING and it is dismissed on SUCCESS or ERROR.
         */
        fun cancelTransaction(
            activity: PaymentVerificationActivity,
            trackId: String,
            dialog: CardDialog?
        ) {
            val cancellationHandler = CancellationHandler(
                CancellationRequest(trackId, "user_cancellation"),
                PaymentKitConfig.paymentMethodsService
            )
            cancellationHandler.cancelResultView.observeWithOwner(
                activity,
                ResourceObserver(dialog, activity)
            )
            cancellationHandler.cancel()
        }
    }
}
