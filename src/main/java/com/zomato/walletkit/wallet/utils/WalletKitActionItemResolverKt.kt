/*
 * Turns wallet-kit click actions into Android effects. resolveActionByData first dispatches on the
 * runtime type of an item's actionData: deeplinks, the KYC form, OTP and generic bottom sheets,
 * API calls, alerts, shares, toasts and snippet dialogs. When no type matches, it dispatches on
 * the item's actionType string. Several actions carry a nested ActionItemData that is fed back
 * into resolveActionByData, so one click can run a chain of actions. The serviceType string
 * travels through every call and becomes the commons tag of launched screens and sheets.
 * dismissTopBottomSheet and showGenericFormBottomSheet close the topmost sheet or open the form
 * sheet for the dispatcher, and the resolveAction overloads forward into it.
 */
package com.zomato.walletkit.wallet.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseClasses.BackHandleChecker
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.clickAction.DownloadFileAndShareClickAction
import com.zomato.android.zcommons.faq.views.GenericFaqActivity
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.GenericFormRefreshPage
import com.zomato.android.zcommons.utils.EventKeys
import com.zomato.android.zcommons.utils.RefreshEvents
import com.zomato.android.zcommons.utils.LegacyUtils
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DismissActionItemData
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.ToastDuration
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.giftCard.GiftCardCartRefreshPage
import com.zomato.walletkit.giftCard.GiftCardClaimEvent
import com.zomato.walletkit.giftCard.GiftCardCustomisationRefreshPage
import com.zomato.walletkit.giftCard.GiftCardListRefreshPage
import com.zomato.walletkit.giftCard.GiftCardRefreshPage
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.models.BaseWalletKitPageData
import com.zomato.walletkit.money.intro.MoneyIntroRefreshPage
import com.zomato.walletkit.parseParams
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.ZWalletPageType
import com.zomato.walletkit.wallet.linking.WalletGenericFormBottomSheet
import com.zomato.walletkit.wallet.moneyBottomsheet.MoneySelectionRefreshPage
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Resolves the action by its data type, falling back to its action type. Returns false when an unknown action type
 * comes from a form action or when a refresh_pages action refreshed no page, otherwise returns true.
 */
fun resolveActionByData(
    context: Context?,
    data: ActionItemData?,
    clickEvent: ActionClickEvent? = null,
    onIntentResponse: ((Intent) -> Unit)? = null,
    isFromFormAction: Boolean = false,
    serviceType: String,
): Boolean {
    // actionData is read once. Every type branch below smart-casts it, and the actionType branches
    // reuse it as their payload, which can be a nested item, a list or page data.
    val actionData = data?.actionData
    // The first matching is-check wins. The else branch is reached when no listed type matches,
    // including when data or its actionData is null.
    when {
        actionData is DeeplinkActionData -> {
            // A null url or a null context makes this a silent no-op, and the result is still
            // true.
            actionData.url?.let { url ->
                if (context != null) {
                    handleDeeplink(url, context, actionData.requestCode, serviceType)
                }
            }
        }

        actionData is OpenKycFlowActionData -> {
            // SnippetViewUtils.getActivity resolves the hosting activity from the context. The
            // form is launched only while that activity is neither finishing nor destroyed.
            context?.let { SnippetViewUtils.getActivity(it) }
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.run {
                    val intent = Intent(context, BaseGenericFormActivity::class.java)
                    // KeyCommonsTag carries serviceType, so the form runs under the same service
                    // as the caller.
                    intent.putExtra("KeyCommonsTag", serviceType)
                    intent.putExtra(BaseGenericFormActivity.OPEN_KYC_ACTION_DATA_EXTRA, actionData)
                    startActivity(intent)
                }
        }

        // The context itself must be a FragmentActivity for the cast to match. Any other context
        // shows nothing.
        actionData is OtpBottomSheetData -> {
            (context as? FragmentActivity)
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let {
                   // The sheet reads its data from the "init_model" argument.
                   BaseOTPBottomSheet().apply {
                       arguments = Bundle().apply { putSerializable("init_model", actionData) }
                   }.show(it.supportFragmentManager, "OTPBottomSheet")
                }
        }

        actionData is GiftCardClaimResponseData -> {
            (context as? FragmentActivity)
                ?.takeIf { !(it.isFinishing && it.isDestroyed) }
                ?.let { fragmentActivity ->
                    fragmentActivity.takeIf {
                        !it.isFinishing && !it.isDestroyed
                    }
                }
                ?.let {
                    // The claim response data is not passed on: the balance activity opens with a
                    // null initModel and the claim_page app context.
                    it.startActivity(
                        GiftCardBalanceActivity.createIntent(
                            context = it,
                            initModel = null,
                            appContext = "claim_page",
                            commonsTag = serviceType
                        )
                    )
                }
        }

        // The activity is resolved through ViewUtils2.getActivityFromContext rather than by
        // casting the context directly, as the OTP branch does.
        actionData is GenericBottomSheetData -> {
            (context?.let { ViewUtils2.getActivityFromContext(it) } as? FragmentActivity)
                ?.takeIf { !it.isFinishing && !it.isDestroyed }
                ?.let {
                    // The tag GenericBottomSheetV2 identifies this sheet in the activity's support
                    // fragment manager.
                    BaseGenericBottomSheet.newInstance(actionData, serviceType)
                        .show(it.supportFragmentManager, "GenericBottomSheetV2")
                }
        }

        actionData is GenericFormBottomSheetData -> {
            // This is the same helper that the open_money_generic_bottom_sheet action type uses
            // below. It does not open a second form sheet while one is added, unless
            // shouldForceOpen is true.
            context.showGenericFormBottomSheet(actionData, serviceType)
        }

        actionData is ApiCallActionData -> {
            // A weak activity reference is built only when the context is itself an Activity, and
            // other contexts pass null. A WeakReference does not keep the activity from being
            // collected.
            ApiRequestHelper.triggerNetworkCall(
                commonsKitTag = serviceType,
                actionApiData = actionData,
                activityRef = if (context is Activity) WeakReference<Context>(context) else null,
                context = context,
                clickActionCallback = clickEvent
            )
        }

        actionData is AlertData -> {
            // Both the factory's dismiss callback and the dialog's own dismiss listener run this
            // handler. It resolves the alert's dismissAction recursively with the same arguments
            // as this call, isFromFormAction included.
            val dialogDismissHandler: () -> Unit = {
                actionData.dismissAction?.let {
                    resolveActionByData(context, it, clickEvent, onIntentResponse, isFromFormAction, serviceType)
                }
            }
            // The safe call below covers a null dialog, in which case no dismiss listener is
            // attached. Button clicks resolve the button's clickAction with default flags, so
            // isFromFormAction and onIntentResponse are not carried into them.
            val dialog = AlertDialogFactory.createAndShowOrNull(
                actionData,
                context,
                { button -> resolveActionByData(context = context, data = button?.clickAction, clickEvent = clickEvent, serviceType = serviceType) },
                { _ -> dialogDismissHandler() }
            )
            dialog?.setOnDismissListener { dialogDismissHandler() }
        }

        actionData is ShareActionData -> {
            context?.let {
                when {
                    // An image object takes precedence over imageUrl. Both paths share the text
                    // and the url joined by a newline.
                    actionData.image != null -> {
                        LegacyUtils.shareTextWithImage(
                            it,
                            "${actionData.text}\n${actionData.url}",
                            actionData.image,
                            actionData.trackingData,
                        )
                    }

                    else -> {
                        val shareText = "${actionData.text}\n${actionData.url}"
                        var imageUrl = actionData.imageUrl
                        // A null shouldSkipImageCrop counts as false, so cropping is the default.
                        val skipImageCrop = actionData.shouldSkipImageCrop ?: false
                        // Resizing is attempted only for a non-empty URL. The target size comes
                        // from two dimension resources, read in pixels.
                        if (!skipImageCrop && !TextUtils.isEmpty(imageUrl)) {
                            val logoDimensions = SimpleImageDimension(
                                width = ResourceUtils.getDimensionPixelSize(R.dimen.menu_grid_item_image_width_new),
                                height = ResourceUtils.getDimensionPixelSize(R.dimen.menu_grid_item_image_height_new))
                            // If v.a is null or the resize returns null, the original URL is kept.
                            imageUrl = v.a?.resizeImageUrl(imageUrl, logoDimensions) ?: imageUrl
                        }
                        // Unlike the image branch, this path passes no tracking data.
                        LegacyUtils.shareTextWithImageUrl(
                            it,
                            shareText,
                            imageUrl,
                            null,
                        )
                    }
                }
            }
        }

        actionData is ToastActionData -> {
            // The message wins over the title text. For example, a null message with title text
            // "Saved" shows "Saved", and a blank or null result on both skips the toast and the
            // tracking.
            val message = actionData.message ?: actionData.title?.text
            if (!message.isNullOrBlank()) {
                // The toast uses the original context, but only after confirming its activity is
                // alive. ToastDuration.LONG maps to LENGTH_LONG, and every other value, null
                // included, maps to LENGTH_SHORT.
                context?.let {
                    (SnippetViewUtils.getActivity(it)?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed })
                        ?.let { _ ->
                            val duration = if (ToastDuration.LONG == actionData.durationType) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                            Toast.makeText(it, message, duration).show()
                        }
                }
                // Tracking runs whenever the message is non-blank and v.a is non-null, even when
                // the context was null and no toast appeared.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(actionData)
                }
            }
        }

        // The dialog is attached to the child fragment manager of the last fragment in the
        // activity's list. An activity with no fragments shows nothing.
        actionData is GenericDialogData -> {
            (context as? FragmentActivity)?.let { activity ->
                activity.supportFragmentManager?.let {
                    it.fragments?.let {
                        it.lastOrNull()?.let {
                            GenericSnippetDialogFragment.newInstance(actionData, serviceType)
                                .show(it.childFragmentManager, "GenericSnippetListFragment")
                        }
                    }
                }
            }
        }

        else -> {
            // A missing actionType ends the dispatch here. It returns false for form actions and
            // true otherwise, the same result the unknown-type branch gives.
            val actionType: String = data?.actionType ?: return !isFromFormAction

            when (actionType) {
                "refresh_pages" -> {
                    // This flag is the result of refresh_pages. It turns true only in branches
                    // that set it, so an empty list, or one whose page types are all unrecognised,
                    // returns false.
                    var isActionHandled = false
                    // Only generic_listing uses this. A context that implements
                    // RefreshActionListener refreshes itself directly instead of going through
                    // WalletRefreshHelper.
                    val refreshListener = context as? RefreshActionListener

                    data?.actionData?.let {
                        // actionData must be a List. Entries that are not RefreshPagesData, or
                        // that have a null refreshPageType, are skipped, and several entries can
                        // refresh several pages in one action.
                        if (it is List<*>) {
                            it.forEach { requestedPage ->
                                (requestedPage as? RefreshPagesData)?.let { refreshPages ->
                                    refreshPages.refreshPageType?.let { refreshPageType ->
                                        when (refreshPageType) {
                                            "wallet_kyc_form" -> {
                                                // The KYC form refresh goes out under the generic
                                                // refresh key, with the page data passed as is
                                                // rather than cast.
                                                WalletRefreshHelper.handleRefresh(RefreshEvents.GENERIC_REFRESH,
                                                    refreshPages.refreshPageData)
                                                isActionHandled = true
                                            }

                                            "money_intro" -> {
                                                // The branches from here pass refreshPageData cast
                                                // to the type each page expects. A mismatched type
                                                // becomes null instead of throwing.
                                                WalletRefreshHelper.handleRefresh(
                                                    MoneyIntroRefreshPage,
                                                    refreshPages.refreshPageData as? GenericRefreshData,
                                                )
                                                isActionHandled = true
                                            }

                                            "money_selection" -> {
                                                WalletRefreshHelper.handleRefresh(
                                                    MoneySelectionRefreshPage,
                                                    refreshPages.refreshPageData as? MoneySelectionBottomSheetData,
                                                )
                                                isActionHandled = true
                                            }

                                            "gift_card" -> {
                                                // The gift card list refresh carries no data.
                                                WalletRefreshHelper.handleRefresh(
                                                    GiftCardListRefreshPage, null,
                                                )
                                                isActionHandled = true
                                            }

                                            "generic_listing" -> {
                                                if (refreshListener != null) {
                                                    refreshListener.onGenericRefresh(
                                                        refreshPages.refreshPageData as? GenericRefreshData
                                                    )
                                                } else {
                                                    WalletRefreshHelper.handleRefresh(
                                                        EventKeys.REFRESH_PAGE, null
                                                    )
                                                }
                                            }

                                            "wallet_cart" ->
                                                WalletRefreshHelper.handleRefresh(
                                                    WalletEventKey,
                                                    refreshPages.refreshPageData as? GenericRefreshData
                                                )

                                            "gift_card_customisation_page" ->
                                                WalletRefreshHelper.handleRefresh(
                                                    GiftCardCustomisationRefreshPage,
                                                    refreshPages.refreshPageData as? GenericRefreshData
                                                )

                                            "gift_card_cart" ->
                                                WalletRefreshHelper.handleRefresh(
                                                    GiftCardCartRefreshPage,
                                                    refreshPages.refreshPageData as? GenericRefreshData
                                                )

                                            "zomato_wallet_dashboard" -> {
                                                WalletRefreshHelper.handleRefresh(
                                                    PaymentEvent,
                                                    refreshPages.refreshPageData as? GenericRefreshData
                                                )
                                                isActionHandled = true
                                            }

                                            "gift_card_claim_page" -> {
                                                WalletRefreshHelper.handleRefresh(
                                                    GiftCardRefreshPage,
                                                    refreshPages.refreshPageData as? GenericRefreshData
                                                )
                                                isActionHandled = true
                                            }

                                            "generic_form_bottom_sheet" -> {
                                                WalletRefreshHelper.handleRefresh(
                                                    GenericFormRefreshPage,
                                                    refreshPages.refreshPageData as? GenericFormBottomSheetData
                                                )
                                                isActionHandled = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return isActionHandled
                }

                "dismiss_page" -> {
                    // The dismissInBackstack flag picks the target. When it is true, the last live
                    // wallet activity is dismissed; otherwise the calling context is. The cast to
                    // ActionItemData further down picks up a follow-up action when the payload is
                    // one.
                    val dismissActionItem = actionData as? DismissActionItemData
                    if (dismissActionItem?.dismissInBackstack == true) {
                        // activityRefs is searched from its end for a reference whose activity is
                        // neither finishing nor destroyed. The dismiss then acts on that activity
                        // rather than on the calling context.
                        WalletKitUrls.activityRefs.findLast {
                            it.get()?.isFinishing == false &&
                                    it.get()?.isDestroyed == false
                        }?.let { activityRef ->
                            val activity = activityRef.get()!!
                            // Closing a bottom sheet counts as the dismiss. Only when no sheet was
                            // closed is the activity finished, and only if it is an
                            // AppCompatActivity.
                            if (!activity.dismissTopBottomSheet(null)) {
                                if (activity is AppCompatActivity) {
                                    activity.finish()
                                }
                            }
                            (actionData as? ActionItemData)?.let {
                                // In this path the follow-up runs after the dismiss, against the
                                // found activity.
                                resolveActionByData(context = activity, data = it, serviceType = serviceType)
                            }
                        }
                    } else {
                        (actionData as? ActionItemData)?.let {
                            // In this path the follow-up runs first, on the calling context. The
                            // top sheet, or failing that the activity, is closed afterwards.
                            resolveActionByData(context = context, data = it, serviceType = serviceType)
                        }
                        if (!context.dismissTopBottomSheet(null)) {
                            (context as? AppCompatActivity)?.finish()
                        }
                    }
                }

                "download_and_share" -> {
                    if (actionData is DownloadFileAndShareActionData) {
                        // The flag is set on the payload itself before it is handed to the
                        // download.
                        actionData.shouldHandleDownloadCompleted = true
                        DownloadFileAndShareClickAction.downloadAndShare(context, actionData)
                    }
                }

                "open_money_generic_bottom_sheet" -> {
                    // A payload of any other type makes this action a no-op.
                    if (actionData is GenericFormBottomSheetData) {
                        context.showGenericFormBottomSheet(actionData, serviceType)
                    }
                }

                "open_add_money" -> {
                    context?.let { ctx ->
                        SnippetViewUtils.getActivity(ctx)
                            ?.takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.let {
                                // postBody is parsed into parameters, which are copied into a
                                // HashMap as the page data of the add money screen.
                                val params = (actionData as? BaseWalletKitPageData)?.postBody.parseParams()
                                ctx.startActivity(ZWalletActivity.createIntent(context = ctx,
                                    pageData = HashMap(params), pageType = ZWalletPageType.ADD_MONEY, commonsTag = serviceType))
                            }
                    }
                }

                "send_back_result" -> {
                    (actionData as? ActionItemData)?.let {
                        // This branch resolves the nested action against the same context, with
                        // default flags.
                        resolveActionByData(context = context, data = it, serviceType = serviceType)
                    }
                }

                "open_money_faq" -> {
                    (context?.let { SnippetViewUtils.getActivity(it) }?.takeIf { !it.isFinishing && !it.isDestroyed })?.let {
                        // Only the type parameter of the parsed postBody is used, as the faq_type
                        // extra.
                        val faqType = (actionData as? BaseWalletKitPageData)?.postBody.parseParams()["type"]
                        it.startActivity(Intent(it, GenericFaqActivity::class.java)
                            .apply {
                                putExtra("faq_type", faqType)
                                // These extras are put explicitly as typed nulls. The casts select
                                // the String and Serializable overloads of putExtra, which a bare
                                // null could not.
                                putExtra("faq_params", null as String?)
                                putExtra("deeplink_faq_params", null as Serializable?)
                                putExtra("KeyCommonsTag", serviceType)
                            })
                    }
                }
                "open_gc_claim" -> {
                    context?.let { ctx ->
                        SnippetViewUtils.getActivity(ctx)
                            ?.takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.let {
                                // Null parameter values are dropped and the rest are widened to
                                // Any before being wrapped in the claim InitModel.
                                val params = (actionData as? BaseWalletKitPageData)?.postBody.parseParams()
                                ctx.startActivity(
                                    GiftCardBalanceActivity.createClaimIntent(
                                        ctx,
                                        GiftCardClaimFragment.InitModel(deeplinkQueryParams = HashMap(params.filterValues { it != null }.mapValues { it.value as Any })),
                                        serviceType
                                    )
                                )
                            }
                    }
                }

                "gift_card_claim_success" -> {
                    (actionData as? ActionItemData)?.let {
                        // The nested action's result is ignored.
                        resolveActionByData(context = context, data = it, serviceType = serviceType)
                    }
                    // The claim event is posted after the nested action, on every path through
                    // this branch.
                    EventBus.post(BusEvent(GiftCardClaimEvent))
                }

                "action_list" -> {
                    // Each ActionItemData in the list is resolved in order with the same context
                    // and clickEvent. Other entries are skipped, individual results are ignored,
                    // and action_list itself returns true.
                    data?.actionData?.let {
                        if (it is List<*>) {
                            it.forEach { action ->
                                if (action is ActionItemData) {
                                    resolveActionByData(
                                        context = context,
                                        data = action,
                                        clickEvent = clickEvent,
                                        serviceType = serviceType
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {
                    // Unknown action types return false for form actions and true otherwise.
                    if (isFromFormAction) {
                        return false
                    } else {
                        return true
                    }
                }
            }
        }
    }
    // Every type branch and every handled actionType except refresh_pages reaches this point and
    // reports true, whether or not anything was shown.
    return true
}

/**
 * Dismisses the topmost bottom sheet of this activity, searching child fragment managers too.
 * Returns true when a bottom sheet was found and dismissed or when the activity is already going away.
 */
fun Context?.dismissTopBottomSheet(fragmentManager: FragmentManager?): Boolean {
    // fm is the activity, not a fragment manager. Any context that is not an AppCompatActivity,
    // including null, returns false at once.
    val fm = this?.let { it as? AppCompatActivity } ?: return false
    (fragmentManager ?: fm.supportFragmentManager).let { fragmentManager1 ->
        for (fragment in fragmentManager1.fragments.reversed()) {
            // Fragments are walked in reverse, so the one added last is tried first. The
            // finishing-and-destroyed check sits inside the loop, so an activity with no fragments
            // returns false even while it is going away.
            when {
                fm.isFinishing && fm.isDestroyed -> {
                    return true
                }
                fragment is BottomSheetDialogFragment -> {
                    // Nested sheets are dismissed before their parent. For example, sheet A
                    // hosting sheet B closes B, returns true and leaves A open.
                    val n = dismissTopBottomSheet(fragment.childFragmentManager)
                    // b is true only for a sheet that implements BackHandleChecker and reports
                    // isReady(). A sheet that does not implement it counts as false.
                    val b = (fragment as? BackHandleChecker)?.isReady() ?: false
                    when {
                        n -> {
                            return true
                        }

                        else -> when {
                            // The sheet is dismissed only when it is not ready and has no child
                            // fragments. Otherwise the search stops with false, and fragments
                            // below it are not tried.
                            !b && fragment.childFragmentManager.fragments.size == 0 -> {
                                fragment.dismiss()
                            }
                            else -> return false
                        }
                    }
                    // This is reached only after fragment.dismiss().
                    return true
                }

                // A plain fragment is searched through its children. If none of them holds a
                // sheet, the loop goes on to the next fragment down.
                fragment != null -> {
                    if (dismissTopBottomSheet(fragment.childFragmentManager)) {
                        return true
                    }
                }
            }
        }
    }
    // This is reached when no fragment, and none of their children, held a sheet.
    return false
}

/**
 * Opens WalletGenericFormBottomSheet on an AppCompatActivity that is neither finishing nor
 * destroyed, passing the form data under init_model and serviceType as the commons kit tag. The
 * fixed tag lets it detect a sheet that is already added. A repeat call then does nothing unless
 * shouldForceOpen is true, in which case another sheet is added under the same tag.
 */
fun Context?.showGenericFormBottomSheet(actionData: GenericFormBottomSheetData, serviceType: String) {
    (this?.let { it as? AppCompatActivity } ?: return).let {
        (it.takeIf { !it.isFinishing and !it.isDestroyed })?.let {
            val TAG = "WalletGenericFormBottomSheet"
            // A fragment that is found by the tag but is not added counts as not shown.
            val isBottomSheetAlreadyShown = it.supportFragmentManager.findFragmentByTag(TAG)
                ?.let {
                    it.isAdded
                } ?: false
            if (!isBottomSheetAlreadyShown || actionData.shouldForceOpen == true) {
                val genericFormBottomSheet = WalletGenericFormBottomSheet()
                val args = Bundle()
                args.putSerializable("init_model", actionData)
                CommonsKitBottomSheetProviderFragment.putCommonsKitTag(args, serviceType)
                genericFormBottomSheet.arguments = args
                genericFormBottomSheet.show(it.supportFragmentManager, TAG)
            }
        }
    }
}

/**
 * Runs a click action of the wallet kit; api-call actions report back through clickEvent.
 * tracking is the name some callers give clickEvent.
 */
fun resolveAction(
    context: Context?,
    actionItemData: ActionItemData?,
    clickEvent: ActionClickEvent? = null,
    serviceType: String,
    tracking: ActionClickEvent? = null,
): Boolean = resolveActionByData(
    context = context,
    data = actionItemData,
    clickEvent = clickEvent ?: tracking,
    serviceType = serviceType,
)

// The gift card balance pages name their service type baseUrl.
fun resolveAction(
    context: Context?,
    actionItemData: ActionItemData?,
    baseUrl: String,
): Boolean = resolveAction(context, actionItemData, serviceType = baseUrl)

/**
 * JvmName gives this extension a separate JVM name. Compiled, it takes the same parameter list as
 * the first top-level resolveAction above, and the two would otherwise clash as static methods of
 * this file's class.
 */
@JvmName("resolveActionOn")
fun Context?.resolveAction(
    actionItemData: ActionItemData?,
    clickEvent: ActionClickEvent? = null,
    serviceType: String,
    tracking: ActionClickEvent? = null,
): Boolean = resolveAction(this, actionItemData, clickEvent, serviceType, tracking)
