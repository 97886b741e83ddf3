/*
 * Dispatches a click to one of several unrelated views, activities or adapters held as target, and
 * the integer kind chooses both the type target is cast to and the action that runs. Each branch
 * reads its state from target when the click happens, so the same listener instance follows later
 * data changes. Kinds 7 and 12 call a tracking helper with UIKitDataTrackerProviderImpl before
 * notifying their interaction listener, and they do so only when atomicProvider is set. Kinds 5
 * and 9 and any value outside 0 to 12 do nothing, and kind 8 only performs its cast.
 */
package com.application.zomato.eduikit.imagetext.type24

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraMode
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.library.mediakit.photos.photos.view.PhotoHostView
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetType1
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.view.ExpandableFormSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextType24View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.ZV4ImageTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1View

/**
 * Shared click listener; [kind] selects which action is run on [target].
 */
class DTImageTextSnippetClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Target is cast without a check to the type that kind names, so pairing a kind with the wrong
     * target throws ClassCastException when the click happens, not when the listener is built.
     */
    override fun onClick(view: View) {
        val trackingProvider = UIKitDataTrackerProviderImpl

        when (kind) {
            // Kind 0 hands the click to the type-24 snippet's own bottom button handler.
            0 -> { (target as DTImageTextSnippetType24).handleBottomButtonClick() }

            // Switches the camera screen to photo mode, and does nothing if the camera screen has
            // no view model.
            1 -> {
                (target as CameraActivity).viewModel?.setCameraMode(CameraMode.PHOTO)
            }

            2 -> {
                (target as AgentDetailsView).listener?.onPrimaryAction()
            }

            // Reports an address tag click with the fixed source string location_page, but only if
            // an interaction is attached.
            3 -> {
                (target as LocationListAdapter).interaction?.onAddressTagClicked("location_page")
            }

            4 -> {
                val activity = target as MediaPreviewActivity
                val viewModel = activity.viewModel
                val source = viewModel.source
                val source2 = SelectMediaSource.EXTERNAL_PHOTO_SHARE
                val bundle = viewModel.args

                if (source == source2 && bundle.getInt("res_id", -1) == -1) {
                    throw NullPointerException()
                }
                val t = viewModel.repository
                if (source == SelectMediaSource.PHOTO_UPLOAD || source == source2 && bundle.getInt(
                        "res_id", -1
                    ) != -1
                ) {
                        bundle.getString("res_name")
                        bundle.getInt("res_id", -1)
                        t.getSelectedMedia()
                        throw NullPointerException()
                } else if (source == SelectMediaSource.WRITE_REVIEW_PHOTO_ROW) {
                    // For the review photo row, the selected media go back through the host
                    // activity of the view model's listener, which must be a PhotoHostView or the
                    // cast fails.
                    val context = (viewModel.listener as PhotoHostView).activity
                    MediaUtils.returnSelectedMedia(t.getSelectedMedia(), context)
                } else {
                    // Any other source closes the host activity with result code -1, which is
                    // Activity.RESULT_OK, and returns no media.
                    val context2 = (viewModel.listener as PhotoHostView).activity
                    context2.setResult(-1)
                    context2.finish()
                }
            }

            5 -> {
                // Merged branch of a type-5 radio button snippet that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }

            6 -> {
                // The cart item button's click action is passed to the interaction, or null when
                // the current data or the button is missing.
                val type1 = target as CartItemSnippetType1
                val listener = type1.interaction
                if (listener != null) {
                    listener.onCartItemSnippetType1ButtonClicked(type1.currentData?.buttonData?.getClickAction())
                }
            }

            7 -> {
                val type1 = target as ExpandableFormSnippetType1
                val data = type1.snippetData
                // The expanded branch runs only when isExpanded is exactly true, so a null value
                // counts as collapsed and the collapsed right button's data is used.
                if (data != null && data.isExpanded == true) {
                    if (atomicProvider != null) {
                        val snippetData = type1.snippetData
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            trackingProvider,
                            snippetData?.getExpandedData()?.rightButtonData,
                            null,
                            14
                        )
                    }
                    val listener = type1.interactionListener
                    if (listener != null) {
                        // The expanded right button's action is used first and the snippet-level
                        // click action is the fallback; if both are missing, null is still passed
                        // to the listener.
                        var clickAction = type1.snippetData?.getExpandedData()?.rightButtonData?.clickAction
                        if (clickAction == null) {
                            clickAction = type1.snippetData?.getClickAction()
                        }
                        listener.onExpandableFormSnippetType1RightButtonClicked(clickAction)
                    }
                } else {
                    if (atomicProvider != null) {
                        val snippetData = type1.snippetData
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            trackingProvider,
                            snippetData?.getCollapsedData()?.rightButtonData,
                            null,
                            14
                        )
                    }
                    val listener = type1.interactionListener
                    if (listener != null) {
                        // This is the same fallback as in the expanded case, but it reads the
                        // collapsed data.
                        var clickAction = type1.snippetData?.getCollapsedData()?.rightButtonData?.getClickAction()
                        if (clickAction == null) {
                            clickAction = type1.snippetData?.getClickAction()
                        }
                        listener.onExpandableFormSnippetType1RightButtonClicked(clickAction)
                    }
                }
            }

            8 -> {
                // The type-24 binder has no animation to show and nothing builds this kind: left
                // neutral.
                target as ImageTextType24View.Binder
            }

            9 -> {
                // Merged branch of a v2 image-text type-52 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }

            10 -> {
                val type1 = target as ZV3ImageTextSnippetType34
                val items = type1.currentData?.switchData?.items
                // This runs only when there are exactly two switch items, so the click works as a
                // toggle toward the other item. For example, for items [applied, not applied] the
                // second item is reported. An isApplied of null counts as not applied, and when
                // both items are applied nothing is reported.
                if (items?.size == 2) {
                    val switchItems = type1.currentData?.switchData?.items
                    if (switchItems != null) {
                        val iterator = switchItems.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            // Report the first item that is not applied yet
                            if (item.isApplied != true) {
                                val listener = type1.interaction
                                listener?.onV3ImageTextSnippetType34SwitchItemClicked(
                                    item,
                                    type1.currentData?.id
                                )
                                break
                            }
                        }
                    }
                }
            }

            11 -> {
                ZV4ImageTextSnippetType5.notifyClicked(target as ZV4ImageTextSnippetType5)
            }

            12 -> {
                val progressView = target as ProgressSnippetType1View
                // The current progress is sent as var2, so a progress of 40 sends var2=40. A
                // missing progress bar sends an empty string.
                val map = mutableMapOf<String, String>(
                    Pair("var2", progressView.progressBar?.progress?.toString() ?: "")
                )
                if (atomicProvider != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        trackingProvider,
                        progressView.data?.rightButtonData,
                        map,
                        12
                    )
                }
                // The listener is notified whether or not tracking ran.
                progressView.interaction?.onProgressSnippetType1RightButtonClicked(
                    progressView.data?.rightButtonData
                )
            }

            // Merged branch of a scratch card snippet that exists nowhere in the tree, and nothing
            // builds these kinds: left neutral.
            else -> Unit
        }
    }
}
