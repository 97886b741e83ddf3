/*
 * Turns string layout keys and action keys into the java.lang.reflect.Type that Gson should use
 * for each payload. Behind the TypeResolver interface it also supplies the Gson instance, deeplink
 * opening, click handling, image URL resizing and error logging. Layout keys are checked against
 * this module's snippet tokens and then handed to FeedSnippetTypes. Action keys pass through when
 * blocks joined by the elvis operator, and the first non-null Type wins. Click handling turns a
 * Context into a weakly held FragmentActivity before it reaches the injected EdClickActionHandler,
 * and resizeImageUrl appends ImageUrlBuilder's sizing output and can strip the crop query
 * parameter.
 */
package com.application.zomato.gooutandroid.init.atomic

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.discovery.utils.ImageUrlBuilder
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.google.gson.Gson
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetTypes
import com.zomato.ui.atomiclib.data.BucketKind
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.ImageDimensionInterface
import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import com.zomato.ui.lib.utils.getActivity
import com.zomato.walletkit.AddMoneyTypeToken
import com.zomato.walletkit.CelebrationFlowTypeToken
import com.zomato.walletkit.CustomAlertTypeToken
import com.zomato.walletkit.GiftCardClaimSuccessTypeToken
import com.zomato.walletkit.GiftCardManualClaimSheetTypeToken
import com.zomato.walletkit.KycFlowTypeToken
import com.zomato.walletkit.MoneyFaqTypeToken
import com.zomato.walletkit.MoneyGenericBottomSheetTypeToken
import com.zomato.walletkit.MoneyIntroTypeToken
import com.zomato.walletkit.OtpBottomSheetTypeToken
import com.zomato.walletkit.UpdateSnippetTypeToken
import com.zomato.walletkit.WalletActionListTypeToken
import com.zomato.walletkit.WalletApiCallOnTapTypeToken
import com.zomato.walletkit.WalletCartTypeToken
import com.zomato.walletkit.WalletDashboardTypeToken
import com.zomato.walletkit.WalletDeeplinkTypeToken
import com.zomato.walletkit.WalletDismissPageTypeToken
import com.zomato.walletkit.WalletFormBottomSheetTypeToken
import com.zomato.walletkit.WalletGenericBottomSheetTypeToken
import com.zomato.walletkit.WalletGenericFormBottomSheetTypeToken
import com.zomato.walletkit.WalletGenericListingPageTypeToken
import com.zomato.walletkit.WalletRefreshPagesTypeToken
import com.zomato.walletkit.WalletSelectionTypeToken
import com.zomato.walletkit.WalletSendBackResultTypeToken
import com.zomato.walletkit.WalletShareTypeToken
import com.zomato.walletkit.WalletSnippetPopupTypeToken
import com.zomato.walletkit.WalletToastTypeToken
import com.zomato.zfekit.ZfeBottomSheetDismissActionTypeToken
import payments.zomato.paymentkit.common.AmazonPayLaterWalletTypeToken
import payments.zomato.paymentkit.common.AmazonPayWalletTypeToken
import payments.zomato.paymentkit.common.BankActionTypeToken
import payments.zomato.paymentkit.common.CardActionTypeToken
import payments.zomato.paymentkit.common.DelegateActionToClientTypeToken
import payments.zomato.paymentkit.common.DismissWithResultTypeToken
import payments.zomato.paymentkit.common.PayLaterTypeToken
import payments.zomato.paymentkit.common.PaymentOptionActionTypeToken
import payments.zomato.paymentkit.common.PaymentPageResultTypeToken
import payments.zomato.paymentkit.common.PaymentPopupTypeToken
import payments.zomato.paymentkit.common.PaymentWalletActionTypeToken
import payments.zomato.paymentkit.common.PaymentWebViewTypeToken
import payments.zomato.paymentkit.common.PaymentsApiCallOnTapTypeToken
import payments.zomato.paymentkit.common.ProceedToPaymentTypeToken
import payments.zomato.paymentkit.common.ReloadPaymentScreenTypeToken
import payments.zomato.paymentkit.common.SelectPaymentMethodsTypeToken
import payments.zomato.paymentkit.common.SelectPaymentOptionTypeToken
import payments.zomato.paymentkit.common.SelectPaymentPageTypeToken
import payments.zomato.paymentkit.common.UpiOptionTypeToken
import payments.zomato.paymentkit.common.VpaActionTypeToken
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * The injected click handler is used only by handleActionClick. Every other member works from its
 * arguments and static helpers.
 */
class EdActionTypeProvider @Inject constructor(private val clickActionHandler: EdClickActionHandler) : TypeResolver {
    /**
     * No field holds this Gson. Each call asks BaseGsonParser for the APP adapter factory set with
     * the "Edition" argument.
     */
    override fun getGson(): Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
    /**
     * Maps a layout key to the Type of its payload. Six keys map to a SnippetItemListResponse of a
     * snippet type, so their payload is a list wrapper. The billboard, date selector, tab and
     * header keys map to a single data object. Each call makes a new TypeToken subclass and keeps
     * only its captured Type. Any other key, for example an unknown "foo", falls through to
     * FeedSnippetTypes.typeOf, and whatever that returns, null included, becomes the result.
     */
    override fun getLayoutDataType(layoutType: String): Type? = when (layoutType) {
        "ed_image_text_snippet_type_7" -> ImageTextType7ListTypeToken().type
        "ed_image_text_snippet_type_4" -> ImageTextType4ListTypeToken().type
        "ed_media_snippet_type_1" -> MediaSnippetListTypeToken().type
        "ed_image_text_snippet_type_20" -> ImageTextType20ListTypeToken().type
        "ed_billboard_snippet_type_1" -> BillboardSnippetTypeToken().type
        "ed_image_text_snippet_type_25" -> ImageTextType25ListTypeToken().type
        "ed_pill_snippet_type_2" -> PillSnippetListTypeToken().type
        "date_selector_snippet_type_1" -> DateSnippetTypeToken().type
        "ed_tab_snippet_type_1" -> EdTabSnippetTypeToken().type
        "ed_header_snippet_type_1" -> HeaderSnippetTypeToken().type

        // The reviews feed's layouts.
        else -> FeedSnippetTypes.typeOf(layoutType)
    }

    /**
     * Resolves in five stages joined by elvis. First come this module's keys, which use
     * TypeTokens, plus plain Class objects for share, api_call_on_tap, scratch_card and
     * trigger_shake_animation. Then come the ZFE dismiss key, the wallet kit keys, the payment kit
     * keys and finally FeedSnippetTypes.actionTypeOf. Each stage yields null on a miss so that the
     * next one runs. A key matched in an earlier stage is never looked up in a later one, so
     * moving a key to a kit means deleting it above. For example, "select_card" misses the first
     * three stages and resolves to CardActionTypeToken's Type.
     */
    override fun getActionDataType(actionType: String): Type? = when (actionType) {
        "open_generic_listing_page" -> OpenGenericListingPageTypeToken().type
        "open_table_reservation_page" -> OpenTableReservationPageTypeToken().type
        "add_bottom_button" -> AddBottomButtonActionDataTypeToken().type
        "remove_snippets" -> RemoveSnippetItemActionDataTypeToken().type
        "add_tr_aerobar" -> AddTrAerobarActionDataTypeToken().type
        "open_popup_type1" -> PopupType1ActionDataTypeToken().type
        "tr_booking" -> RefreshTrBookingPageActionDataTypeToken().type
        "refresh_pages" -> RefreshPagesDataListTypeToken().type
        "add_info_snippets" -> AddInfoSnippetItemTypeToken().type
        "generic_cart" -> RefreshGenericCartDataTypeToken().type
        "open_generic_cart" -> OpenGenericCartActionDataTypeToken().type
        "open_ed_generic_form_bottom_sheet" -> GenericFormBottomSheetDataTypeToken().type
        "post_order_review" -> PostOrderReviewTypeToken().type
        "show_toast" -> ToastActionDataTypeToken().type
        "open_generic_form_bottom_sheet" -> GenericFormBottomSheetTypeToken().type
        "add_tr_aerobar_v2" -> AddTrAerobarActionTypeToken().type
        "open_generic_bottom_sheet" -> GenericBottomSheetTypeToken().type
        "open_ed_generic_listings" -> OpenGenericListingsDataTypeToken().type
        "open_ed_generic_bottom_sheet" -> GenericBottomSheetDataTypeToken().type
        "update_tr_header_v3" -> UpdateTrHeaderV3TypeToken().type
        "update_toggle_state" -> UpdateToggleStateActionDataTypeToken().type
        "scroll_to_snippet" -> ScrollToItemActionDataTypeToken().type
        "open_crystal_from_cart" -> OpenCrystalFromCartActionDataTypeToken().type
        "open_map" -> MapActionDataTypeToken().type
        "show_snippet_popup" -> GenericDialogDataTypeToken().type
        "play_animation" -> AnimationDataTypeToken().type
        "open_ed_offer_wall" -> OpenOfferWallActionDataTypeToken().type
        "send_back_result" -> ActionItemTypeToken().type
        "dt_auth_action" -> ActionItemDataAltTypeToken().type
        "call" -> (CallActionTypeToken().type)
        "dismiss_page" -> DismissActionItemTypeToken().type
        "add_snippets" -> AddSnippetItemTypeToken().type
        "deeplink" -> DeeplinkActionDataTypeToken().type
        "ed_api_call_on_tap" -> ApiCallOnTapActionTypeToken().type
        "action_list" -> ActionItemListTypeToken().type
        "dismiss" -> DismissActionDataTypeToken().type
        "url_in_browser" -> UrlBrowserActionDataTypeToken().type

        "share" -> ShareActionData::class.java
        "api_call_on_tap" -> ApiCallActionData::class.java
        // A scratch card's tap (GUESS: the type name), opened by ScratchCardLauncher.
        "scratch_card" -> ScratchCardDetailData::class.java
        "trigger_shake_animation" -> com.zomato.ui.atomiclib.data.action.triggershake.TriggerShakeAnimationActionData::class.java
        // Fall back to the types known to the ZFE, wallet and payment kits, in that order
        else -> (if (actionType == "zfe_bottom_sheet_dismiss_action") ZfeBottomSheetDismissActionTypeToken().type else null)
            ?: when (actionType) {
                "gift_card_manual_claim_sheet" -> GiftCardManualClaimSheetTypeToken().type
                "open_money_faq" -> MoneyFaqTypeToken().type
                "send_back_result" -> WalletSendBackResultTypeToken().type
                "open_generic_form_bottom_sheet", "open_auto_add_money_bottom_sheet" -> WalletFormBottomSheetTypeToken().type
                "gift_card_claim_success" -> GiftCardClaimSuccessTypeToken().type
                "open_kyc_flow" -> KycFlowTypeToken().type
                "refresh_pages" -> WalletRefreshPagesTypeToken().type
                "money_intro", "gift_card_claim_page" -> MoneyIntroTypeToken().type
                "open_celebration_flow" -> CelebrationFlowTypeToken().type
                "open_generic_bottom_sheet" -> WalletGenericBottomSheetTypeToken().type
                "open_money_generic_bottom_sheet" -> MoneyGenericBottomSheetTypeToken().type
                "open_otp_bottom_sheet" -> OtpBottomSheetTypeToken().type
                "wallet_cart", "gift_card_cart", "gift_card_customisation_page" -> WalletCartTypeToken().type
                "zomato_wallet_dashboard" -> WalletDashboardTypeToken().type
                "generic_form_bottom_sheet" -> WalletGenericFormBottomSheetTypeToken().type
                "open_wallet_selection_bottomsheet", "money_selection" -> WalletSelectionTypeToken().type
                "share" -> WalletShareTypeToken().type
                "open_add_money", "open_gc_claim" -> AddMoneyTypeToken().type
                "dismiss_page" -> WalletDismissPageTypeToken().type
                "deeplink" -> WalletDeeplinkTypeToken().type
                "custom_alert" -> CustomAlertTypeToken().type
                "update_snippet" -> UpdateSnippetTypeToken().type
                "show_toast" -> WalletToastTypeToken().type
                "show_snippet_popup" -> WalletSnippetPopupTypeToken().type
                "action_list" -> WalletActionListTypeToken().type
                "open_generic_listing_page" -> WalletGenericListingPageTypeToken().type
                "api_call_on_tap" -> WalletApiCallOnTapTypeToken().type
                else -> null
            }
            ?: when (actionType) {
                "select_upi_collect", "remove_vpa" -> VpaActionTypeToken().type
                "payments_api_call_on_tap" -> PaymentsApiCallOnTapTypeToken().type
                "verify_card", "remove_card", "rename_card", "select_card" -> CardActionTypeToken().type
                "link_wallet", "add_card", "select_cash_on_delivery", "select_generic_payment_option",
                "open_netbanking_page" -> PaymentOptionActionTypeToken().type
                "open_select_payment_page" -> SelectPaymentPageTypeToken().type
                "select_netbanking", "remove_bank" -> BankActionTypeToken().type
                "open_select_payment_methods" -> SelectPaymentMethodsTypeToken().type
                "select_upi_option" -> UpiOptionTypeToken().type
                "recharge_topup_wallet", "add_money", "select_wallet", "remove_wallet" -> PaymentWalletActionTypeToken().type
                "dismiss_with_result" -> DismissWithResultTypeToken().type
                "reload_payment_screen" -> ReloadPaymentScreenTypeToken().type
                "payment_page_result" -> PaymentPageResultTypeToken().type
                "delegate_action_to_client" -> DelegateActionToClientTypeToken().type
                "select_payment_option" -> SelectPaymentOptionTypeToken().type
                "open_payment_web_view" -> PaymentWebViewTypeToken().type
                "select_pay_later" -> PayLaterTypeToken().type
                "link_amazon_pay_wallet" -> AmazonPayWalletTypeToken().type
                "proceed_to_payment" -> ProceedToPaymentTypeToken().type
                "link_amazon_pay_later_wallet" -> AmazonPayLaterWalletTypeToken().type
                "payment_popup_type_1" -> PaymentPopupTypeToken().type
                else -> null
            }
            ?: FeedSnippetTypes.actionTypeOf(actionType)
    }

    /**
     * Passes the context and link to DeeplinkRouter unchanged.
     */
    override fun openDeeplink(context: Context, link: String) {
        DeeplinkRouter.openDeeplink(context, link)
    }

    /**
     * Unwraps the context to its hosting activity and forwards it, together with the action data
     * (which may be null), to the injected EdClickActionHandler.
     */
    override fun handleActionClick(context: Context, data: ActionItemData?) {
        // The safe cast yields null when the resolved activity is not a FragmentActivity, so get()
        // on this reference can return null. Because the reference is weak, it also does not keep
        // the activity alive.
        val weakReference =
            // Resolve the hosting activity of the context, if any
            WeakReference<FragmentActivity>(context.getActivity() as? FragmentActivity)
        // The reference and the data are passed as they are, and any null check is left to the
        // handler.
        clickActionHandler.handleClickAction(weakReference, data)
    }

    override fun trackEvent(ename: String, vars: List<String>) {
    }

    /**
     * Returns the URL unchanged, null or empty included, unless the viewport has a usable size.
     * Otherwise it appends ImageUrlBuilder's sizing output and, when dropCropParams() is true,
     * removes the crop query parameter.
     */
    override fun resizeImageUrl(imageUrl: String?, imageDimensionInterface: ImageDimensionInterface?): String? {
        var resultImageUrl = imageUrl
        // Both viewport sides must be set (not Int.MIN_VALUE) and nonzero, while other negative
        // sizes still pass. For example, width 300 with height 0 skips all resizing and returns
        // the input.
        if (!resultImageUrl.isNullOrEmpty() && imageDimensionInterface != null &&
            imageDimensionInterface.getViewportWidth() != Int.MIN_VALUE &&
            imageDimensionInterface.getViewportHeight() != Int.MIN_VALUE &&
            imageDimensionInterface.getViewportWidth() != 0 &&
            imageDimensionInterface.getViewportHeight() != 0
        ) {
            val viewportHeight = imageDimensionInterface.getViewportHeight()
            val viewportWidth = imageDimensionInterface.getViewportWidth()
            if (!TextUtils.isEmpty(resultImageUrl)) {
                val originalImageUrl = resultImageUrl
                // Existing query parameters are replaced by the sizing parameters
                resultImageUrl = if (originalImageUrl.contains("?")) {
                    // Keeps the part before the first "?". For "img.jpg?w=10&q=5" the split gives
                    // ["img.jpg", "w=10&q=5"], and index 0 is "img.jpg".
                    val baseImageUrl = originalImageUrl.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    // The builder receives the full original URL with its query, but its output is
                    // appended to the stripped base, not to originalImageUrl.
                    val updatedImageUrl = ImageUrlBuilder.buildImageUrl(viewportHeight, viewportWidth, originalImageUrl)
                    "$baseImageUrl$updatedImageUrl"
                } else {
                    // There is no query to drop, so the builder's output is appended straight to
                    // the original URL.
                    val updatedImageUrl = ImageUrlBuilder.buildImageUrl(viewportHeight, viewportWidth, originalImageUrl)
                    "$originalImageUrl$updatedImageUrl"
                }
            }
            // Runs after the sizing step, so it also applies to whatever that step appended.
            if (imageDimensionInterface.dropCropParams()) {
                resultImageUrl = resultImageUrl?.let {
                    val uri = Uri.parse(it)
                    // A HashMap keeps one value per name and no insertion order, so the rebuilt
                    // query may list parameters in a different order than before.
                    val queryParamsMaps = HashMap<String, String>()
                    // getQueryParameter returns the decoded first value for a name, so repeated
                    // names collapse into a single entry.
                    uri.queryParameterNames.forEach { key -> queryParamsMaps[key] = uri.getQueryParameter(key).toString() }
                    // Only the "crop" name is removed. For example, "img.jpg?w=100&crop=1" comes
                    // out as "img.jpg?w=100".
                    queryParamsMaps.remove("crop")
                    // Scheme, path and fragment are kept, and only the query is rebuilt from the
                    // map.
                    val builder = uri.buildUpon().clearQuery()
                    // appendQueryParameter encodes each key and value again, because the map holds
                    // decoded text.
                    queryParamsMaps.entries.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
                    builder.toString()
                }
            }
        }
        // When the viewport guard fails, this is the untouched input.
        return resultImageUrl
    }

    override fun logUrl(url: String) {
    }

    override fun validateToken(context: Context, token: BucketKind) {
    }

    override fun logError(throwable: Throwable) {
        // Forwards the throwable to CrashLogger without rethrowing it.
        CrashLogger.log(throwable)
    }
}
