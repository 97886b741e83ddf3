/*
 * Routes one click to one of several unrelated screens and snippets, with actionId fixing both the
 * type that target is cast to and what the click does. Every branch except 4 casts target, so an
 * actionId paired with a target of another type throws ClassCastException when the click happens,
 * not when the listener is built. Depending on the branch, a click toggles a radio button, handles
 * a dialog's second footer button, navigates back, dismisses a location prompt, starts video
 * playback, or hands the view's data to its interaction callback. The listener keeps no state of
 * its own beyond the two constructor values.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.View
import android.widget.CompoundButton
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.chatsdk.activities.fragments.ItemSelectionV2Fragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultiLineTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6View

/**
 * Click listener shared by several views; [actionId] selects how the click on [target] is handled.
 */
class ModalFilterActionListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(clickedView: View?) {
        // The tracker provider object, passed as the tracking source to both trackViewWithDefaults
        // calls below.
        val interaction = UIKitDataTrackerProviderImpl
        when (actionId) {
            0 -> {
                val holder = target as ModalFilterRadioVH
                val radioButton: CompoundButton? = holder.radioButton
                if (radioButton != null) {
                    // Toggling by hand inverts the current state, and setChecked notifies any
                    // OnCheckedChangeListener set on the button; a null radioButton makes the
                    // click do nothing.
                    val checked = !radioButton.isChecked
                    radioButton.setChecked(checked)
                }
            }
            1 -> {
                val fragment = target as GenericSnippetDialogFragment
                val footerDataBottom = fragment.dialogData?.footer?.bottomButton2
                if (footerDataBottom != null) {
                    // Tracking happens only when the second footer button exists, its click
                    // tracking is not disabled, and one further non-null check passes.
                    if (!footerDataBottom.disableClickTracking()) {
                        if (v.a != null) {
                            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(interaction,fragment.dialogData?.footer?.bottomButton2)
                        }
                    }
                }
                // Only an actionType of exactly "dismiss" closes the dialog here; anything else
                // goes to the fragment's interaction. If bottomButton2 or its clickAction is null,
                // onFooterButtonClicked receives null.
                if (fragment.dialogData?.footer?.bottomButton2?.clickAction?.actionType == "dismiss") {
                    fragment.dismissDialog(false, false)
                } else {
                    val actionItemData = fragment.interaction
                    if (actionItemData != null) {
                        val clickAction = fragment.dialogData?.footer?.bottomButton2?.clickAction
                        actionItemData.onFooterButtonClicked(clickAction)
                    }
                }
            }
            2 -> {
                val fragment = target as ItemSelectionV2Fragment
                // The event is tracked before navigation, so it is recorded even if navigateBack
                // leaves the fragment.
                ChatTracker.trackEvent("ITEM_SELECTION_V2_ON_BACK_PRESSED")
                ChatUiHelper.navigateBack(fragment)
            }
            3 -> {
                val locationFragment = target as LocationCorrectionPromptFragment
                locationFragment.dismissPage()
            }
            4 -> {
                // Merged branch of a feedback rate-snippet holder that exists nowhere in the tree,
                // and nothing builds this kind: left neutral.
                Unit
            }
            5 -> {
                (target as CrystalVideoSnippetType1).handlePlayClick()
            }
            6 -> {
                val view = target as MultiLineTextSnippetType12
                val interactionCallback = view.interaction
                if (interactionCallback != null) {
                    interactionCallback.onMultiLineTextSnippetType12Clicked(view.data)
                }
            }
            7 -> {
                val view = target as ZV2RestaurantCardType17
                val interactionCallback = view.interaction
                // The is check also rejects a null callback.
                if (interactionCallback is ZV2RestaurantCardType17.Interaction) {
                    interactionCallback.onRestaurantClick(view.cardData, view.cardData?.clickAction, view.cardData?.secondaryClickAction)
                }
            }
            else -> {
                // Reached by any actionId outside 0 to 7, for example 8 or -1.
                val view = target as ZTextSnippetType6View
                val clickAction = view.data?.bottomContainer?.rightButtonData?.clickAction
                // Without a right-button click action, neither tracking nor the callback runs.
                if (clickAction != null) {
                    if (v.a != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(interaction,view.data?.bottomContainer?.rightButtonData)
                    }
                    val interactionCallback = view.interaction
                    if (interactionCallback != null) {
                        interactionCallback.onZTextSnippetType6ButtonClicked(clickAction)
                    }
                }
            }
        }
    }
}
