/*
 * Defines what the retry bottom sheet needs from its view model. The sheet observes LiveData
 * streams and single-shot events for list items, the bottom container, background color, toasts,
 * loading and overlay state, results, and finish or close signals. It calls back with user
 * actions, activity results, new intents and tracking taps. Because it extends the checkbox
 * interaction, the same object can also receive checkbox snippet events. fetchPageData starts
 * loading content. Retry, submit and reset calls drive the payment flow, and results reach the
 * screen through the observed streams.
 */
package payments.zomato.paymentkit.retryv2.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import payments.zomato.paymentkit.retryv2.data.CheckoutButtonData
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer

interface RetryV2ViewModel : ZCheckBoxType3Snippet.CheckBoxInteraction {
    /**
     * SingleLiveEvent delivers each finish or close signal as a one-time event rather than as
     * replayed state.
     */
    fun getFinishEvent(): SingleLiveEvent<Boolean>
    fun getCloseSheetEvent(): SingleLiveEvent<Double>
    fun getRvItemsLD(): LiveData<List<UniversalRvData>>
    fun getRvItemsMutable(): MutableLiveData<Unit>
    fun getBottomContainerLD(): LiveData<RetrySheetBottomContainer>
    fun getPageBgColorLD(): LiveData<ColorData>
    fun getPageBgColorMutable(): MutableLiveData<Intent>
    fun getSetResultAndFinish(): LiveData<PaymentOptionsUtils.ResultData>
    fun getShowToastLD(): LiveData<String>
    fun getLoadingOrErrorStateLD(): LiveData<Boolean>
    fun getLoadingStateMutable(): MutableLiveData<payments.zomato.paymentkit.actions.PaymentPageResultData?>
    fun getOverlayVisibilityStateLD(): LiveData<Boolean>
    fun getOpenSelectPaymentsPage(): LiveData<Bundle>
    fun getResolveClickAction(): LiveData<ActionItemData>
    /**
     * The isPaymentDone flag is passed into the page fetch, so one call serves both the unpaid and
     * paid states.
     */
    fun fetchPageData(isPaymentDone: Boolean)
    /**
     * Activity results are forwarded with their request and result codes unchanged. Data may be
     * null.
     */
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    )
    fun handleClickAction(data: ActionItemData?)
    fun handleSubtitleAction(
        data: ActionItemData?,
        action: String?,
    )
    fun handleCheckoutAction(actionData: ActionItemData?)
    fun hideLoader()
    fun onBackPressed()
    fun dismissOverlay()
    fun updateCheckBoxModel(checkBoxModel: CheckBoxModel)
    /**
     * Returns a nullable Boolean, so callers must treat null as its own case apart from true and
     * false.
     */
    fun isRetryEnabled(): Boolean?
    fun submitPaymentMethod(retryPaymentMethodRequest: RetryPaymentMethodRequest)
    fun setCheckBoxSelected(isChecked: Boolean)
    /** Sends the user's cash-on-delivery consent for the fallback method to the server. */
    fun setFallbackPaymentConsent()
    fun handleNewIntent(intent: Intent)
    fun retryPayment()
    fun clearErrorState()
    fun resetPaymentState()
    /**
     * Accepts null checkout data and must still return cart button data.
     */
    fun buildCartButtonData(checkoutButtonData: CheckoutButtonData?): GenericCartButton.GenericCartButtonData
    fun trackLeftButtonTap()
    fun trackCheckboxSuffixIconTap()
    fun trackPageDismiss()
}
