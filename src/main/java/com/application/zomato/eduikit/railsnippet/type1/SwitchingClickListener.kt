/*
 * Routes clicks from several unrelated views and a fragment through one View.OnClickListener, with
 * the integer kind picking the branch. Each branch casts target to the type it expects, reads that
 * object's current data at click time and forwards to its interaction or listener. Most branches
 * skip the call when that interaction is null. Callers must pair each kind with the matching
 * target type, since a mismatch makes the cast throw ClassCastException.
 */
package com.application.zomato.eduikit.railsnippet.type1

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.google.android.gms.internal.measurement.v
import com.google.android.material.textfield.TextInputLayout
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.chatsdk.chatuikit.snippets.TicketInputSnippet
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.atom.ZOtpEditText
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextSnippetViewType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetType51

/**
 * Click listener shared by several views; [kind] selects how [target] handles the click.
 */
class SwitchingClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Kind 0 is the rail toggle button: it sends the click action of the state
                // currently shown. It sends nothing when itemData, its toggle data or the
                // interaction is null.
                val context = target as RailSnippetType1View
                val itemData = context.itemData
                var actionItem: ActionItemData? = null
                if (itemData != null) {
                    val toggleButton = itemData.toggleButtonData
                    if (toggleButton != null) {
                        if (context.itemData?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                            val interaction: RailSnippetType1View.Interaction? = context.interaction
                            if (interaction != null) {
                                val stateSelected = toggleButton.stateSelected
                                if (stateSelected != null) {
                                    // If the selected state's data is missing, onActionClicked
                                    // still runs, with a null action.
                                    actionItem = stateSelected.clickAction
                                }
                                interaction.onActionClicked(actionItem)
                            }
                        } else {
                            val interaction3: RailSnippetType1View.Interaction? = context.interaction
                            if (interaction3 != null) {
                                val stateUnselected = toggleButton.stateUnselected
                                if (stateUnselected != null) {
                                    // Same for the unselected state: missing state data yields
                                    // onActionClicked(null).
                                    actionItem = stateUnselected.clickAction
                                }
                                interaction3.onActionClicked(actionItem)
                            }
                        }
                    }
                }
            }

            1 -> {
                val fragment = target as GenericOfferWallFragment
                // Kind 1: a set listener always wins over the back-press fallback.
                val closeListener = fragment.listener
                if (closeListener != null) {
                    closeListener.onCloseClicked()
                } else if (fragment.isAdded) {
                    // Without a listener, fall back to the hosting activity's back press
                    val activity = fragment.activity
                    // A finishing or destroyed activity, or a fragment that is not added, gets no
                    // back press, so a late click after teardown does nothing.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        activity.onBackPressed()
                    }
                }
            }

            2 -> {
                val snippet = target as TicketInputSnippet
                snippet.handleInputClick(true)
            }

            3 -> {
                val otpEditText: ZOtpEditText = target as ZOtpEditText
                val text = otpEditText.text
                // Kind 3 moves the cursor to the end of the OTP text, e.g. after "123" to position
                // 3, then forwards this same view to the field's own click listener. A null text
                // skips both steps.
                if (text != null) {
                    otpEditText.setSelection(text.length)
                    val clickable = otpEditText.clickListener
                    if (clickable != null) {
                        clickable.onClick(view)
                    }
                }
            }

            4 -> {
                val crystalSnippet = target as CrystalSnippetType5
                // Kind 4 collapses the snippet: isExpanded is cleared before
                // updateVerticalSubtitles so the redraw sees the collapsed state, and the
                // interaction is told false. With null snippetData only the assignment is skipped.
                crystalSnippet.snippetData?.isExpanded = false
                crystalSnippet.updateVerticalSubtitles()
                crystalSnippet.interaction?.onCrystalSnippetType5ExpandCollapseClick(
                    crystalSnippet.snippetData,
                    false
                )
            }

            5 -> {
                val imageTextSnippetType81: ImageTextSnippetViewType20 =
                    target as ImageTextSnippetViewType20
                // Kind 5 hands the snippet and its currentData to the interaction.
                val clicker = imageTextSnippetType81.interaction
                if (clicker != null) {
                    clicker.onZV2ImageTextSnippetType20Clicked(
                        imageTextSnippetType81,
                        imageTextSnippetType81.currentData
                    )
                }
            }

            6 -> {
                val bindingAdapter: ZV2ImageTextSnippetType79 =
                    target as ZV2ImageTextSnippetType79
                val rightContainer = bindingAdapter.snippetData?.rightContainer
                // Kind 6 picks the callback by whether the right container's icon carries a click
                // action. A missing container or icon counts as none, so the whole-snippet
                // callback fires.
                val clickAction =
                    (if (rightContainer != null) rightContainer.icon else null)?.clickAction
                if (clickAction != null) {
                    val interation = bindingAdapter.interaction
                    if (interation != null) {
                        interation.onV2ImageTextSnippetType79RightIconClicked(bindingAdapter.snippetData)
                    }
                } else {
                    val interation2 = bindingAdapter.interaction
                    if (interation2 != null) {
                        interation2.onV2ImageTextSnippetType79Clicked(bindingAdapter.snippetData)
                    }
                }
            }

            7 -> {
                val bindingAdapter: ZV3ImageTextSnippetType51 =
                    target as ZV3ImageTextSnippetType51
                // The action is read once to choose the branch and again from data just before
                // dispatch.
                var actionData = bindingAdapter.data?.clickAction
                val listener = bindingAdapter.interaction
                // Kind 7 reports nothing when the snippet has no click action or no interaction.
                if (actionData != null) {
                    if (listener != null) {
                        val latestData = bindingAdapter.data
                        actionData = null
                        if (latestData != null) {
                            actionData = latestData.clickAction
                        }
                        listener.onV3Type51Clicked(actionData)
                    }
                }
                // The type-51 interaction has no metadata-stepper callback, so a tap without a
                // click action reports nothing.
            }

            // Merged branch of a type-3 text field snippet that exists nowhere in the tree, and
            // nothing builds these kinds: left neutral.
            else -> Unit
        }
    }
}
