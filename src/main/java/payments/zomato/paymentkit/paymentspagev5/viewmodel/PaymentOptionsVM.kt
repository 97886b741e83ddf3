package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.Player
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.SheetSnippetData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsItem
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data
import java.io.Serializable

/**
 * The payment options page's view model as its fragment and bottom sheet see it: the list and
 * page state they observe, the one-off events (toasts, pages to open, the result to finish with),
 * and what the page and its snippets ask of it. It also hears the page's api-call actions and its
 * video players.
 */
interface PaymentOptionsVM :
    PaymentSnippetType1View.PaymentSnippetType1Interaction,
    PaymentSnippetType2View.PaymentSnippetType2Listener,
    PaymentSnippetType3View.InteractionListener,
    PaymentSnippetType4View.PaymentSnippetType4Listener,
    ActionClickEvent,
    Player.Listener {

    val rvItemsLD: LiveData<List<UniversalRvData>>
    val stickyHeaderLD: LiveData<StickyHeader>
    val headerLD: LiveData<PaymentsNavigationHeaderData>
    val bottomContainerLD: LiveData<PaymentOptionsPageResponse.BottomContainerData?>
    val payloadsLD: LiveData<List<SheetSnippetData>>
    val collapsePaymentSnippetItem: LiveData<PaymentSnippetType1Data>
    val bottomButtonEnabledStateLD: LiveData<Boolean>
    val loadingOrErrorStateLD: LiveData<Boolean>
    val overlayVisibilityStateLD: LiveData<Boolean>
    val refreshContainerVisibilityStateLD: LiveData<Boolean>
    val overlayLD: LiveData<NitroOverlayData>
    val showToastLD: LiveData<String>
    val openAlertPopupLD: LiveData<AlertData>
    val openAlertBoxType2Fragment: LiveData<Popup>
    val openLinkWalletPage: LiveData<Bundle>
    val openZCreditsPage: LiveData<Bundle>
    val openTokenizationFlow: LiveData<Pair<String, Serializable>>
    val startVerifyCardFlow: LiveData<Pair<String, Serializable>>
    val resolveClickAction: LiveData<ActionItemData>
    val startActivityForResult: LiveData<Pair<Intent, Int>>
    val setResultAndFinish: LiveData<PaymentOptionsUtils.ResultData>

    fun getUpdateItemsFromGetAllWalletsResponse(): MutableLiveData<List<GetAllWalletsItem>>

    fun getPostParams(): String?

    fun fetchPageData(startOverlay: Boolean)

    fun fetchPaymentsBottomSheetResponse()

    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)

    fun onPaymentSnippetType1SubtitleRightIconClicked(data: ActionItemData?)

    fun onPaymentSnippetType5CheckBoxClicked(b: Boolean?, data: ImageTextCheckBox3Data?)

    fun onPaymentSnippetType5ContainerClicked(data: PaymentSnippetType5Data?)

    fun onPaymentSnippetType5ContainerRightButtonClicked(data: ButtonData?)

    fun onPaymentSnippetType5ContainerToggled(data: PaymentSnippetType5Data?)

    fun onPaymentSnippetType5ItemClicked(data: PaymentSnippetType1Data?)

    fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?)

    /** isRetryClicked marks an action coming from the retry of a failed payment. */
    fun handleClickAction(data: ActionItemData?, isRetryClicked: Boolean?)
    /** The page's action for a back press, from its last response; null when it has none. */
    fun getClickActionOnBackpress(): ActionItemData?

    /** Acts on the payment option picked last. */
    fun onBottomButtonClicked()
}
