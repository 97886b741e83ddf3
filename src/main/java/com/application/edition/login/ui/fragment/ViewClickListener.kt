/*
 * Dispatches a click to one of many targets by the integer clickType given at construction, in the
 * same way as FragmentClickListener, but with its own numbering of kinds. Each branch casts target
 * to the type its kind expects and forwards the click to that object's listener, activity method
 * or view model. A target that does not match its kind makes the `as` cast throw
 * ClassCastException. Any kind outside 0..13 falls to the else branch, which starts an add-wallet
 * request that answers asynchronously through a LiveData on the repository.
 */
package com.application.edition.login.ui.fragment

import android.view.MenuItem
import android.view.View
import com.application.zomato.eduikit.imagetext.type23.DTImageTextSnippetType23ViewHolder
import com.zomato.android.zcommons.aerobar.AeroBarViewHolder
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.CallbackResolvedDialogListener
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.commons.network.Resource
import com.zomato.sushilib.atoms.views.SushiIconActionProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.ImageTextV2Type51Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetType4VH
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType1VH
import com.zomato.restaurantkit.newRestaurant.viewmodel.RespageViewModel
import payments.zomato.paymentkit.creditlinewallet.repository.AddWalletCallback
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils
import okhttp3.FormBody

/**
 * Click listener shared by several views; [clickType] selects which handler runs for [target].
 */
class ViewClickListener(val target: Any, val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                (target as LoginPhoneNumberInputBottomSheet).let {
                    // Each click shows a new CountrySelectorFragment in the bottom sheet's child
                    // fragment manager, so the dialog belongs to the sheet and not the activity.
                    CountrySelectorFragment().show(it.childFragmentManager, "")
                }
            }
            // After the `as` cast, target is smart-cast, so target.snippetData needs no second
            // cast.
            1 -> {
                (target as DTImageTextSnippetType23ViewHolder).interaction?.onActionClick(
                    target.snippetData?.clickAction
                )
            }
            2 -> {
                // MultiCardAeroBarView.Interaction gives no way back to the outer bar (no
                // outerView) and no caller in the tree builds kind 2, so only the reset runs.
                (target as AeroBarViewHolder).resetState()
            }
            // The click takes the same path as the system back action, so any back handling
            // CameraActivity defines also runs here.
            3 -> {
                (target as CameraActivity).onBackPressed()
            }
            4 -> {
                (target as CallbackActivity).let { callbackActivity ->
                    ChatTracker.trackEvent("CALLBACK_RESTART_CTA_CLICKED")
                    // The tracking event fires before the dialog is built. Every popup field is
                    // read null-safely, so a null popup still shows a dialog, with empty content
                    // and isBlocking false.
                    callbackActivity.callbackResolvedPopup.let { callbackResolvedPopup ->
                        ChatSDKDialogFragment.Builder(callbackActivity).apply {
                            viewData = ChatSDKDialogViewData(
                                callbackResolvedPopup?.image,
                                callbackResolvedPopup?.title,
                                positiveAction = callbackResolvedPopup?.positiveAction,
                                neutralAction = callbackResolvedPopup?.neutralAction,
                                isBlocking = callbackResolvedPopup?.isBlocking ?: false
                            )
                            // The dialog's button actions go to a listener built around the same
                            // activity.
                            listener = CallbackResolvedDialogListener(callbackActivity)
                        }.show()
                    }
                }
            }
            5 -> {
                (target as AgentDetailsView).listener?.onPrimaryClick()
            }
            6 -> {
                // Nothing to do beyond the type check.
                target as RespageViewModel
            }
            // The clicked view is passed on as given and may be null.
            7 -> {
                (target as MenuItem).let { menuItem ->
                    SushiIconActionProvider.handleActionViewClick(menuItem, view)
                }
            }
            8 -> {
                // FooterSnippetType2 exists nowhere in the tree and no caller builds kind 8, so
                // nothing happens here.
                Unit
            }
            // The click is forwarded only when snippetData is non-null, so an unbound snippet does
            // nothing.
            9 -> {
                (target as ImageTextSnippetView).let { imageTextType22Snippet ->
                    imageTextType22Snippet.snippetData?.let { imageTextType22Snippet.interaction?.onImageTextType22Click(it) }
                }
            }
            10 -> {
                (target as ImageTextV2Type51Snippet).let { snippet ->
                    snippet.listener?.onActionItemClick(snippet.currentData?.clickAction)
                }
            }
            11 -> {
                (target as ZV3ImageTextSnippetType34).let {
                    // The same ZV3ImageTextSnippetType34 is handled by kind 9 of
                    // FragmentClickListener, which instead sends rightButton2 to onButtonClicked.
                    it.interaction?.onV3ImageTextSnippetType34RightButtonClicked(it.currentData)
                }
            }
            12 -> {
                (target as V4ImageTextSnippetType4VH).let {
                    it.interaction?.onV4ImageTextSnippetType4Clicked(it.data)
                }
            }
            13 -> {
                (target as TipsSnippetType1VH).let {
                    it.listener?.onTipsSnippetType1ResetClick(it.snippetData?.rightButtonData)
                }
            }
            else -> {
                (target as CreditLineWalletViewModel).apply inner@{
                    // The request body carries a single form field: type set to
                    // zomato_credit_line.
                    val formBody = FormBody.Builder().apply {
                        FormBodyUtils.addParam(this, "type", "zomato_credit_line")
                    }.build()
                    // Any clickType outside 0..13, including negative values, reaches this branch,
                    // so target must then be a CreditLineWalletViewModel. The add-wallet call goes
                    // out like the VM's loadCreditLine: loading first, the answer via the callback.
                    val repo = this@inner.repository
                    // Loading is set with setValue, which LiveData only allows on the main thread.
                    // That holds because onClick is delivered there.
                    repo.addWalletLiveData.setValue(Resource.loading())
                    // If paymentMethodsRepository is null, no request is sent and
                    // addWalletLiveData stays in the loading state.
                    repo.paymentMethodsRepository?.addWallet(formBody, emptyMap())
                        ?.enqueue(AddWalletCallback(repo))
                }
            }
        }
    }
}
