package com.application.edition.commons.bottomsheet.offers

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleView
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.ImageTextSnippetType50VideoView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionPillView
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

// Click listener shared by several views; kind selects the action performed on target.
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 expects an EdOfferDetailsBottomSheet; a wrong target type throws
            // ClassCastException at click time, as in every branch.
            0 -> (target as EdOfferDetailsBottomSheet).dismiss()
            1 -> toggleCollapsibleView((target as EdCollapsibleView))
            2 -> (target as PopupType2View).actionListener?.onDismiss()
            3 -> {
                val picker = target as MaterialDatePicker<*>
                // The confirm button's enabled state is taken from the current selection before
                // the input mode is toggled.
                picker.Y2.isEnabled = picker.Q7().X3()
                picker.W2.toggle()
                // k1 flips between 1 and 0; any value other than 1 becomes 1.
                picker.k1 = if (picker.k1 != 1) 1 else 0
                picker.Y7(picker.W2)
                picker.X7()
            }
            // The tooltip is read through a Ref so it can be assigned after this listener is
            // built; a null element makes the click a no-op.
            4 -> ((target as Ref.ObjectRef<*>).element as NitroTooltip?)?.dismiss()
            5 -> {
                val snippetView = target as V2ImageTextSnippetView
                snippetView.interaction?.onZV2ImageTextSnippetType18Clicked(snippetView.currentData)
                // Click tracking runs only when v.a is set, and always after the interaction
                // callback.
                if (v.a != null) {
                    UiTrackingListener.Defaults.trackClick(
                        UIKitDataTrackerProviderImpl.instance,
                        snippetView.currentData,
                        null,
                        14
                    )
                }
            }
            6 -> {
                val snippet = target as ZV2ImageTextSnippetType79
                snippet.interaction?.onV2ImageTextSnippetType79RightButtonClicked(snippet.currentData)
                val showLoader = snippet.currentData?.shouldShowRightButtonLoader == true
                val loader = snippet.rightButtonLoader
                val button = snippet.rightButton
                // With the loader flag set, the button is hidden as INVISIBLE, not GONE, so the
                // layout keeps its space while the loader shows.
                if (showLoader) {
                    button?.visibility = View.INVISIBLE
                    loader?.visibility = View.VISIBLE
                } else {
                    button?.setButtonData(snippet.currentData?.rightContainer?.button, R.dimen.dimen_0)
                    snippet.applyButtonPadding(snippet.currentData?.rightContainer?.button, button)
                    // A padding given in the data is converted from dp; otherwise the micro
                    // spacing dimension is used.
                    button?.compoundDrawablePadding =
                        snippet.currentData?.rightButtonDrawablePadding?.let { ViewUtils2.dpToPx(it) }
                            ?: ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_micro, snippet.context)
                    loader?.visibility = View.GONE
                }
            }
            7 -> {
                val videoView = target as ImageTextSnippetType50VideoView
                // The new state is the inverse of the stored sound state, and the same value goes
                // to both the view and the callback.
                val soundState = !VideoPreferences.soundState
                videoView.setSoundState(soundState)
                videoView.interaction?.onMuteButtonClicked(videoView.currentData, soundState)
            }
            8 -> {
                val pillView = target as AudioInstructionPillView
                pillView.handleClick()
                pillView.updateState()
            }
            else -> (target as BankTransferVerificationFrag).listener.onActionButtonClicked()
        }
    }

    private fun toggleCollapsibleView(target: EdCollapsibleView) {
        target.data?.let { target.interaction?.onToggle(it) }
        target.data?.let {
            // A null isExpanded counts as collapsed, so the first toggle expands.
            it.isExpanded = it.isExpanded != true
        }
        // Refresh after the flag flips so the view shows the new state.
        target.refreshExpansionState()
    }
}
