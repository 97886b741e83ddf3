/*
 * Routes user interactions from the pay cart screen's snippets to the cart fragment that owns
 * them. Most taps become actions sent to the fragment's view model, either through
 * ActionDispatcherHelper or straight to startPlaceOrder, openActionItem, handleClickAction or
 * updateCartParams. Some handlers also refresh adapter items in place with partial-change
 * payloads, show or hide the keyboard, or change views in the fragment's binding. The fragment's
 * inputTipSave field is shared tip state: checkbox and reset handlers write it, and every tip
 * update sends it to the view model. Tapping a tip pill can also launch snapshot copies of a view
 * that fly up, fade and are removed.
 */
package com.zomato.dining.zomatoPayV3.view

import android.animation.AnimatorSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.zomatoPayV3.ActionDispatcherHelper
import com.zomato.dining.zomatoPayV3.ZomatoPayTrackingHelper
import com.zomato.ui.atomiclib.animation.RemoveViewOnEndListener
import com.zomato.ui.atomiclib.animation.ViewSnapshot
import com.zomato.ui.atomiclib.data.IdentificationDataProvider
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.dining.zomatoPayV3.formatAmountString
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3
import com.zomato.ui.lib.utils.rv.viewrenderer.UpdateSwitchContainerItemsPayload

/**
 * Keeps the fragment and reads its viewModel, curator, universalAdapter and binding fresh in each
 * callback rather than caching them, and passes a fixed source key string to the base provider.
 */
class ZomatoPayV3CartInteractionProvider(
    val cartFragment: ZomatoPayV3CartFragment,
    activity: FragmentActivity,
) : DiningSnippetInteractionProvider(
        activity,
        "key_interaction_source_zomato_pay_cart",
    ), ZInputType3VH.Interaction {
    /**
     * Validation is left wholly to the view model; this provider keeps no form state of its own.
     */
    override fun handleFormField(formField: FormFieldData) {
        cartFragment.viewModel.validateFormField(formField)
    }

    // The commons base and the form-field interaction both declare these; the base's handling stands.
    override fun handleClickAction(clickAction: ActionItemData) = super<DiningSnippetInteractionProvider>.handleClickAction(clickAction)
    override fun updateButtonState(enabled: Boolean) = super<DiningSnippetInteractionProvider>.updateButtonState(enabled)

    // The amount card (ZInputTextType4) is driven by this interaction too.
    // Its collapse animation ended (payment started): actions held back meanwhile run now.
    override fun onDetailPageAnimationCompleted() = cartFragment.viewModel.onDetailPageAnimationCompleted()
    // Its pay button is usable only for a usable amount (BottomButtonTextWatcher).
    override fun changeZInputType4BottomButtonState(isActive: Boolean) = cartFragment.viewModel.setCheckoutEnabled(isActive)
    /**
     * Timer expiry is likewise left to the base provider's handling.
     */
    override fun onZInputType3TimerEnd(formFieldData: ActionItemData?) = super<DiningSnippetInteractionProvider>.onZInputType3TimerEnd(formFieldData)

    /**
     * Every generic click event is reduced to its click action alone and dispatched to the view
     * model; the handler data, event object, callbacks and view passed in are not used here.
     */
    override fun handleClickActionEvent(
        clickAction: ActionItemData?,
        clickHandlerData: SnippetClickHandlerData?,
        actionClickEvent: ActionClickEvent?,
        actionClickEventCallback: ActionEventListener?,
        snippetClickCallback: SnippetClickCallback?,
        it: View?,
    ) {
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = clickAction,
        )
    }

    /**
     * Goes to the view model's handleClickAction directly, not through ActionDispatcherHelper, so
     * no confirm action or string model comes with it.
     */
    override fun onEditButtonClick(data: ActionItemData?) {
        cartFragment.viewModel.handleClickAction(data)
    }

    /**
     * The snippet's primary action is the place-order action, and its first secondary action, if
     * present, becomes the restPayAction; getOrNull(0) yields null for a missing or empty list,
     * and the third argument is always null from this provider.
     */
    override fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) {
        val placeOrderAction = data.clickAction
        val restPayAction = data.secondaryClickActions?.getOrNull(0)
        cartFragment.viewModel.startPlaceOrder(
            placeOrderAction,
            restPayAction,
            null,
        )
    }

    override fun onImageTextType7V10ActionClick(snippet: V2ImageTextSnippetDataType10?) {
        // Falls back to the right button's action only when the snippet has no click action, but
        // the paired secondary action is always read from the right button, so a snippet-level
        // action can travel with the button's secondary action.
        val placeOrder = snippet?.clickAction ?: snippet?.rightButton?.clickAction
        val restPay = snippet?.rightButton?.secondaryClickActions?.getOrNull(0)
        cartFragment.viewModel.startPlaceOrder(
            placeOrder,
            restPay,
            null,
        )
    }

    /**
     * The button's first secondary action goes along as confirmAction, so the dispatcher receives
     * both the primary action and its confirmation.
     */
    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = data?.rightContainer?.button?.clickAction,
            confirmAction = data?.rightContainer?.button?.secondaryClickActions?.getOrNull(0),
        )
    }

    /**
     * Same place-order path as the other snippet handlers, but both actions come from the second
     * right button's data.
     */
    override fun onV2ImageTextType10RightAction2Click(snippet: V2ImageTextSnippetDataType10?) {
        val placeOrderAction = snippet?.rightButton2Data?.clickAction
        val restPayAction = snippet?.rightButton2Data?.secondaryClickActions?.getOrNull(0)
        cartFragment.viewModel.startPlaceOrder(
            placeOrderAction,
            restPayAction,
            null,
        )
    }

    /**
     * Only the bottom button's action is used; a null snippet or button sends null to
     * handleClickAction.
     */
    override fun onBottomButtonClicked(snippet: V2ImageTextSnippetDataType10?) {
        cartFragment.viewModel.handleClickAction(snippet?.button?.clickAction)
    }

    /**
     * Order matters: matching pills are first rebound with a shimmer payload, then the action is
     * dispatched and tracked, and only then is the fly-up animation considered.
     */
    override fun onTipsSnippetType1Click(data: ZTipPillViewData?, chipId: String?) {
        data ?: return
        if (!chipId.isNullOrBlank()) {
            // findIndicesOf returns pairs whose first element is the adapter position; each match
            // is refreshed with a partial-change payload instead of a full rebind.
            val indices = cartFragment.curator.findIndicesOf(cartFragment.universalAdapter.dataList, listOf(chipId))
            for (index in indices) {
                cartFragment.universalAdapter.notifyItemChanged(index.first, ZTipsSnippetDataType1.ShimmerPayload(true, false))
            }
        }
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = data.clickAction,
        )
        // Tracked with a null amount, unlike the apply path, which passes the formatted amount.
        ZomatoPayTrackingHelper.trackTipPillTap(data, null)
        data.tipsAnimation?.let { animData ->
            if (animData.shouldShowAnimation == true && cartFragment.viewModel.isWalletApplied()) {
                val duplicateViewCount = animData.duplicateViewCount
                val container = animData.container
                val animatedView = animData.animatedView
                val startPoint = animData.startPoint
                // If any of the four inputs is null no copies are made, yet the progress indicator
                // below is still hidden.
                if (duplicateViewCount != null && container != null && animatedView != null && startPoint != null) {
                    for (i in 0 until duplicateViewCount) {
                        // Each pass takes a new snapshot of animatedView, so duplicateViewCount
                        // copies fly at once; a count of zero or less makes none.
                        val shadowView = ViewSnapshot(animatedView, animatedView.context)
                        // Place the copy at the start point inside the container
                        if (container is FrameLayout) {
                            // In a FrameLayout the copy is sized like the snapshot and placed by
                            // margins, so startPoint is an x/y offset from the container's
                            // top-left corner.
                            val params = FrameLayout.LayoutParams(shadowView.width, shadowView.height)
                            params.topMargin = startPoint.y
                            params.leftMargin = startPoint.x
                            shadowView.layoutParams = params
                            container.addView(shadowView)
                        } else if (container is ConstraintLayout) {
                            // ConstraintSet.clone throws unless every child of the
                            // ConstraintLayout has an id, and connect needs the container's id as
                            // its anchor, so ids are generated for the copy, the container and any
                            // child missing one before cloning.
                            shadowView.id = View.generateViewId()
                            container.addView(shadowView)
                            if (container.id == View.NO_ID) {
                                container.id = View.generateViewId()
                            }
                            for (childIndex in 0 until container.childCount) {
                                val child = container.getChildAt(childIndex)
                                if (child.id == View.NO_ID) {
                                    child.id = View.generateViewId()
                                }
                            }
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(container)
                            constraintSet.connect(shadowView.id, ConstraintSet.TOP, container.id, ConstraintSet.TOP, startPoint.y)
                            constraintSet.connect(shadowView.id, ConstraintSet.START, container.id, ConstraintSet.START, startPoint.x)
                            // Applying the cloned set pins the copy at the start offset without
                            // altering the other children's constraints.
                            constraintSet.applyTo(container)
                        }
                        val animatorSet = AnimatorSet()
                        // Each copy gets its own random duration from 1500 to 3500 ms and a random
                        // starting rotation from 0 to 360 degrees, so the burst does not move in
                        // lockstep.
                        val duration = (1500L..3500L).random()
                        val rotation = (0..360).random()
                        // Copies left of the middle drift left, copies right of it drift right
                        val middle = duplicateViewCount / 2
                        // Horizontal spread: with 5 copies middle is 2, so copies 0 to 4 drift by
                        // -3, -1.5, 0, +1.5 and +3 view widths; with 4 copies middle is also 2,
                        // giving -3, -1.5, 0 and +1.5.
                        val offsetX =
                            when {
                                i < middle -> -(animatedView.width * (middle - i) * 1.5).toInt()
                                i > middle -> (animatedView.width * (i - middle) * 1.5).toInt()
                                else -> 0
                            }
                        shadowView.rotation = rotation.toFloat()
                        val interpolator = AnimatorUtil.decelerateInterpolator
                        // The Y value is minus the start offset minus twice the view height; for
                        // start y 400 and height 60 that is -520, which moves the copy's top 120
                        // px above the container's top.
                        val translateY = AnimatorUtil.getTranslationYAnimator(
                            shadowView,
                            duration,
                            interpolator,
                            -startPoint.y.toFloat() - animatedView.height * 2,
                        )
                        val translateX = AnimatorUtil.getTranslationXAnimator(shadowView, duration, interpolator, 0f, offsetX.toFloat())
                        val alphaAnimator = AnimatorUtil.getFadeOutAnimator(shadowView, duration / 4)
                        // The fade starts about a third of the way in and lasts a quarter of the
                        // duration; for 3000 ms it starts at 1000 ms and ends at 1750 ms, well
                        // before the movement ends.
                        alphaAnimator.startDelay = duration - (duration / 1.5).toInt()
                        alphaAnimator.interpolator = interpolator
                        animatorSet.playTogether(translateY, translateX, alphaAnimator)
                        // Each copy gets its own listener, so it is taken out of the container
                        // when its own set ends rather than all at once.
                        animatorSet.addListener(RemoveViewOnEndListener(shadowView, container))
                        animatorSet.start()
                    }
                }
                // Progress is hidden only on this animated path; when the animation is off nothing
                // here changes progress.
                cartFragment.viewModel.setProgressVisible(false)
            }
        }
    }

    /**
     * The checkbox state travels as the string "1" or "-1", the same encoding the type-3 checkbox
     * stores in inputTipSave.
     */
    override fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, checkItem: ActionItemData?) {
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = checkItem,
            stringModel = if (isChecked) "1" else "-1",
        )
    }

    override fun onTipsSnippetType1ToggleKeyboard(isChecked: Boolean) {
        if (isChecked) {
            cartFragment.showKeyboard()
        } else {
            cartFragment.hideKeyboard()
        }
    }

    override fun onTipsSnippetType1CustomTipClick(data: ActionItemData?) {
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = data,
        )
    }

    /**
     * A null button does nothing; otherwise the reset action is dispatched, progress is shown, and
     * the tap is tracked only while AtomicInitKt.trackingListener is set.
     */
    override fun onTipsSnippetType1ResetClick(data: ButtonData?) {
        data ?: return
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = data.clickAction,
        )
        cartFragment.viewModel.setProgressVisible(true)
        val tracker = if (AtomicInitKt.trackingListener != null) UIKitDataTrackerProviderImpl else null
        tracker?.trackEvent(data, "tap")
    }

    override fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?) {
        data ?: return
        // The action comes from the pill's text field right button, and the entered amount is
        // formatted with formatAmountString before being passed as the string model.
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = data.textfield?.rightButton?.clickAction,
            stringModel = data.amount?.toString()?.formatAmountString(),
        )
        ZomatoPayTrackingHelper.trackTipPillTap(data, data.amount.toString().formatAmountString())
    }

    /**
     * requireContext throws if the fragment is no longer attached, so this must only be called
     * while the fragment is attached.
     */
    override fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?) {
        cartFragment.viewModel.openActionItem(
            cartFragment.requireContext(),
            data?.bottomContainerData?.button?.clickAction,
            data?.bottomContainerData?.button?.secondaryClickActions?.getOrNull(0),
        )
    }

    override fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?) {
        cartFragment.viewModel.openActionItem(
            cartFragment.requireContext(),
            data?.clickAction,
            data?.secondaryClickActions?.getOrNull(0),
        )
    }

    override fun onResetTipButtonClicked(data: TipsSnippetDataType3?) {
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(data?.resetButton)
        }
        // The save flag is reset to "0" here, a value the checkbox handler never writes, and the
        // tip amount goes out as "-1".
        cartFragment.inputTipSave = "0"
        cartFragment.hideKeyboard()
        // Only the first TipsSnippetDataType3 in the list gets the reset payload; if none is
        // present the list is left alone but the cart params are still sent.
        val index = cartFragment.universalAdapter.dataList.indexOfFirst { it is TipsSnippetDataType3 }
        if (index != -1) {
            cartFragment.universalAdapter.notifyItemChanged(index, TipsSnippetViewRendererType3.UpdatePayload(isResetClicked = true))
        }
        cartFragment.viewModel.updateCartParams(
            mapOf(
                "input_tip_amount" to "-1",
                "input_tip_save" to cartFragment.inputTipSave,
            ),
        )
    }

    override fun onTipsSnippetType3TipClicked(item: ZTipPillViewData?, isResetClicked: Boolean) {
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(item)
        }
        // A reset sends "-1" after refreshing the first tips snippet; otherwise the pill's amount
        // in its toString form is sent, and a missing item or amount also falls back to "-1".
        val amount =
            when {
                isResetClicked -> {
                    val index = cartFragment.universalAdapter.dataList.indexOfFirst { it is TipsSnippetDataType3 }
                    if (index != -1) {
                        cartFragment.universalAdapter.notifyItemChanged(index, TipsSnippetViewRendererType3.UpdatePayload(isResetClicked = true))
                    }
                    "-1"
                }
                else -> item?.amount?.toString() ?: "-1"
            }
        // The current inputTipSave always goes with the amount, so a checkbox change made earlier
        // takes effect only on this call.
        cartFragment.viewModel.updateCartParams(
            mapOf(
                "input_tip_amount" to amount,
                "input_tip_save" to cartFragment.inputTipSave,
            ),
        )
    }

    override fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isResetClicked: Boolean) {
        // Only raises the fragment's isSubmitting flag; nothing is dispatched or sent to the view
        // model here.
        cartFragment.isSubmitting = true
    }

    override fun onTipsSnippetType3ToggleKeyboard(
        isFocused: Boolean,
        view: View,
        tipsData: TipsSnippetDataType3?,
    ) {
        // On focus the snippet whose identification id matches the view model's focused id is
        // scrolled into view; if none matches, indexOfFirst gives -1 and that value is passed to
        // scrollToSnippet.
        if (isFocused) {
            SnippetViewUtils.showKeyboard(view, view.context)
            val index = cartFragment.universalAdapter.dataList.indexOfFirst {
                it is IdentificationDataProvider &&
                    it.identificationData?.id == cartFragment.viewModel?.getFocusedSnippetId()
            }
            cartFragment.scrollToSnippet(index)
        } else {
            SnippetViewUtils.hideKeyboard(view, view.context)
        }
        // Runs on both gain and loss of focus, so the status message for this tips snippet follows
        // the focus state.
        cartFragment.viewModel?.showStatusMessage(tipsData?.identificationData?.id, isFocused)
    }

    override fun onCustomCardEditTextFocusChanged(
        hasFocus: Boolean,
        data: ZTipPillViewData?,
        customTipData: TipsSnippetDataType3?,
    ) {
        // On losing focus the scroll back to this custom tip snippet is run through
        // ViewUtils.runOnLayout, so it happens on the recycler view's next layout rather than
        // immediately; the item is found by equality with customTipData.
        cartFragment.viewModel?.showStatusMessage(customTipData?.identificationData?.id, hasFocus)
        if (!hasFocus) {
            ViewUtils.runOnLayout(cartFragment.binding.recyclerView) {
                cartFragment.scrollToSnippet(cartFragment.universalAdapter.dataList.indexOfFirst { it == customTipData })
            }
        }
    }

    override fun saveButtonState(isInputGreaterThanZero: Boolean, viewData: ZTipPillViewData?, fromFocusChange: Boolean, isBtnClicked: Boolean) {
        // The secondary button is enabled exactly while the input is above zero, and a click is
        // forwarded only when one was asked for and the button is enabled, so a zero amount never
        // triggers it.
        cartFragment.binding.secondaryButton.isEnabled = isInputGreaterThanZero
        if (isBtnClicked && cartFragment.binding.secondaryButton.isEnabled) {
            cartFragment.binding.secondaryButton.performClick()
        }
    }

    override fun onTipsSnippetType3CustomCardAmountEntered(
        viewData: ZTipPillViewData?,
        bottomButtonClickAction: ActionItemData?,
    ) {
        // Tracking receives an empty string when there is no amount, while the cart params below
        // fall back to "0.0" instead.
        val amount = viewData?.amount?.toString().orEmpty()
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(
                viewData,
                "tap",
                additionalParams = mapOf("meta" to amount),
            )
        }
        cartFragment.viewModel.updateCartParams(
            mapOf(
                "input_tip_amount" to (viewData?.amount?.toString() ?: "0.0"),
                "input_tip_save" to cartFragment.inputTipSave,
            ),
        )
    }

    override fun onTipsSnippetType3CheckBoxClick(boolean: Boolean, checkBox: ActionItemData?, viewData: TipsSnippetDataType3?) {
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(
                viewData?.tipCheckBoxData,
                "tap",
                additionalParams = mapOf("meta" to boolean.toString()),
            )
        }
        // Only inputTipSave is stored, as "1" or "-1"; the view model sees it at the next tip
        // update, reset or custom amount.
        cartFragment.inputTipSave = if (boolean) "1" else "-1"
    }

    /**
     * These Player callbacks, like the others below with empty bodies, leave the cart unchanged on
     * playback events.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        transitionReason: Int,
    ) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    /**
     * Losing focus is treated as the end of an edit: the keyboard is hidden and the view model is
     * asked to reload the cart, while gaining focus only shows the keyboard.
     */
    override fun onFocusChange(isFocused: Boolean) {
        if (isFocused) {
            cartFragment.showKeyboard()
        } else {
            cartFragment.hideKeyboard()
            cartFragment.viewModel.retryCartLoad()
        }
    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onTracksChanged(tracks: Tracks) {
    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
    }

    override fun onMetadata(metadata: Metadata) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onV2ImageTextSnippetType10StepperIncrement(type: V2ImageTextSnippetDataType10?) {
        // Sends the stepper's own click action; a null snippet or stepper dispatches null.
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = type?.stepperData?.clickAction,
        )
    }

    override fun onZInfoRailType14Clicked(data: InfoRailType14Data?) {
        // The rail's first secondary action goes as confirmAction together with its primary
        // action.
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = data?.clickAction,
            confirmAction = data?.secondaryClickActions?.getOrNull(0),
        )
    }

    override fun onZInfoRailType14BottomContainerClicked(container: InfoRailType14Data?) {
        // Same as the rail click, but both actions come from its bottom container.
        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = container?.bottomContainer?.clickAction,
            confirmAction = container?.bottomContainer?.secondaryClickActions?.getOrNull(0),
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onV3ImageTextSnippetType34BottomButtonClicked(item: V3ImageTextSnippetType34Data?) {
        cartFragment.viewModel.handleClickAction(item?.button?.clickAction)
    }

    override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, id: String?) {
        // Returns early when no snippet with this id is in the list, and again when every item is
        // already applied or the list is empty, so nothing changes in those cases.
        val index = cartFragment.universalAdapter.dataList.indexOfFirst { it is V3ImageTextSnippetType34Data && it.id == id }.takeIf { it >= 0 } ?: return
        val snippetData = cartFragment.universalAdapter.itemAt(index) as? V3ImageTextSnippetType34Data
        val itemToApply = snippetData?.switchData?.items?.firstOrNull { it.isApplied != true }
        itemToApply ?: return
        // Every item's applied and selected flags are flipped, with null taken as false; two items
        // [applied, not applied] become [not applied, applied], and the item picked above is the
        // one now applied.
        snippetData?.switchData?.items?.forEach {
            it.isApplied = it.isApplied != true
            it.isSelected = it.isSelected != true
        }
        // Rebinds only the switch container through a payload, then dispatches the action of the
        // item picked before the flip.
        cartFragment.universalAdapter.notifyItemChanged(index, UpdateSwitchContainerItemsPayload())

        ActionDispatcherHelper.dispatchAction(
            contract = cartFragment.viewModel,
            item = itemToApply.clickAction,
        )
    }

    override fun onZInputType5TextChanged(enteredNumber: String?, pendingRepliesSwitchClickAction: ActionItemData?, snippetData: InputTextSnippetType5Data?) {
        // Dispatch is put off until the recycler view's next layout, carrying the entered number
        // as the string model.
        ViewUtils.runOnLayout(cartFragment.binding.recyclerView) {
            ActionDispatcherHelper.dispatchAction(
                contract = cartFragment.viewModel,
                item = pendingRepliesSwitchClickAction,
                stringModel = enteredNumber,
            )
        }
    }

    override fun onZInputType5FocusChanged(hasFocus: Boolean?) {
        // Only a definite gain of focus collapses the app bar; false or null leaves it as it is.
        if (hasFocus == true) {
            cartFragment.binding.appBar.setExpanded(false)
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        @Player.DiscontinuityReason reason: Int,
    ) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
    }

    override fun onCues(cue: CueGroup) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(@Player.DiscontinuityReason reason: Int) {
    }
}
