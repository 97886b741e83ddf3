/*
 * Routes a tapped payments action to its handler, based first on the runtime type of the action's
 * data and then on its action-type string. Payment instruments are either returned to the calling
 * activity through finishWithResult or lead to a follow-up screen started for a result. Popups,
 * alerts, bottom sheets and the webview are built and shown directly. Generic actions recurse back
 * into resolveActionByData for nested or listed actions, and "dismiss_page" uses
 * dismissStaleFragments to close the topmost bottom sheet before it falls back to finishing the
 * activity. Every screen-starting path first checks that the host activity is neither finishing
 * nor destroyed.
 */
package payments.zomato.paymentkit.clickActions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.application.zomato.district.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseClasses.BackHandleChecker
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.molecules.ActionClickListener
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.DismissActionItemData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.actions.DismissWithResultActionData
import payments.zomato.paymentkit.actions.PaymentsClientActionData
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.cards.editcard.ZomatoRenameCardActivity
import payments.zomato.paymentkit.cards.editcard.model.CardRenameRequest
import payments.zomato.paymentkit.cards.utils.ZCardUtils
import payments.zomato.paymentkit.common.EventSourceProvider
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData
import payments.zomato.paymentkit.paymentdetails.ReloadPaymentScreenData
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentszomato.model.PaymentsPageEvent
import payments.zomato.paymentkit.paymentszomato.model.ReloadPaymentScreenEvent
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data
import payments.zomato.paymentkit.popup.PopupActionHandler
import com.application.zomato.eduikit.popup.PopupCancelListener
import payments.zomato.paymentkit.popup.PopupClickHandler
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import payments.zomato.paymentkit.wallets.ZWallet
import payments.zomato.paymentkit.webview.OpenPaymentsWebviewData
import payments.zomato.paymentkit.webview.PaymentWebviewActivity

/**
 * Returns false only when the final branch meets an unrecognised action type and ignoreActionClick
 * is true. Every other path returns true, including the cases where nothing happens because the
 * context is not a live activity. Recursive calls never pass resultOverrides or ignoreActionClick
 * on, so nested actions use the defaults.
 */
fun resolveActionByData(
    context: Context?,
    actionItemData: ActionItemData?,
    actionId: ActionClickEvent? = null,
    resultOverrides: ((Intent) -> Unit)? = null,
    ignoreActionClick: Boolean = false,
): Boolean {
    // The data's type is tested first, and only then the actionType string. If the data type
    // matches a branch but the actionType is not listed there, nothing runs and the call still
    // returns true.
    val actionData = actionItemData?.actionData

    // "select_generic_payment_option" returns the subtype under the tag "generic_payment_method",
    // while the other two actions open a follow-up screen.
    if (actionData is Subtype) {
        when (actionItemData?.actionType) {
            "add_card" -> {
                // A context that is not an Activity, or one that is closing, ends the call as
                // handled without opening anything, because startActivityForResult needs a live
                // Activity.
                val activity = context as? Activity ?: return true
                if (activity.isFinishing || activity.isDestroyed) return true

                val bundle = Bundle().apply {
                    putSerializable(
                        "subtype",
                        actionData
                    )
                    // Only the MANAGE page type adds the two extra source markers; other page
                    // types send just the serialized subtype.
                    if (actionData.pageType == PaymentOptionsPageType.MANAGE) {
                        putString(
                            "source",
                            "accounts_page"
                        )
                        putString("payment_settings_page", "1")
                    }
                }

                // Each screen-starting branch uses its own request code, so the calling activity
                // can tell in its result callback which flow returned.
                val i1 = Intent(activity, ZomatoAddCardActivity::class.java)
                i1.putExtras(bundle)
                activity.startActivityForResult(i1, 7)
            }

            "open_netbanking_page" -> {
                val activity = context as? Activity ?: return true
                if (activity.isFinishing || activity.isDestroyed) return true

                val i1 = Intent(activity, BankOptionsActivity::class.java)

                // Any type other than "netbanking" or "bank_transfer" is tracked as invalid and
                // then falls back to NETBANKING. For example, a type "xyz" sends the event
                // "SDKInvalidBankType" with "xyz" and still opens the netbanking list.
                val bankType = when (actionData.type) {
                    "netbanking" -> BankTypes.NETBANKING
                    "bank_transfer" -> BankTypes.BANK_TRANSFER
                    else -> {
                        PaymentTracker.trackEvent(
                            "SDKInvalidBankType",
                            actionData.type
                        )
                        BankTypes.NETBANKING
                    }
                }
                i1.putExtra("bank_type", bankType)
                activity.startActivityForResult(i1, 3)
            }

            "select_generic_payment_option" -> {
                // Builds the result from the subtype itself, tagged "generic_payment_method".
                // finishWithResult later uses this tag as the extra's key.
                val resultData = PaymentOptionsUtils.ResultData(
                        actionData,
                        "generic_payment_method"
                    )

                finishWithResult(context, resultData, resultOverrides)
            }
        }
    } else if (actionData is ZCard) {
        when (actionItemData?.actionType) {
            "select_card" -> {
                finishWithResult(context, PaymentOptionsUtils.ResultData(
                        actionData,
                        "saved_card"
                    ), resultOverrides)
            }
            "rename_card" -> {
                // Serializes the card's id, last four digits and current name into a JSON string,
                // which is passed as the "edit_card_request" extra. This string is built even when
                // the activity check that follows turns out to be false.
                val cardName =
                    ZCardUtils.toJson(
                        CardRenameRequest(actionData.cardId, actionData.lastFourDigits, actionData.cardName),
                        CardRenameRequest::class.java
                    )

                val activity = context as? Activity ?: return true
                if (activity.isFinishing || activity.isDestroyed) return true

                val i1 = Intent(activity, ZomatoRenameCardActivity::class.java)
                i1.putExtra("edit_card_request", cardName)
                activity.startActivityForResult(i1, 6)
            }
        }
    } else if (actionData is ZWallet) {
        when (actionItemData?.actionType) {
            "select_wallet" -> {
                finishWithResult(context, PaymentOptionsUtils.ResultData(
                        actionData,
                        "linked_wallet"
                    ), resultOverrides)
            }

            "add_money" -> {
                val activity = context as? Activity ?: return true
                if (activity.isFinishing || activity.isDestroyed) return true

                // "add_money" and "recharge_topup_wallet" put the same two extras in their bundles
                // and differ only in the target activity and the request code.
                val i1 = Intent(activity, PaymentsFragmentContainerActivity::class.java)

                val bundle = Bundle().apply {
                    putBoolean(
                        "ExternalWalletRechargeFragment",
                        true
                    )
                    putSerializable("wallet", actionData)
                }
                i1.putExtras(bundle)

                activity.startActivityForResult(i1, 5)
            }

            "recharge_topup_wallet" -> {
                val activity = context as? Activity ?: return true

                if (activity.isFinishing || activity.isDestroyed) return true

                // Unlike "add_money", this branch opens TopUpWalletActivity, but it keeps the same
                // wallet and flag extras.
                val i1 = Intent(activity, TopUpWalletActivity::class.java)
                val bundle = Bundle().apply {
                    putBoolean(
                        "ExternalWalletRechargeFragment",
                        true
                    )
                    putSerializable("wallet", actionData)
                }

                i1.putExtras(bundle)
                activity.startActivityForResult(i1, 4)
            }
        }
    } else if (actionData is ZBank) {
        when (actionItemData?.actionType) {
            "select_netbanking" -> {
                // The saved bank's type decides the result tag. "netbanking" becomes "saved_bank",
                // "bank_transfer" keeps its own name, and any other value gets an empty tag.
                val tag = when (actionData.type) {
                    "netbanking" -> "saved_bank"
                    "bank_transfer" -> "bank_transfer"
                    else -> ""
                }
                finishWithResult(context, PaymentOptionsUtils.ResultData(
                        actionData,
                        tag
                    ), resultOverrides)
            }
        }
    } else if (actionData is ZUpi) {
        when (actionItemData?.actionType) {
            "select_upi_option" -> {
                finishWithResult(context, PaymentOptionsUtils.ResultData(
                        actionData,
                        "upi_data"
                    ), resultOverrides)
            }
        }
    } else if (actionData is ZUPICollect) {
        when (actionItemData?.actionType) {
            "select_upi_collect" -> {
                finishWithResult(context, PaymentOptionsUtils.ResultData(
                        actionData,
                        "upi_collect"
                    ), resultOverrides)
            }
        }
    } else if (actionData is ZPayOnDelivery) {
        when (actionItemData?.actionType) {
            "select_pay_later" -> {
                finishWithResult(context, PaymentOptionsUtils.ResultData(
                    actionData,
                    "saved_pay_on_delivery"
                ), resultOverrides)
            }
        }
    } else if (actionData is LinkAmazonPayWalletData) {
        // Linking works only inside a live Activity and only when PaymentKitConfig holds a
        // non-empty merchant id. Otherwise nothing happens, and the call still returns true.
        val walletType = actionData.walletType
        val activity = context as? Activity ?: return true
        if (activity.isFinishing || activity.isDestroyed) return true

        // A null or empty merchant id skips both the "flow started" tracking event and the link
        // call.
        PaymentKitConfig.amazonPayMerchantId
            ?.takeIf { it.isNotEmpty() }
            ?.let { amazonPayMerchantId ->
                PaymentTracker.trackEvent("AmazonPaySDKLinkFlowStarted")
                // Both catch clauses record the same event, with the stack trace, and the same
                // error against the wallet type. A failure is therefore only tracked and never
                // passed on to the caller.
                try {
                    com.amazon.android.amazonpay.api.d_2.d(activity, amazonPayMerchantId, AmazonPayHelper.toAmazonWalletType(walletType))
                } catch (pe: AmazonPayError) {
                    PaymentTracker.trackEvent("SDKAmazonPayLinkFlowIntentFailed", errorMessage = Log.getStackTraceString(pe))
                    PaymentTracker.trackError(walletType, pe)
                } catch (pe: Exception) {
                    PaymentTracker.trackEvent("SDKAmazonPayLinkFlowIntentFailed", errorMessage = Log.getStackTraceString(pe))
                    PaymentTracker.trackError(walletType, pe)
                }
            }

    } else  if (actionData is PaymentsPopupType1Data) {
        // Re-reads the data with a safe cast into a shadowing name, so the null check below can
        // cover it together with the context.
        val actionData = actionItemData?.actionData as? PaymentsPopupType1Data
        // Popup buttons feed their clickAction back into this resolver with the same context and
        // actionId, so any action type can be chained from a popup.
        val requiredActionResolver: (ButtonData?) -> Unit = { popupButton ->
            resolveActionByData(context, popupButton?.clickAction, actionId)
        }

        // Bails out before anything is inflated when there is no context or its activity is
        // already destroyed.
        if (context == null || AndroidUtils.isActivityDestroyed(ViewUtils2.getActivity(context)) || actionData == null) {
            return true
        }

        // Inflates through a context themed with PaymentsAppTheme, so the popup's views resolve
        // theme attributes such as color_text_default from that theme and not from the host's
        // theme.
        val dialogView: View = LayoutInflater.from(
            AppThemeHelper.createThemedContext(R.style.PaymentsAppTheme, context)
        ).inflate(R.layout.payments_popup_type_1, null, false)

        val dialogBuilder = AlertDialog.Builder(context).apply {
            setView(dialogView)

            // PopupCancelListener receives null, so a cancel action is never bound here.
            setOnCancelListener(PopupCancelListener(null))
        }

        val backDialog = dialogBuilder.create()
        // Makes the dialog window's own background transparent, so only the inflated layout's
        // background shows around the content.
        backDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // PopupClickHandler holds the dialog, the resolver and the popup data. PopupActionHandler
        // exposes the inflated views and a communicator, and the button listeners below call that
        // communicator.
        val clickHandler = PopupClickHandler(context, backDialog, requiredActionResolver, actionData)

        val popupActionHandler = PopupActionHandler(dialogView, clickHandler)

        // Cancelable means back or an outside tap can close the popup through the cancel listener,
        // without running either button's action.
        backDialog.setCancelable(true)

        // Data: Title
        ViewUtils2.setTextData(
            popupActionHandler.title,
            ZTextData.build(24, actionData.title, color = R.color.sushi_grey_600),
        )
        // Data: Subtitle
        ViewUtils2.setTextData(
            popupActionHandler.subtitle,
            ZTextData.build(58, actionData.subtitleData, colorAttr = R.attr.color_text_default),
        )
        // Data: Separator 1
        val separatorVisibility = actionData.separator1Visibility
        val separator1View = popupActionHandler.separator1
        if (separatorVisibility != null) {
            separator1View.visibility = View.VISIBLE
        } else {
            separator1View.visibility = View.GONE
        }
        // Positive Button
        val positiveActionData = actionData.positiveAction
        val positiveButtonView = popupActionHandler.positiveButton
        val separator2View = popupActionHandler.separator2
        if (positiveActionData != null) {
            positiveButtonView?.visibility = View.VISIBLE
            // The second separator is shown only together with a positive button, and only when
            // separator2Visibility is null or true. For example, setting it to false hides the
            // separator even though the button is visible.
            separator2View?.visibility = if (actionData.separator2Visibility ?: true) View.VISIBLE else View.GONE
            // Data: Button
            ZButton.setButtonData(positiveButtonView, positiveActionData)
            // Data: Click
            positiveButtonView?.setOnClickListener(
                ActionClickListener({ popupActionHandler.communicator.onPositiveClick(actionData.positiveAction) }, positiveActionData)
            )
        } else {
            positiveButtonView?.visibility = View.GONE
            separator2View?.visibility = View.GONE
        }

        // Negative Button
        val negativeActionData = actionData.negativeAction
        val negativeButtonView = popupActionHandler.negativeButton
        if (negativeActionData != null) {
            negativeButtonView?.visibility = View.VISIBLE
            // Data: Button
            ZButton.setButtonData(negativeButtonView, negativeActionData)
            // Data: Click
            negativeButtonView?.setOnClickListener(
                ActionClickListener({ popupActionHandler.communicator.onNegativeClick(actionData.negativeAction) }, negativeActionData)
            )
        } else {
            negativeButtonView?.visibility = View.GONE
        }

        // Vertical Subtitles
        val verticalSubtitles = actionData.verticalSubtitles
        val verticalContainer = popupActionHandler.verticalSubtitlesContainer
        // Each vertical subtitle becomes its own horizontal row, with an optional icon followed by
        // optional text. A null entry still adds an empty row.
        if (verticalSubtitles != null) {
            verticalContainer.visibility = View.VISIBLE
            for ((index, subtitle) in verticalSubtitles.withIndex()) {
                val itemInnerContainer = LinearLayout(popupActionHandler.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only rows after the first get a top margin of sushi_spacing_base. For
                        // example, three subtitles give three rows, and rows two and three are
                        // spaced from the row above.
                        if (index > 0) {
                            setMargins(0, context.resources.getDimension(R.dimen.sushi_spacing_base).toInt(), 0, 0)
                        }
                    }
                }

                // The icon is aligned to the top of the row, so a text that wraps onto several
                // lines stays lined up with the icon's first line.
                val iconData = subtitle?.iconData
                if (iconData != null) {
                    val iconView = ZIconFontTextView(popupActionHandler.context!!).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.TOP
                        }
                    }
                    ViewUtils2.setIconData(iconView, iconData)

                    itemInnerContainer.addView(iconView)
                }

                val titleData = subtitle?.titleData
                if (titleData != null) {
                    // The text is placed after the icon with a sushi_spacing_macro start margin.
                    // When a row has no icon, that margin still applies.
                    val verticalTextView = ZTextView(popupActionHandler.context!!).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(context.resources.getDimension(R.dimen.sushi_spacing_macro).toInt(), 0, 0, 0)
                        }
                    }

                    ZTextData.build(22, titleData, color = R.color.sushi_grey_700).let{
                        ViewUtils2.setTextData(verticalTextView, it)
                    }
                    itemInnerContainer.addView(verticalTextView)
                }

                verticalContainer.addView(itemInnerContainer)
            }
        } else {
            verticalContainer.visibility = View.GONE
        }

        // Records the tap on the popup data through the atomic library's tracking listener, if one
        // is set, before the popup is shown.
        AtomicInitKt.trackingListener?.trackTapWithDefaults(actionData)

        // The width is changed after show(). It copies the window's current attributes, so only
        // the width changes and gravity, flags and similar settings stay as they were.
        backDialog.show()

        val layoutParams = WindowManager.LayoutParams()
        val window = backDialog.window
        layoutParams.copyFrom(window?.attributes)

        // Sets the popup to 80% of the screen width, truncated to an int. For example, a 1080 px
        // wide screen gives 864 px.
        layoutParams.width = (ViewUtils2.getScreenWidth(context) * 0.8).toInt()

        backDialog.window?.setAttributes(layoutParams)

    } else if (actionData is OpenPaymentsWebviewData) {
        // Unlike most branches, this one resolves the activity through ViewUtils2.getActivity and
        // does not cast the context directly.
        val activity = ViewUtils2.getActivity(context)

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return true
        }

        val intent = Intent(activity, PaymentWebviewActivity::class.java)
        val bundle = Bundle()

        // Passes the checkout and response URLs as string extras. A failed cast leaves both extras
        // null, and the webview is still started.
        val data = actionItemData?.actionData as? OpenPaymentsWebviewData

        bundle.putString("checkout_url", data?.checkoutUrl)
        bundle.putString("response_url", data?.responseUrl)
        intent.putExtras(bundle)

        activity.startActivityForResult(intent, 1234)
    } else if(actionData is GenericBottomSheetData) {
        // The bottom sheet needs a FragmentActivity for its supportFragmentManager. Any other
        // host, or one that is closing, silently skips the sheet.
        val activity = context?.let { ViewUtils2.getActivity(it) }

        (activity as? FragmentActivity)?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.let { fragmentActivity ->
            val bottomSheetData = (actionItemData?.actionData as? GenericBottomSheetData)

            // The sheet is created with the source label "payments".
            bottomSheetData?.let { data ->
                val sheet =
                    BaseGenericBottomSheet.newInstance(
                        data,
                        "payments",
                    )
                // Shows the sheet under the tag "GenericBottomSheetV2", so it can be found later
                // in the fragment manager by that tag.
                val beginTransaction = fragmentActivity.supportFragmentManager
                sheet.show(beginTransaction, "GenericBottomSheetV2")
            }
        }
    } else if (actionData is AlertData) {
        // Button taps and the alert's dismissAction both go back through this resolver, but
        // without the actionId, so an API call started from an alert gets a null actionId.
        val alertData = actionItemData?.actionData as? AlertData

        AlertDialogFactory.showWithOptions(
            alertData,
            context,
            { button: ButtonData? -> resolveActionByData(context, button?.clickAction) },
            dismissListener = { resolveActionByData(context, actionData.dismissAction) }
        )
    } else {
        // This catch-all branch handles actions whose data type matches none of the branches
        // above, so the decision rests on actionType alone.
        when (actionItemData?.actionType) {
            "send_back_result" -> {
                (actionItemData?.actionData as? ActionItemData)?.let { actionData ->
                    resolveActionByData(context, actionData)
                }
            }

            "dismiss_page" -> {
                // dismissInBackstack targets the most recent live activity in the client's stack
                // and not the given context. Afterwards it returns at once, so the context's own
                // dismiss logic below does not run.
                if ((actionItemData as? DismissActionItemData)?.dismissInBackstack == true) {
                    PaymentKitConfig.clientInterface?.let { clientInterface ->
                        // Most recent activity in the stack that is still alive
                        val previousActivity =
                            clientInterface.getActivityStack().findLast {
                                it.get() != null &&
                                        it.get()?.isFinishing == false &&
                                        it.get()?.isDestroyed == false
                            }
                        // On the earlier activity the dismiss comes first: its topmost bottom
                        // sheet is closed, or the activity is finished if none could be. The
                        // nested action is then resolved against that same activity.
                        previousActivity?.let { activityRef ->
                            val previousActivityNonNull = activityRef.get()!!
                            if (!dismissStaleFragments(previousActivityNonNull, null)) {
                                (previousActivityNonNull as? AppCompatActivity)?.finish()
                            }
                            (actionItemData?.actionData as? ActionItemData)?.let { actionData ->
                                resolveActionByData(previousActivityNonNull, actionData)
                            }
                        }
                    }
                    // Returns even when no clientInterface or no live activity was found, so in
                    // that case nothing is dismissed.
                    return true
                }
                (actionItemData?.actionData as? ActionItemData)?.let { actionData ->
                    resolveActionByData(context, actionData)
                }
                // For the plain dismiss, the nested action is resolved first and the dismiss comes
                // second. The activity is finished only when no bottom sheet consumed the dismiss.
                if (!dismissStaleFragments(context, null)) {
                    (context as? AppCompatActivity)?.finish()
                }

            }

            "payments_api_call_on_tap" -> {
                // Passes the API call data, the context and the actionId to
                // PaymentsApiCallExecutor. A failed cast passes null data.
                PaymentsApiCallExecutor.executeApiCall((actionItemData?.actionData) as? ApiCallActionData ,context, actionId)
            }

            "action_list" -> {
                (actionItemData?.actionData as? List<*>)?.let {
                    // Resolves each listed action in order with the same context and actionId.
                    // Entries that are not ActionItemData are skipped.
                    it.forEach { itItem ->
                        (itItem as? ActionItemData)?.let { itNonNull ->
                            resolveActionByData(context, itNonNull, actionId)
                        }
                    }
                }
            }

            "open_credit_line_page" -> {
                // Opens the credit line sign-up screen with request code 8 and no extras.
                val activity = context as? Activity ?: return true

                if (activity.isFinishing || activity.isDestroyed) return true

                val intent = Intent(activity, CreditLineWalletSignUpActivity::class.java)

                activity.startActivityForResult(intent, 8)
            }

            "dismiss_with_result" -> {
                // Maps the instrument's default object to the same tags the "select_*" branches
                // use, checking types in the order written, where the first match wins. An unknown
                // type yields null, and then nothing is returned.
                val paymentInstrument = (actionItemData?.actionData as? DismissWithResultActionData)?.paymentInstrument;
                paymentInstrument?.defaultObject?.let {
                    val resultData =
                    when (it) {
                        is ZCard -> {
                            PaymentOptionsUtils.ResultData(it, "saved_card")
                        }

                        is ZPayOnDelivery -> {
                            PaymentOptionsUtils.ResultData(it, "saved_pay_on_delivery")
                        }

                        is ZUPICollect -> {
                            PaymentOptionsUtils.ResultData(it, "upi_collect")
                        }

                        is ZUpi -> {
                            PaymentOptionsUtils.ResultData(it, "upi_data")
                        }

                        is ZBank -> {
                            val tag =
                                when (it.type) {
                                    "netbanking" -> "saved_bank"
                                    "bank_transfer" -> "bank_transfer"
                                    else -> ""
                                }
                            PaymentOptionsUtils.ResultData(it, tag)
                        }

                        is ZWallet -> {
                            PaymentOptionsUtils.ResultData(it, "linked_wallet")
                        }

                        is Subtype -> {
                            PaymentOptionsUtils.ResultData(it, "generic_payment_method")
                        }

                        else -> null
                    }

                    // Returns the result only from a live Activity. No resultOverrides are applied
                    // on this path.
                    resultData?.let {
                        val activity = context as? Activity ?: return@let
                        activity.takeIf { !it.isFinishing && !it.isDestroyed } ?: return@let
                        finishWithResult(context,it, null)
                    }
                }
            }

            "auth" -> {
                // Hands a live activity to the client's startAuth. When clientInterface is null,
                // nothing happens.
                val activity = context as? Activity ?: return true

                if (activity.isFinishing || activity.isDestroyed) {
                    return true
                }
                PaymentKitConfig.clientInterface?.startAuth(activity)

            }

            "delegate_action_to_client" -> {
                // Both the event subscription and the client hand-off need a live activity. The
                // subscription comes first and only applies to activities that provide event
                // sources.
                val activity = context as? Activity
                activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { validActivity ->
                    context?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { checkActivity ->
                        val interactionId = actionItemData?.interactionId
                        // Activity events are subscribed to PaymentsPageEvent on the EventBus only
                        // when the interactionId is exactly "payments_page".
                        if (interactionId != null) {
                            (checkActivity as? EventSourceProvider)?.getEvents()?.let {
                                if (interactionId == "payments_page") {
                                    EventBus.subscribe(PaymentsPageEvent, it)
                                }
                            }
                        }
                    }

                    (actionItemData?.actionData as? PaymentsClientActionData)?.let { actionData ->
                        PaymentKitConfig.clientInterface?.handleActionOnClient(validActivity, actionData)
                    }
                }

            }

            "reload_payment_screen" -> {
                // Broadcasts a reload event whose payload is the ReloadPaymentScreenData, or null
                // if the cast fails. Any subscriber to ReloadPaymentScreenEvent receives it.
                EventBus.post(
                    BusEvent(
                        ReloadPaymentScreenEvent,
                        (actionItemData?.actionData as? ReloadPaymentScreenData)
                    )
                )

            }

            else -> if (ignoreActionClick) return false
        }
    }

    // Every branch that reaches this point counts as handled, including branches whose action type
    // matched nothing inside a typed branch.
    return true
}

/**
 * Returns the chosen payment method to whoever started this activity for a result, then closes the
 * activity. Nothing happens when the context is not a live Activity.
 */
fun finishWithResult(context: Context?, resultData: PaymentOptionsUtils.ResultData, resultOverrides: ((Intent) -> Unit)?) {
    val activity = context as? Activity ?: return
    if (activity.isFinishing || activity.isDestroyed) return
    val resultIntent = Intent().apply {
        // The result tag is used as the extra's key. For example, a selected card is stored under
        // "saved_card", so the receiver reads the extra under the tag it expects.
        putExtra(resultData.paymentMethod, resultData.paymentMethodData)
    }

    // Overrides run after the default extra is added and before setResult, so they can add extras
    // or replace the one that was put in.
    if(resultOverrides != null){
        resultOverrides.invoke(resultIntent)
    }

    // Always reports RESULT_OK. Closing without a selection goes through other paths, such as
    // "dismiss_page".
    activity.setResult(Activity.RESULT_OK, resultIntent)
    activity.finish()
}

/**
 * Dismisses the topmost bottom sheet found in the fragment tree.
 * Returns true when a dismiss was consumed by a fragment.
 */
fun dismissStaleFragments(host: Context?, fm: FragmentManager?): Boolean {
    // Only an AppCompatActivity host is searched. Any other context reports that no fragment
    // handled the dismiss, so callers then finish the activity themselves.
    if (host == null || host !is AppCompatActivity) {
        return false
    }
    var isHandled = false
    // The first call starts at the activity's supportFragmentManager. Recursive calls pass a
    // fragment's childFragmentManager to go down the tree.
    val manager = fm ?: host.supportFragmentManager
    val fragments = manager.fragments
    // Walks the fragments from last added to first, so the most recently added bottom sheet is
    // tried first. An empty list returns false.
    for (i in fragments.size - 1 downTo 0) {
        val fragment = fragments[i]
        if(host.isFinishing && host.isDestroyed){
            isHandled =true
            break
        }
        else
            if (fragment is BottomSheetDialogFragment) {
                // A nested sheet is tried before its parent. If a child sheet was dismissed, the
                // parent stays open and the call reports handled.
                isHandled = dismissStaleFragments(host, fragment.childFragmentManager)
                // A sheet that is a BackHandleChecker reporting isReady, or one that still has
                // child fragments, is not dismissed here. In that case the search stops and
                // returns false.
                val backHandled = fragment is BackHandleChecker && fragment.isReady()
                if (!isHandled) {
                    if (backHandled || fragment.childFragmentManager.fragments.size != 0) {
                        isHandled = false
                        break
                    }
                    // Dismissing with state loss allowed avoids an exception when the host has
                    // already saved its instance state.
                    fragment.dismissAllowingStateLoss()
                }
                // Only the first bottom sheet met on the walk is processed. The loop ends here
                // whether that sheet was dismissed or a nested sheet was.
                isHandled = true
                break
            }
        else if (fragment != null && dismissStaleFragments(host, fragment.childFragmentManager)) {
            // A plain fragment is searched recursively for sheets among its children. A hit ends
            // the search at once, and a miss moves on to the next lower fragment.
            return true
        }
    }
    // False means no bottom sheet was dismissed. The "dismiss_page" handler then finishes the
    // activity.
    return isHandled
}
