/*
 * Dispatches view clicks by an integer kind, mostly forwarding a snippet's click to its
 * interaction or listener or reporting a tracking event. The form branch for kind 0 hides the
 * keyboard and tracks the bottom button. It then either flags the first invalid field or runs the
 * bottom button's action, never both.
 */
package com.zomato.android.zcommons.genericForm

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackCheckboxViewHolder
import com.zomato.ui.atomiclib.data.radiobutton.type4.RadioButton4View
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldViewRendererType2

class GenericFormClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // A finishing or destroyed activity makes the whole branch a no-op, keyboard
                // hiding and tracking included.
                val activity = (target as BaseGenericFormActivity).takeIf { !it.isFinishing && !it.isDestroyed }

                activity?.run {
                    ActivityUtils.hideKeyboard(activity)
                    atomicProvider?.let {
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(viewModel.bottomButtonData)
                    }

                    // Look for the first form field marked invalid
                    val itemCount = adapter?.items?.size ?: 0
                    // Rows are scanned in adapter order, and only FormFieldDataType2 items whose
                    // isValid is exactly false count, so a null validity passes. For items
                    // [header, valid field, invalid field], row 2 is redrawn with the error
                    // payload, and the return leaves onClick without resolving the action. An
                    // empty or missing adapter skips the loop.
                    for (index in 0..< itemCount) {
                        val item = adapter?.items?.let { CollectionHelper.getItem(index, it) }

                        if (item is FormFieldDataType2 && item.isValid == false) {
                            // One of the fields is invalid
                            adapter?.notifyItemChanged(index, FormFieldViewRendererType2.Payloads.Payload(true))
                            return
                        }
                    }

                    // Reached only when no field was flagged, and a missing response, button or
                    // action does nothing.
                    viewModel.responseData.value?.response?.bottomButton?.buttonData?.clickAction?.let { action ->
                        resolveActionItem(action)
                    }
                }
            }

            1 -> {
                val checkBoxData = (target as FeedbackCheckboxViewHolder).data
                val clickAction = checkBoxData?.suffixIcon?.clickAction
                // Haptic feedback and the listener call happen only when the suffix icon carries a
                // click action.
                if (clickAction != null) {
                    target.itemView.performHapticFeedback(
                        HapticFeedbackConstants.VIRTUAL_KEY,
                    )
                    target.listener?.onItemClicked(
                        target.itemView,
                        clickAction,
                        target.data?.suffixIcon,
                    )
                }
            }

            2 -> {
                val type = target as RadioButton4View
                // Radio button tracking is skipped while atomicProvider is null.
                atomicProvider?.let {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(type.data)
                }
            }

            3 -> {
                val crystalVideoSnippetType1 = target as CrystalVideoSnippetType1
                crystalVideoSnippetType1.handleVideoControlsVisibility(true)
            }

            4 -> {
                val snippet = target as V3ImageTextSnippetView
                snippet.interaction?.onV3ImageTextSnippetType74Clicked(snippet.data)
            }

            5 -> {
                val type = target as MultilineTextSnippetType1View
                // Passes the bottom button's action together with the whole current data, and
                // either may be null.
                type.interaction?.onMultilineButtonClicked(
                    type.currentData?.bottomButtonData?.clickAction,
                    type.currentData,
                )
            }

            6 -> {
                val type = target as TextSnippetType4
                // Tracking of the right button runs only while v.a is non-null.
                v.a?.let {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                        type.data?.rightButtonData,
                    )
                }
            }

            // Only the listener's type is checked here
            else -> target as GenericCartButton.CartButtonListener
        }
    }
}
