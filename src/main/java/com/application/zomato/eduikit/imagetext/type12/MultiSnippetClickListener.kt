/*
 * Handles a click by branching on kind, where each value from 0 to 10 casts target to one fixed
 * type and runs that type's action, and any other value treats target as an
 * OrderHistorySnippetType2. Most branches read data plus an optional listener or interaction from
 * the target and hand the data on, doing nothing when that listener is null. Some branches first
 * change the target's state (accordion expansion, selection flag) so the callback sees the new
 * value. The OTP and order-history branches also send a tap to the UI tracker before acting.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbar
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.ResendOtpCallback
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.android.zcommons.utils.CommonsMapUtils
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.android.zcommons.zStories.ZStoryFragmentType7
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetType15VH
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextType18View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.ZV4ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2

import kotlin.jvm.internal.Ref

/**
 * Shared click listener; [kind] selects how the click is handled for [target].
 */
class MultiSnippetClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The caller must pair kind with a matching target, because each branch casts with as and a
     * mismatch throws ClassCastException on the first click, not at construction.
     */
    override fun onClick(view: View) {
        // These typed nulls serve as fallbacks in branches 0 and 10.
        val nullAction: ActionItemData? = null
        val nullBoolean: Boolean? = null
        when (kind) {
            0 -> {
                val defaultId = EdImageTextSnippetType12.ZERO
                val type = target as EdImageTextSnippetType12
                val callback = type.interaction
                if (callback != null) {
                    val snippetData = type.data
                    // The callback still fires when the snippet has no data, receiving null
                    // instead of clickActionData.
                    callback.onActionClicked(if (snippetData != null) snippetData.clickActionData else nullAction)
                }
            }
            1 -> {
                val zeroOffset = SearchToolbar.zeroOffset
                val context = target as Context
                val activity = ViewUtils2.getActivity(context)
                // If the context does not resolve to an activity, the click is ignored.
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
            2 -> {
                val companion = DTFeedbackFragment.Companion
                // The tooltip is read from element at click time, so the holder may fill it after
                // this listener is built, but it must hold a NitroTooltip by the time of the
                // click.
                val ref = target as Ref.ObjectRef<*>
                (ref.element as NitroTooltip).dismiss()
            }
            3 -> {
                val companion3 = BaseOTPBottomSheet.Companion
                val sheet = target as BaseOTPBottomSheet
                val l = sheet.otpViewModel.countdown.value
                // Acts only when the countdown value is exactly -1L; a null countdown or any other
                // value ignores the click.
                if (l != null && l == -1L) {
                    var b1: UIKitDataTrackerProviderImpl? = UIKitDataTrackerProviderImpl
                    // The tracker is used only when atomicProvider is set.
                    if (atomicProvider == null) {
                        b1 = null
                    }
                    if (b1 != null) {
                        val data = sheet.otpData
                        val otpButtonData = data?.otpSnippetData?.otpButtonData
                        // Tracking happens before the click action and is passed otpButtonData
                        // even when that is null, so the tap is recorded even if no action
                        // follows.
                        UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(b1, otpButtonData, null, 14)
                    }
                    val data = sheet.otpData
                    if (data != null) {
                        val otpSnippetData = data.otpSnippetData
                        if (otpSnippetData != null) {
                            val otpButtonData = otpSnippetData.otpButtonData
                            if (otpButtonData != null) {
                                val clickAction = otpButtonData.clickAction
                                if (clickAction != null) {
                                    val context = sheet.context
                                    if (context != null) {
                                        // Runs only when otpData, otpSnippetData, otpButtonData,
                                        // its clickAction and the sheet's context are all
                                        // non-null; ResendOtpCallback wraps the sheet as the click
                                        // event.
                                        CommonsMapUtils.handleClickAction(
                                            commonsKitTag = sheet.commonsKitTag,
                                            context = context,
                                            clickEvent = ResendOtpCallback(sheet),
                                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                                            clickAction = clickAction
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val companion = LocationSnippet.Companion
                // Target must be a no-argument function, which is invoked directly.
                val function = target as () -> Unit
                function.invoke()
            }
            5 -> {
                val defaultIndex = ZStoryFragmentType7.DEFAULT_INDEX
                val type = target as ZStoryFragmentType7
                type.handleBottomButtonClick()
            }
            6 -> {
                val step = ZStepperV3.DEFAULT_STEP
                val v1 = target as ZStepperV3
                // The stepper's value is not changed here; the listener is told which case
                // applies. Example: currentValue 5 with maxValue 5 calls onMaxReached, while
                // currentValue 4 calls onValueIncreased.
                if (v1.currentValue >= v1.maxValue) {
                    val listener = v1.listener
                    if (listener != null) {
                        listener.onMaxReached()
                    }
                } else {
                    val listener = v1.listener
                    if (listener != null) {
                        listener.onValueIncreased()
                    }
                }
            }
            7 -> {
                val defaultValue = AccordionSnippetType15VH.DEFAULT_VALUE
                val vh = target as AccordionSnippetType15VH
                val data = vh.data
                if (data != null) {
                    // Expansion is toggled before the interaction call, so the handler receives
                    // data already in its new state.
                    data.expanded = !data.expanded
                }
                val interaction = vh.interaction
                if (interaction != null) {
                    interaction.handleAccordionSnippetType15Tap(vh.data)
                }
                val rightIconView = vh.rightIconView
                if (rightIconView != null) {
                    val data2 = vh.data
                    // End angle follows the new state and start angle is its opposite: newly
                    // expanded rotates 0 to 180, newly collapsed rotates 180 to 0, and null data
                    // also gives 180 to 0.
                    val f = if (data2 != null && data2.expanded) 180.0f else 0.0f
                    val data3 = vh.data
                    val f2 = if (data3 == null || !data3.expanded) 180.0f else 0.0f
                    val animator = ObjectAnimator.ofFloat(rightIconView, View.ROTATION, f2, f)
                    // The icon flip lasts 100 milliseconds.
                    animator?.duration = 100L
                    animator?.start()
                }
            }
            8 -> {
                val defaultIndex = ImageTextType18View.DEFAULT_INDEX
                val view = target as ImageTextType18View
                val interaction = view.interaction
                if (interaction != null) {
                    // Data is passed even when null.
                    interaction.onImageTextType18OverlayImageClick(view.data)
                }
            }
            9 -> {
                val defaultIndex = V3ImageTextSnippetView.DEFAULT_INDEX
                val view = target as V3ImageTextSnippetView
                val snippetData = view.snippetData
                // Unlike branch 8, the click is dropped entirely when snippetData is null.
                if (snippetData != null) {
                    val interaction = view.interaction
                    if (interaction != null) {
                        interaction.onV3ImageTextSnippetType24Click(snippetData)
                    }
                }
            }
            10 -> {
                val defaultIndex = ZV4ImageTextSnippetType14.DEFAULT_INDEX
                val type = target as ZV4ImageTextSnippetType14
                val snippetData = type.snippetData
                if (snippetData != null) {
                    val selected = snippetData.isSelected
                    // Flips the flag, and a null flag stays null rather than becoming true or
                    // false.
                    snippetData.isSelected = if (selected != null) !selected else nullBoolean
                }
                val listener = type.listener
                if (listener != null) {
                    // The listener receives the snippet data after the flip.
                    listener.onV4ImageTextSnippetType14Clicked(type.snippetData)
                }
            }
            else -> {
                // Any kind outside 0 to 10, including negative values, lands here.
                val type = target as OrderHistorySnippetType2
                // Tracking is gated on v.a being non-null.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(UIKitDataTrackerProviderImpl, type.data, null, 14)
                }
                val listener = type.listener
                if (listener != null) {
                    // The listener is called whether or not the tap was tracked.
                    listener.onOrderHistoryType2SnippetClicked(type.data)
                }
            }
        }
    }
}
