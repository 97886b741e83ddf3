/*
 * Routes one View.OnClickListener to many unrelated screens: the constructor stores a target
 * object and an integer kind, and onClick casts the target to the type that kind expects before
 * running that type's click handling. Nothing checks the pairing at construction, so a caller must
 * match each kind with a target of the right type or onClick throws ClassCastException. Kind 0
 * either sends the remind-me sheet's primary button action through ApiCallOnTapHelper with a
 * RemindMeApiCallHandler, or passes the action on using the sheet's context. The other kinds call
 * the target's own methods or its interaction callbacks.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.view.View
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetType2View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.ZV3ImageTextSnippetType54

// Shared click listener; kind selects which target's click handling runs.
public class ClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * Each branch reads the target's state when the click happens, not when the listener is built,
     * so the listener can be created before that state exists.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> with(target as RemindMeBottomSheet) {
                val viewModelButtonData = viewModel.primaryButton.value
                val clickAction = viewModelButtonData?.clickAction
                // Only the api_call_on_tap action type goes through the network helper; a null
                // button or a null action compares unequal and falls to the else branch.
                if (clickAction?.actionType == "api_call_on_tap") {
                    val actionData = clickAction.actionData as? ApiCallActionData
                    // The view model's payload map is attached to the action data itself, so the
                    // gathered selections go with the request; if the action data is not
                    // ApiCallActionData, the safe cast gives null, nothing is attached, and
                    // callApi is still called with null.
                    actionData?.additionalPayload = viewModel.additionalPayload
                    // The button's loader is turned on before the request starts.
                    binding?.primaryButton?.showLoader(null, shouldShow = true)
                    ApiCallOnTapHelper.callApi(actionData, RemindMeApiCallHandler(this))
                } else {
                    // If context is null, the click does nothing.
                    context?.let {
                        v.a?.handleActionClick(it, clickAction)
                    }
                }
            }

            // Kind 1 takes a plain lambda and runs it; at runtime the cast checks only that the
            // target is a Function0.
            1 -> (target as () -> Unit)()

            2 -> with(target as DetailedScratchCardActivityV2) {
                // The same card goes to one of two handlers, chosen by whether it has already been
                // scratched.
                if (!isScratched) {
                    onUnscratchedCardClick()
                } else {
                    onScratchedCardClick()
                }
            }

            3 -> {
                val view = target as ZStoriesActivity

                // The loading view is hidden and the content shown before the views are refreshed
                // and any story is opened.
                view.loadingView?.setVisibility(View.GONE)
                view.contentView?.setVisibility(View.VISIBLE)
                view.updateViews()

                val wrapper = view.piggybackWrapper
                if (wrapper != null) {
                    wrapper.currentIndex
                    // With a wrapper present, the INITIAL state calls showInitialStory and every
                    // other state reopens the story at the activity's currentIndex; with no
                    // wrapper, nothing more happens.
                    when (view.state) {
                        ZStoriesActivity.State.INITIAL -> view.showInitialStory()
                        else -> {
                            view.showStory(view.currentIndex)
                        }
                    }
                }
            }

            4 -> with(target as FeedbackFragment) {
                // The activity VM's only Void event is the back press; a Void event fires with null.
                activityViewModel?.backPressEvent?.setValue(null)
            }

            5 -> with(target as CrystalSnippetType5) {
                // performClick runs whatever click handling is registered on the snippet view
                // itself.
                this.performClick()
            }

            6 -> with(target as InteractiveSnippetType2View) {
                interaction?.onInteractiveSnippetType2Clicked(snippetData)
            }

            // The view keeps its data private and wires this same click itself; no caller in the
            // tree builds kind 7, so nothing more happens here.
            7 -> target as V2ImageTextSnippetType3View

            8 -> with(target as ZV2ImageTextSnippetType79) {
                interaction?.onV2ImageTextSnippetType79RightImageClicked(snippetData)
            }

            9 -> with(target as ZV3ImageTextSnippetType54) {
                // The add button's click action is used when it is present; otherwise the
                // snippet's own click action is sent, and either one may be null.
                interaction?.onV3ImageTextSnippetType54ButtonClicked(
                    addButton.currentData?.clickAction ?: currentData?.clickAction,
                    currentData
                )
            }

            // V2ResCardVideoSnippetType14 and BaseViewPagerSnippet exist nowhere in the tree and
            // no caller builds kind 10 or above, so nothing happens for them.
            else -> Unit
        }
    }
}
