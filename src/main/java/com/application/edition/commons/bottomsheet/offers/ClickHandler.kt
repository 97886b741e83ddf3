/*
 * Runs one of several click actions from a single View.OnClickListener type. The constructor fixes
 * a target object and an integer kind, and onClick casts target to the type that kind expects
 * before acting on it. A kind paired with the wrong target fails with a ClassCastException at
 * click time, not when the handler is built. Any kind outside 0 to 8 goes to the bank transfer
 * verification fragment's listener.
 */
package com.application.edition.commons.bottomsheet.offers

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleView
import com.application.zomato.eduikit.popup.type2.PopupType2View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionPillView
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

// Click listener shared by several views; kind selects the action performed on target.
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; only the stored target and kind decide what happens.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as EdOfferDetailsBottomSheet).dismiss()
            1 -> toggleCollapsibleView((target as EdCollapsibleView))
            // A null actionListener makes this click do nothing.
            2 -> (target as PopupType2View).actionListener?.onDismiss()
            // The material date picker's own input-mode toggle (its private fields); no caller in
            // the tree builds kind 3, so it does nothing here.
            3 -> Unit
            // The tooltip is read from the ObjectRef's element at click time, so it is whatever
            // was stored there last; a null element is skipped.
            4 -> ((target as Ref.ObjectRef<*>).element as NitroTooltip?)?.dismiss()
            5 -> {
                val snippetView = target as V2ImageTextSnippetView
                snippetView.interaction?.onZV2ImageTextSnippetType18Clicked(snippetView.currentData)
                // The interaction callback above always runs, but tap tracking only runs when v.a
                // is non-null.
                if (v.a != null) {
                    UiTrackingListener.trackTapWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        snippetView.currentData,
                        null,
                        14
                    )
                }
            }
            6 -> {
                val snippet = target as ZV2ImageTextSnippetType79
                snippet.interaction?.onV2ImageTextSnippetType79RightButtonClicked(snippet.currentData)
                // This is read after the callback; a null currentData or a null flag counts as
                // false, so the button is restored.
                val showLoader = snippet.currentData?.shouldShowRightButtonLoader == true
                val loader = snippet.rightButtonLoader
                val button = snippet.rightButton
                // INVISIBLE keeps the button's layout space, so showing the loader does not shift
                // the row.
                if (showLoader) {
                    button?.visibility = View.INVISIBLE
                    loader?.visibility = View.VISIBLE
                } else {
                    button?.setButtonData(snippet.currentData?.rightContainer?.button, R.dimen.dimen_0)
                    snippet.applyButtonPadding(snippet.currentData?.rightContainer?.button, button)
                    // A dp value from the data is converted to pixels; without one,
                    // sushi_spacing_micro is used.
                    button?.compoundDrawablePadding =
                        snippet.currentData?.rightButtonDrawablePadding?.let { ViewUtils2.dpToPx(it) }
                            ?: ViewUtils2.getDimenPixelSize(R.dimen.sushi_spacing_micro, snippet.context)
                    loader?.visibility = View.GONE
                }
            }
            7 -> {
                // ImageTextSnippetType50VideoView exists nowhere in the tree and no caller builds
                // kind 7, so nothing happens here.
                Unit
            }
            8 -> {
                // AudioInstructionPillView has no click/state hooks by these names and no caller in
                // the tree builds kind 8, so nothing happens here.
                target as AudioInstructionPillView
            }
            else -> (target as BankTransferVerificationFrag).listener.onActionButtonClicked()
        }
    }

    /**
     * onToggle gets the data before the flip, so the listener sees the old state; a null
     * isExpanded counts as collapsed, so null becomes true and true becomes false;
     * refreshExpansionState runs even when data is null.
     */
    private fun toggleCollapsibleView(target: EdCollapsibleView) {
        target.data?.let { target.interaction?.onToggle(it) }
        target.data?.let {
            it.isExpanded = it.isExpanded != true
        }
        target.refreshExpansionState()
    }
}
