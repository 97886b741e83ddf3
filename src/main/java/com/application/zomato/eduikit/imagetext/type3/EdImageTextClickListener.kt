/*
 * Routes clicks from several unrelated views and screens through one handler class. The
 * constructor's kind picks a branch, and that branch casts target to the type it expects, so a
 * mismatched pair throws ClassCastException on click. Each branch reads the target's state when
 * the click happens, not when the handler is built, so later data changes are seen. Most branches
 * forward to a listener or callback held by the target and simply return when that listener or its
 * data is null. The chat callback branch instead tracks the click and then routes on the footer
 * action's type string.
 */
package com.application.zomato.eduikit.imagetext.type3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.CallbackEndDialogListener
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.chatsdk.utils.helpers.ChatActionHelper
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetViewType27
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Container
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1ContainerData
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.zdatakit.restaurantModals.RestaurantCompact

/**
 * target and kind are fixed at construction. Kind 0 is the one EdImageTextSnippetType3View
 * installs on itself.
 */
class EdImageTextClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View): Unit {
        when (kind) {
            0 ->  {
                // data is read at click time, so a click before setData passes a null click action
                // to the listener.
                val snippetView: EdImageTextSnippetType3View = target as EdImageTextSnippetType3View
                val listener: EdImageTextSnippetType3View.ActionListener? = snippetView.interaction
                if (listener != null) {
                    listener.onActionClick(snippetView.data?.clickAction)
                    return
                }
                return
            }
            // Kind 1 is the CleverTap SDK's own interstitial close (it reads the fragment's private
            // GIF view), merged here by the shrinker; the SDK runs its own copy and nothing builds it.
            1 -> Unit
            2 ->  {
                val fragment: QRScanFragment = target as QRScanFragment
                var z: Boolean = false
                // cameraHolder or its cameraControl can be null, for example before the camera is
                // bound, and then the click does nothing.
                val control = fragment.cameraHolder?.cameraControl
                if (control != null) {
                    // The value 1 is CameraX's TorchState.ON, so z is true only while the torch is
                    // lit, and enableTorch(!z) flips it: on becomes off. A null state counts as
                    // off, so the torch is turned on.
                    if (fragment.cameraHolder?.cameraInfo?.torchState?.value == 1) {
                        z = true
                    }
                    // Toggle the torch
                    control.enableTorch(!z)
                    return
                }
                return
            }
            3 ->  {
                val previewView: CameraPreviewView = target as CameraPreviewView
                val previewItem: CameraPreviewItemData? = previewView.previewItem
                // With no preview item bound, the callback is not invoked.
                if (previewItem != null) {
                    previewView.callback.onPreviewItemClicked(previewItem)
                    return
                }
                return
            }
            4 ->  {
                val activity: CallbackActivity = target as CallbackActivity
                val footerButton: ActionButton? = activity.footerActionButton
                val buttonAction: ChatBaseAction? = footerButton?.buttonAction
                // The click is tracked before any type check, with a null type when the footer
                // button or its action is missing, so a click is tracked even if it then does
                // nothing.
                var type: String? = null
                if (buttonAction != null) {
                    type = buttonAction.type
                }
                ChatTracker.trackEvent("CALLBACK_FOOTER_BUTTON_CLICKED", type)
                // footerActionButton is read again here, and each missing level (button, action,
                // type) ends the click after tracking.
                val footerButton2: ActionButton? = activity.footerActionButton
                if (footerButton2 != null) {
                    val buttonAction2: ChatBaseAction? = footerButton2.buttonAction
                    if (buttonAction2 != null) {
                        val str: String? = buttonAction2.type
                        if (str != null) {
                            // retry_callback restarts through the view model with RETRY. If there
                            // is no view model, nothing happens.
                            if (str == "retry_callback") {
                                val callbackActivityVM: CallbackActivityVM? = activity.viewModel
                                if (callbackActivityVM != null) {
                                    callbackActivityVM.restartCallback(CallbackActivityVM.RestartCallbackType.RETRY)
                                    return
                                }
                                return
                            } else if (str == "cancel_callback") {
                                val builder: ChatSDKDialogFragment.Builder = ChatSDKDialogFragment.Builder(activity)
                                val cancelPopup: AlertData? = activity.cancelPopup
                                // isBlocking falls back to false. A null cancelPopup still builds
                                // and shows the dialog, with every content field null and the
                                // dialog non-blocking.
                                val booleanValue: Boolean = cancelPopup?.isBlocking ?: false
                                builder.viewData = ChatSDKDialogViewData(
                                    cancelPopup?.image,
                                    cancelPopup?.title,
                                    null,
                                    cancelPopup?.positiveAction,
                                    cancelPopup?.neutralAction,
                                    booleanValue
                                )
                                // The dialog's listener is given the activity that hosts the
                                // dialog.
                                builder.listener = CallbackEndDialogListener(activity)
                                builder.show()
                                return
                            } else {
                                // Any other action type is handed on only while the activity is
                                // neither destroyed nor finishing, so no action runs against a
                                // dead screen.
                                val notFinishing: Boolean = !activity.isFinishing
                                val liveActivity: CallbackActivity? =
                                    if (!activity.isDestroyed and notFinishing) activity else null
                                if (liveActivity != null) {
                                    // The action is read from footerActionButton once more, and
                                    // the live activity is passed both as context and as the last
                                    // argument.
                                    ChatActionHelper.handleAction(liveActivity, activity.footerActionButton?.buttonAction, liveActivity)
                                }
                                return
                            }
                        }
                        return
                    }
                    return
                }
                return
            }
            5 ->  {
                val molecule: ChatMediaMolecule = target as ChatMediaMolecule
                val mediaData: ChatGenericMediaData? = molecule.mediaData
                if (mediaData != null) {
                    val mediaCallback = molecule.mediaCallback
                    if (mediaCallback != null) {
                        // Fires only when both mediaData and mediaCallback exist. mediaData.path
                        // is supplied in two argument positions, together with the molecule's
                        // sourceId and the data key.
                        mediaCallback.onMediaClicked(mediaData.mediaType, mediaData.path, mediaData.path, molecule.sourceId, mediaData.key)
                    }
                    return
                }
                return
            }
            // Merged branch of a choose-restaurant item (binding, view model, host, activity) that
            // exists nowhere in the tree, and nothing builds this kind: left neutral.
            6 -> Unit
            7 -> {
                // The type-4 checkbox view has no click handler of its own and nothing builds this
                // kind: left neutral.
                target as CheckBoxSnippetType4View
                return
            }
            8 -> {
                val snippetView: ImageTextSnippetViewType27 = target as ImageTextSnippetViewType27
                val snippetInteraction = snippetView.interaction
                if (snippetInteraction != null) {
                    // Both the interaction and currentData must be non-null for the button
                    // callback to fire.
                    snippetView.currentData?.let { snippetInteraction.onType27ButtonClicked(it) }
                }
                return
            }
            9 -> {
                val container: ImageTimerSnippetType1Container = target as ImageTimerSnippetType1Container
                var containerData: ImageTimerSnippetType1ContainerData? = container.currentData
                if (containerData != null) {
                    // Data whose tag has no clickAction is treated as absent. For example, a tag
                    // with a null clickAction means onActionItemClickWithData is never called.
                    if (containerData.tag?.clickAction == null) {
                        containerData = null
                    }
                    if (containerData != null) {
                        val containerInteraction = container.interaction
                        if (containerInteraction != null) {
                            // The click action is read again from currentData and asserted
                            // non-null, relying on the null check just above.
                            containerInteraction.onActionItemClickWithData(container.currentData?.tag?.clickAction!!, containerData)
                        }
                    }
                }
                return
            }
            else -> {
                target as SnackbarSnippetType3
                return
            }
        }
    }
}
