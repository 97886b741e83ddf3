/*
 * Serves as one click listener for many unrelated screens, choosing behavior by an integer kind
 * and casting the stored target to the type that kind expects. The cast happens only when a tap
 * arrives, so a target that does not match its kind throws ClassCastException at that point. Any
 * kind outside 0 to 11 falls to the OTP resend branch. Most branches read their state from the
 * target at tap time, so later changes to the target's data are seen.
 */
package com.application.zomato.eduikit.imagetext.type5

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.ShareLocationRequestModel
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.ZCheckboxType5Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ZImageTextSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.ZV2ImageTextSnippetType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import kotlin.jvm.internal.Ref
import okhttp3.FormBody
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.nativeotp.repository.ResendOtpCallback
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils

/**
 * Click listener shared by several views; [clickType] selects which kind of view [target] holds.
 */
class ImageTextClickListener(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val type5 = target as EdImageTextSnippetType5
                // Does nothing when the snippet has no interaction; otherwise it forwards the
                // click action of the data bound at tap time, or null.
                type5.interaction?.onActionClick(type5.data?.clickAction)
            }
            // The target is a no-argument function whose result is discarded.
            1 -> {
                (target as Function0<*>).invoke()
            }
            2 -> {
                val sheet = target as GenericFormBottomSheet
                // The second bottom button's click action decides the outcome; without one the tap
                // just dismisses the sheet.
                val clickAction = sheet.viewModel?.getBottomSheetData?.bottomButton2?.clickAction
                if (clickAction != null) {
                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackClick(sheet.viewModel?.getBottomSheetData?.bottomButton2)
                    }
                    // Both flags are set before handleClickAction runs.
                    sheet.isBottomButtonClicked = true
                    sheet.isDismissedByUser = false
                    sheet.handleClickAction(clickAction, true)
                } else {
                    sheet.dismissSheet()
                }
            }
            3 -> {
                val activity = target as ChatSdkShareLocationActivity
                // The location sent is the map camera's target, the point at the map's center. The
                // result is Unit only when the map, camera position, target and view model are all
                // present; otherwise it is null.
                val sent = activity.googleMap?.cameraPosition?.target?.let { latLng ->
                    activity.viewModel?.let {
                        // As the activity's own send button: the typed text and reply go along.
                        it.sendLocation(
                            ShareLocationRequestModel(
                                latLng.latitude,
                                latLng.longitude,
                                activity.bottomSheetEditText.text.toString(),
                                activity.replyData?.id
                            )
                        )
                        Unit
                    }
                }
                // The tracked flags show which map link was missing; if only the view model is
                // null, all three flags read "false".
                if (sent == null) {
                    ChatTracker.trackEvent(
                        "API_DATA_NOT_AVAILABLE",
                        hashMapOf(
                            "functionName" to "sendLocationButtonOnClick",
                            "isMapNull" to (activity.googleMap == null).toString(),
                            "isCameraPositionNull" to (activity.googleMap?.cameraPosition == null).toString(),
                            "LOCATION_TARGET_NULL" to (activity.googleMap?.cameraPosition?.target == null).toString()
                        )
                    )
                }
            }
            4 -> {
                // The pinned location item handles its own taps and nothing builds this kind: left
                // neutral.
                target as PinnedInnerLocationItemView
            }
            5 -> {
                // The element of the Ref is read at tap time, so a tooltip assigned after the
                // listener was built is still dismissed; a null element does nothing.
                val toolTip = (target as Ref.ObjectRef<*>).element as NitroTooltip?
                toolTip?.dismiss()
            }
            6 -> {
                val snippet = target as ZCheckboxType5Snippet
                // An enabled checkbox is toggled and the tap ends there. A disabled one sends the
                // checkbox's own action to the interaction, falling back to the container's
                // action. With no checkbox data, nothing happens.
                if (snippet.data?.topContainerData?.checkBoxData != null &&
                    snippet.data?.topContainerData?.checkBoxData?.isDisabled != true
                ) {
                    snippet.checkBox.toggle()
                    return
                }
                if (snippet.data?.topContainerData?.checkBoxData?.isDisabled == true) {
                    snippet.interaction?.onZCheckBoxType5Clicked(
                        snippet.data?.topContainerData?.checkBoxData?.clickActionData
                            ?: snippet.data?.topContainerData?.clickAction
                    )
                }
            }
            7 -> {
                val snippet = target as ZImageTextSnippetType3
                snippet.interaction?.onImageTextType3Click(snippet.currentData)
            }
            8 -> {
                val snippet = target as ZV2ImageTextSnippetType58
                // The click is tracked only when a tracking provider is set, while the button
                // click is forwarded either way.
                val tracker = if (AtomicInitKt.trackingProvider == null) null else UIKitDataTrackerProviderImpl
                tracker?.trackClick(snippet.data?.bottomContainer?.buttonData)
                snippet.interaction?.v2ImageTextSnippetType58ButtonClick(snippet.data?.bottomContainer?.buttonData)
            }
            9 -> {
                val snippet = target as V3ImageTextSnippetView
                snippet.interaction?.onV3ImageTextSnippetType35Clicked(snippet.data)
            }
            10 -> {
                // Merged branch of an info-rail type-16 filter view that exists nowhere in the tree,
                // and nothing builds this kind: left neutral.
                Unit
            }
            11 -> {
                (target as ZRadioSnippetType9).performClickAction()
            }
            else -> {
                // Fallback for every other kind: resends the OTP.
                val activity = target as NativeOTPActivity
                activity.sendTrackingEvent("SDKNativeOtpResendTapped")
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    // Marks the resend as loading before the request is built.
                    viewModel.resendLoading.setValue(true)
                    val builder = FormBody.Builder()
                    // The form carries track_id and a data field holding JSON such as
                    // {"retry_count":2}; the count is read here, not increased.
                    val data = JSONObject()
                    data.put("retry_count", viewModel.retryCount)
                    FormBodyUtils.addParam(builder, "track_id", viewModel.nativeOTPInitModel.trackId)
                    FormBodyUtils.addParam(builder, "data", data.toString())
                    val repository = viewModel.repository
                    // The response goes to ResendOtpCallback with the view model's repository;
                    // when there is no API service, no request is sent.
                    PaymentKitConfig.apiService?.resendOtp(builder.build())
                        ?.enqueue(ResendOtpCallback(repository))
                }
            }
        }
    }
}
