/*
 * Holds the state of a wallet top-up screen as LiveData: the amount text, the chosen payment
 * instrument and its display fields, the submit button's label and enabled flag, and loading and
 * error flags. Choosing an instrument sets submitButtonState, and together with amountText this
 * decides submitEnabled through the mediator set up in init. A submit click either marks a source
 * as selected or asks for the method picker, while submitRecharge and completeRecharge build form
 * bodies and pass them to the repository. The repository's addSources and addSourcesStatus streams
 * come back through the two mapper objects.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.application.zomato.district.R
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.utils.Utils

import okhttp3.FormBody

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import payments.zomato.paymentkit.topupwallet.repository.TopUpWalletRepository
import payments.zomato.paymentkit.wallets.ZWallet

class TopUpWalletViewModel(
    private val repo: TopUpWalletRepository,
    private val wallet: ZWallet,
    private val res: Resources,
    private val minAmount: Int
) : ViewModel() {

    val amountErrorSource = MutableLiveData<String>()
    val amountError: LiveData<String> = amountErrorSource
    /**
     * Empty when there is no minimum; with minAmount 100 the string is formatted with "100" and
     * the wallet currency.
     */
    val minAmountMessage: MutableLiveData<String> = MutableLiveData(
        if (minAmount != 0) res.getString(
            R.string.renamedminimum_amount_message,
            minAmount.toString(),
            wallet.wallet_currency
        ) else ""
    )
    /**
     * The field starts at the minimum, so with minAmount 100 it starts at "100"; with no minimum
     * it starts empty.
     */
    val amountText: MutableLiveData<String> = MutableLiveData(
        if (minAmount != 0) minAmount.toString() else ""
    )

    val isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)
    val isProcessingLive: LiveData<Boolean> = isProcessing
    val imageUrlSource = MutableLiveData<String>()
    val imageUrl: LiveData<String> = imageUrlSource
    val displayText = MutableLiveData<String>()
    val displayTextLive: LiveData<String> = displayText
    val subtitle = MutableLiveData<String>()
    val subtitleLive: LiveData<String> = subtitle
    val subtitleColorSource = MutableLiveData<String>()
    val subtitleColor: LiveData<String> = subtitleColorSource
    val descriptionText = MutableLiveData<String>()
    val descriptionTextLive: LiveData<String> = descriptionText
    val amountErrorCodeSource = MutableLiveData<Int>()
    val amountErrorCode: LiveData<Int> = amountErrorCodeSource
    val isAmountInputEnabledSource = MutableLiveData(true)
    /**
     * This is the same object as its source, exposed as mutable, and defaultPaymentMethodEvent
     * below returns it too.
     */
    val isAmountInputEnabled: MutableLiveData<Boolean> = isAmountInputEnabledSource

    val submitButtonState = MutableLiveData<SubmitButtonState>()
    /**
     * Any other state, including one not yet set, gives an empty label.
     */
    val submitButtonText = LiveDataMapper.map(submitButtonState) { input ->
        when (input) {
            SubmitButtonState.CHANGE_PAYMENT_METHOD -> res.getString(R.string.change_payment_method)
            SubmitButtonState.PROCEED_TO_ADD_MONEY -> res.getString(R.string.proceed_to_add_money)
            else -> ""
        }
    }

    val submitEnabled: MediatorLiveData<Boolean> = MediatorLiveData()
    val submitEnabledLive: LiveData<Boolean> = submitEnabled

    companion object {
        // Once money can be added, submit needs a non-blank, non-zero amount that is not below the minimum.
        @JvmStatic
        fun updateSubmitEnabled(vm: TopUpWalletViewModel) {

            when (vm.submitButtonState.value) {
                SubmitButtonState.PROCEED_TO_ADD_MONEY -> {

                    val amount = vm.amountText.value
                    // The && checks bind before ||, so a numeric zero or an amount below the
                    // minimum disables submit. With minAmount 100, "50" disables it and "150"
                    // enables it. Null or blank text also disables it, while text that
                    // Utils.isNumeric rejects passes only the blank check and stays enabled.
                    vm.submitEnabled.value =
                        !(amount.isNullOrBlank() ||
                            Utils.isNumeric(amount) && amount.toDouble() == 0.0 ||
                            Utils.isNumeric(amount) && amount.toDouble() < vm.minAmount)
                }
                else -> {
                    // In any other state, including unset, submit stays enabled because a click
                    // then only opens the method list.
                    vm.submitEnabled.value = true
                }
            }
        }
    }

    val selectedInstrumentSource = MutableLiveData<PaymentInstrument>()
    val selectedInstrument: LiveData<PaymentInstrument> = selectedInstrumentSource

    val isLoadingInstrumentsSource = MutableLiveData<Boolean>()
    val isLoadingInstruments: LiveData<Boolean> = isLoadingInstrumentsSource

    // The activity's observers reset the two "open" events under these names: the default-method
    // fetch rides on isAmountInputEnabled (true at start), the method picker on isLoadingInstruments.
    val defaultPaymentMethodEvent: MutableLiveData<Boolean>
        get() = isAmountInputEnabledSource
    val paymentMethodSelectionEvent: MutableLiveData<Boolean>
        get() = isLoadingInstrumentsSource

    val isSourceSelectedSource = MutableLiveData<Boolean>()
    val isSourceSelected: LiveData<Boolean> = isSourceSelectedSource

    val rechargeErrorSource = MutableLiveData<String>()
    val rechargeError: LiveData<String> = rechargeErrorSource
    /**
     * Both values are mapped from repository streams by mapper objects that receive this view
     * model and the resources.
     */
    val addSourcesLabel: MediatorLiveData<Boolean> =
        LiveDataMapper.map(repo.addSources, AddSourcesLabelMapper(this, res))
    val addSourcesStatus: MediatorLiveData<Boolean> =
        LiveDataMapper.map(repo.addSourcesStatus, AddSourcesStatusMapper(this, res))

    init {
        // Both sources run the same rule, so the flag is recomputed whichever input changes. As a
        // MediatorLiveData, it watches its sources only while it has an active observer.
        submitEnabled.addSourceObserver(amountText) {
            updateSubmitEnabled(this)
        }
        submitEnabled.addSourceObserver(submitButtonState) {
            updateSubmitEnabled(this)
        }
    }

    fun completeRecharge(orderId : String) {
        val formBody = FormBody.Builder().apply {
            FormBodyUtils.addField(this, "order_id", orderId)
        }.build()
        repo.completeRecharge(formBody)
    }

    fun submitRecharge() {
        // The amount is sent exactly as typed, with no parsing. It is non-null from the start, and
        // setAmount keeps it that way.
        val amount = amountText.value!!
        val formBody = FormBody.Builder().apply {
            FormBodyUtils.addField(this, "amount", amount)
            FormBodyUtils.addField(this, "wallet_id", wallet.wallet_id.toString())
        }.build()

        repo.rechargeId(formBody)
    }

    /**
     * Submit starts the payment once money can be added; in any other state it opens the payment
     * method list (same as the add-sources view).
     */
    fun submitButtonClicked() {
        if (submitButtonState.value == SubmitButtonState.PROCEED_TO_ADD_MONEY) {
            // This is the ready path: with a usable method and a valid amount, it marks the source
            // as selected.
            isSourceSelectedSource.value = true
        } else {
            isLoadingInstrumentsSource.value = true
        }
    }

    // The payment step after the recharge did not finish: stop the loader and toast the error.
    fun showPaymentSetupFailure() {
        isProcessing.value = false
        // The failure text goes out through the amount error stream, not rechargeError.
        amountErrorSource.value = res.getString(R.string.oops_something_went_wrong)
    }

    fun setAmount(amount: CharSequence) {
        amountText.value = amount.toString()
    }

    fun selectInstrument(instrument: PaymentInstrument) {
        selectedInstrumentSource.value = instrument
        // The loader is turned on here. In this class, only showPaymentSetupFailure turns it off.
        isProcessing.value = true
        // Status is compared as text: "1" means usable, and any other value, such as "0" or null,
        // switches the button to changing the method. This change re-runs the submit-enabled rule.
        if (instrument.status != "1") {
            submitButtonState.value = SubmitButtonState.CHANGE_PAYMENT_METHOD
        } else {
            submitButtonState.value = SubmitButtonState.PROCEED_TO_ADD_MONEY
        }
        imageUrlSource.value = instrument.imageURL
        displayText.value = instrument.displayText
        subtitle.value = instrument.subtitle
        subtitleColorSource.value = instrument.subtitleColor
        // If any part of the description chain is missing, the description becomes null.
        descriptionText.value = instrument.descriptionConfig?.titleData?.text
    }

}
