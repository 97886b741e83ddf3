/*
 * Routes clicks for many unrelated snippet and fragment types through one View.OnClickListener:
 * the constructor pairs an untyped target with an integer kind, and onClick casts the target to
 * the type that kind expects and acts on it. Some branches pass the snippet's current data or
 * click action to its interaction callback, and others change local state, go back, or re-send the
 * click. Each cast is unchecked, so a target that does not match its kind throws
 * ClassCastException only when clicked. Any kind outside 0 to 10 falls to the last branch.
 */
package com.application.zomato.eduikit.spotlightsnippet.type3

import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.atomiclib.init.trackingProvider
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.data.dates.DatePickerType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetType6View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ZV3ImageTextSnippetType66
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsSnippetV4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ResCardVideoViewHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

// Shared click listener; [kind] selects which view or fragment [target] holds.
class SnippetClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * In the branches that call an interaction, the safe call means a snippet with no interaction
     * attached ignores the click, though the cast still runs first.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val snippet = target as DTSpotlightSnippetType3
                snippet.interaction?.onActionClick(snippet.currentData?.clickAction)
            }
            1 -> {
                // Asks the hosting activity to handle back; if the fragment is detached or its
                // activity is not an AppCompatActivity, nothing happens.
                val fragment = target as GenericListingFragment
                (fragment.activity as? AppCompatActivity)?.onBackPressed()
            }
            2 -> {
                val fragment = target as ZStoryFragmentType1
                // Marks the story as paused by the user, clears the playing flag and stops the
                // progress animation; a null animator is simply skipped.
                fragment.isManuallyPaused = true
                fragment.isPlaying = false
                fragment.progressAnimator?.cancel()
            }
            3 -> {
                // No caller builds this kind and the search view model has no action-button
                // handler: left neutral.
                target as LocationSearchFragment
            }
            4 -> {
                val picker = target as DatePickerType1View
                val dateInfoData = picker.snippetData?.dateInfoData
                if (dateInfoData != null) {
                    // Index 1 takes the second date entry; if there is no such entry or it has no
                    // dateButton, nothing is tracked.
                    val dateButton = AndroidUtils.getItemSafely(1, dateInfoData)?.dateButton
                    // Tracking also runs only when the global trackingProvider has been set.
                    if (dateButton != null && trackingProvider != null) {
                        UIKitDataTrackerProviderImpl.trackButtonClick(dateButton)
                    }
                }
            }
            5 -> {
                val snippetView = target as InteractiveSnippetType6View
                // Feedback is forced whatever the system setting and comes before both paths, so
                // it plays even when no interaction is attached.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                // When the switch has a click action, the host decides the result and gets both
                // the action and the full current data.
                if (snippetView.currentData?.switchData?.clickAction != null) {
                    snippetView.interaction?.onInteractiveSnippetType6ToggleClicked(
                        snippetView.currentData?.switchData?.clickAction,
                        snippetView.currentData,
                    )
                } else {
                    // No click action: toggle the switch locally
                    snippetView.animateAndChangeChildItems()
                }
            }
            6 -> {
                val snippet = target as ZV2ImageTextSnippetType14
                snippet.interaction?.onImageTextType14V2RightActionClick(snippet.currentData)
            }
            7 -> {
                val snippet = target as ZV3ImageTextSnippetType13
                snippet.interaction?.onZV3ImageTextSnippetType13ButtonClick(snippet.button?.currentData?.clickAction)
            }
            8 -> {
                val snippet = target as ZV3ImageTextSnippetType66
                snippet.interaction?.onV3ImageTextSnippetType66Click(snippet.currentData?.clickAction)
            }
            9 -> {
                val snippet = target as InstructionsSnippetV4
                // The state is flipped before the refresh so that the redrawn views show the new
                // state.
                snippet.toggleState()
                snippet.refreshViews()
            }
            10 -> {
                val holder = target as ResCardVideoViewHolder
                // currentData is passed only when it is a ZResCardBaseData, otherwise null; the
                // middle argument is always null, and the secondary click action is sent rather
                // than a primary one.
                holder.interaction?.onRestaurantClick(
                    holder.currentData as? ZResCardBaseData,
                    null,
                    holder.currentData?.secondaryClickAction,
                )
            }
            else -> {
                val snippet = target as ZTextSnippetType15
                // When the title button is shown, its own listener handles the click; otherwise
                // the click is sent again to the snippet view, which runs whatever listener it
                // has.
                if (snippet.titleButton.visibility == View.VISIBLE) {
                    snippet.titleButton.callOnClick()
                } else {
                    snippet.callOnClick()
                }
            }
        }
    }
}
