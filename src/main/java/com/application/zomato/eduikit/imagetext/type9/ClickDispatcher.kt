/*
 * Routes a click to one of several views or screens, picked by the integer kind given at
 * construction. The target is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException on the first click. Most branches read the target's current data and forward
 * a click action to its interaction listener, while others reset and dismiss a date picker or act
 * as back navigation. The class keeps no state beyond its two constructor fields.
 */
package com.application.zomato.eduikit.imagetext.type9

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.ui.android.footer.viewmodel.FeedbackService
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1

/**
 * Any kind outside 0 to 7 falls through to the rating-snippet branch, so an unknown kind treats
 * the target as RatingSnippetType1.
 */
class ClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val tracker = UIKitDataTrackerProviderImpl
        when (kind) {
            0 -> {
                // After this cast, the branch uses target as an ImageTextSnippetType9View through
                // a smart cast.
                target as ImageTextSnippetType9View
                // Without toggle button data there is no state to resolve, so the click is
                // dropped.
                val button = target.data?.toggleButtonData
                    ?: return
                // Only the selected state picks stateSelected; any other state, including null,
                // picks stateUnselected. For example, a currently selected toggle forwards the
                // selected state's action.
                val currentInteractionData =
                    when (target.data?.toggleButtonData?.currentState) {
                        ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> button.stateSelected
                        else -> button.stateUnselected
                    }
                // A view with no interaction listener ignores the click, after the state has
                // already been resolved.
                val interaction = target.interaction ?: return
                interaction.onButtonClick(
                    currentInteractionData?.clickAction
                )
            }
            // Kind 1 is the material library's own password-toggle step, merged here by the shrinker. The material
            // jar runs its own copy, and nothing in the app builds this kind.
            1 -> Unit
            2 -> {
                target as DateRangePickerFragment
                // The selection is reset before a null range is reported, and the fragment is
                // dismissed afterwards. If get() returns null, both listener calls are skipped but
                // the dismiss still runs.
                target.viewModel.listenerRef.get()?.resetSelection()
                target.viewModel.listenerRef.get()?.onDateRangeSelected(null, null)
                target.dismissSafely()
            }
            3 -> {
                target as ReferralScratchCardDetailActivity
                // Here the click behaves like the system back action on the activity.
                target.onBackPressed()
            }
            4 -> {
                target as FeedbackService
            }
            5 -> {
                target as ZHeaderSnippetType9
                // The header's current data goes to the listener as it is; a null listener skips
                // the call.
                target.interaction?.onHeaderSnippetType9BottomContainerClicked(
                    target.currentData
                )
            }
            6 -> {
                target as ZImageTextSnippetType33
                if (v.a != null) {
                    tracker.trackViewWithDefaults(target.currentData?.buttonData)
                }
                // The action is forwarded whether or not the tracking step ran; a null buttonData
                // sends a null action.
                target.interaction?.onImageTextType33ButtonClick(target.currentData?.buttonData?.clickAction)
            }
            7 -> {
                // Merged branch of a v2 image-text type-63 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }
            else -> {
                target as RatingSnippetType1
                // This passes the current star rating, the snippet id and the bottom button's
                // action, and any of them may be null.
                target.interaction?.onBottomButtonClicked(
                    target.ratingBar?.rating,
                    target.snippetData?.id,
                    target.snippetData?.bottomButton?.clickAction
                )
            }
        }
    }


}
