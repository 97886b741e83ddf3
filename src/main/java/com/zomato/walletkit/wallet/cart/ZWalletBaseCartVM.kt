/*
 * Declares what the wallet top-up cart page and its input view need from the cart's view model.
 * State the page must get back after being recreated sits in MutableLiveData or LiveData, which
 * hand their last value to each new observer. One-off signals, such as toasts, payment results and
 * intents to launch, are SingleLiveEvent. Several payment members carry the same names and types
 * as ZWalletCartPaymentHelper's. ZWalletCartPaymentHelperImpl runs its payment coroutines in
 * whichever ZWalletBaseCartVM was passed to its setListener, so that call must come before any
 * payment starts.
 */
package com.zomato.walletkit.wallet.cart

import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.init.ZCommonsInit
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.addSourceSafely
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardFetcher
import com.zomato.walletkit.wallet.utils.ZWalletAddMoneyFinishEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

/**
 * The wallet top-up cart's view model as its page sees it: the page state and one-off events it
 * observes (payment progress and outcome, the checkout button, errors), and what the page and
 * its input view ask of it. It also hears the cart's api-call actions.
 */
interface ZWalletBaseCartVM : CoroutineScope, ActionClickEvent, ZWalletCartInputView.ZWalletCartInputViewInteraction {
    /**
     * This is mutable and exposed, so the page can set it as well as observe it; a new observer
     * gets the last value set.
     */
    val checkoutButtonDisabledStateLd: MutableLiveData<Boolean>

    val nitroOverlayLD: MutableLiveData<NitroOverlayData>

    val showToastLD: SingleLiveEvent<String>

    val startPlaceOrderProgress: SingleLiveEvent<DineActionProgressData>

    val toggleCartButtonContainer: MutableLiveData<Boolean>

    val headerDataLD: MutableLiveData<HeaderData?>

    /**
     * This is read-only here; ZWalletCartPaymentHelperImpl fills the field of the same name from
     * its base helper's postCartButtonData hook.
     */
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>

    /**
     * Each pair is an Intent and the request code to launch it with; the same code comes back in
     * handleActivityResult, which is how a result is matched to its launch.
     */
    val startActivityForResult: SingleLiveEvent<Pair<Intent, Int>>

    val paymentFailureLD: SingleLiveEvent<PaymentFailureData>

    val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData>

    /**
     * It has the same pair shape as startActivityForResult; the payment helper posts the payment
     * kit's intents here as Pair(intent, requestCode).
     */
    val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent, Int>>

    /**
     * One emission per status call, holding the elapsed milliseconds, the server's retry count (0
     * when absent) and its status text; see ZWalletCartPaymentHelperImpl.requestPaymentStatus for
     * a traced example.
     */
    val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int, String?>>

    val paymentCancelledLD: SingleLiveEvent<Boolean>

    val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument>

    val paymentSdkErrorLD: SingleLiveEvent<String>

    /**
     * This is plain LiveData, not a one-off event, so the last no-CVV details stay held and reach
     * any observer that subscribes later, until they are replaced.
     */
    val openCardNoCvvFlow: LiveData<NoCvvDetailsData>

    /**
     * Void carries no data and the helper posts null, so observers must act on the emission itself
     * and not read its value.
     */
    val closeCardNoCvvFlow: SingleLiveEvent<Void>

    val showCartPaymentTooltip: MutableLiveData<TooltipActionData>

    val resolveActionItemData: MutableLiveData<ActionItemData>

    val hideKeyboard: MutableLiveData<Unit>

    val bottomButtonLD: MutableLiveData<ButtonData?>

    val showButtonLoaderLD: SingleLiveEvent<Boolean>

    val showRefreshProgressContainerLD: SingleLiveEvent<Boolean>

    val triggerDeeplinkLD: MutableLiveData<Pair<String, Int?>>

    val finishPageLD: MutableLiveData<Boolean>

    val snackbarDataLD: MutableLiveData<SnackbarSnippetDataType3?>

    val centerViewDataLD: MutableLiveData<ZWalletCartPageContainerData.CartCenterContainerData?>

    val updateCenterTextFieldLD: MutableLiveData<String?>

    /**
     * It is a MediatorLiveData, so the implementation can derive this text from other live sources
     * through addSource.
     */
    val paymentInProgressLD: MediatorLiveData<ZTextData?>

    val pageBgColorLD: MutableLiveData<ColorData?>

    val disableBottomButtonLD: MutableLiveData<Boolean>

    val openSelectPaymentsPage: MutableLiveData<Pair<Int, Bundle>>

    val showAlert: MutableLiveData<AlertData>

    val infoContainerLD: MutableLiveData<MultilineTextSnippetDataType5?>

    /**
     * This holds a callback rather than data, so observers receive something to run, not something
     * to show.
     */
    val removeInfoContainerLD: MutableLiveData<(() -> Any)?>

    /**
     * This suspends, so it must be called from a coroutine, such as one launched in this scope;
     * the map holds the request's parameters.
     */
    suspend fun fetchCart(it: HashMap<String, Any>): ZWalletCartApiData?

    fun getCartButtonData(): GenericPaymentSdkData.CartButtonsData?

    fun setPostbackParams(postbackParams: String)

    fun loadPage()

    fun onBackPressed(): Boolean

    fun onChangePaymentClicked()

    fun handleBottomBottom(data: ActionItemData?)

    override fun handleFormField(formField: FormFieldData)

    fun handleOnTextChanged(newText: String?)

    /**
     * Both arguments may be null; the callback has the same ()->Any type as
     * ZWalletCartInputViewEditCallback and ZWalletCartInputViewFocusCallback, which return false
     * when there is no field or no keyboard service.
     */
    override fun onEditTextClicked(
        shouldRemoveRightButton: Boolean?,
        removeRightButtonCallback: (() -> Any)?,
    )

    override fun onCheckboxClicked(data: ActionItemData?)

    fun onCheckoutClicked(useSavedPaymentMethod: Boolean)

    override fun onCheckboxContainerRightButtonClicked(actionItemData: ActionItemData?)

    /**
     * This receives the results of intents sent out on startActivityForResult and
     * paymentSdkIntentLD; ZWalletCartPaymentHelperImpl passes them unchanged to the payment kit's
     * helper.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * In ZWalletCartPaymentHelperImpl, a retry clears the in-progress flag and then runs the
     * primary payment action again.
     */
    fun retryPayment()

    // No default work; the implementation calls this base before its own.
    override fun handleKeyboardBackPressed(formField: FormFieldData) {}

    override fun handleDropdownClick(data: ActionItemData?)

    fun handleClickActions(actionData: ActionItemData?)

    /**
     * This has an empty body, so implementations need not override this ActionClickEvent member;
     * handleClickActions is the one left abstract.
     */
    override fun handleClickAction(clickAction: ActionItemData) {}

    fun handleAlertButtonClick(buttonData: ButtonData?)

    override fun updateButtonState(isDisabled: Boolean)

    fun refreshCart(showLoader: Boolean)

    override fun onFocusChange(isFocused: Boolean)
}
