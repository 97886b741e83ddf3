/*
 * Dispatches one shared click handler across ten view kinds: the constructor's index picks a
 * branch, and that branch casts the stored target to one fixed type, so an index paired with a
 * target of another type throws ClassCastException on click. For the bottom sheet, the primary
 * button's click action is read from the view model. An api_call_on_tap action gets the view
 * model's extra payload, shows the button loader and goes through ApiCallOnTapHelper with a
 * RemindMeApiCallHandler that later handles the outcome. Any other action is handed on with the
 * fragment's context. The remaining branches forward to each view's interaction callback or change
 * view state.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.view.View
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.chatuikit.snippets.ChatSnippetView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.atom.ZTvSwitch
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetType2View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ImageTextSnippetType6V2View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.V2ImageTextSnippetType80View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.ZV3ImageTextSnippetType54
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

// Shared click listener; [index] selects which kind of [target] is handled.
class RemindMeActionClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val fragment = target as RemindMeBottomSheet
                // This is null when the primary button has no value or no click action, and a null
                // action fails the api check and falls to the else branch.
                val ctaActionItemData = fragment.viewModel.primaryButton.value?.clickAction

                if (ctaActionItemData?.actionType == "api_call_on_tap") {
                    // The payload is attached before callApi, so it is already on the object the
                    // helper receives; if actionData is not an ApiCallActionData, the as? cast
                    // yields null both when setting the payload and in the call.
                    val actionData = ctaActionItemData?.actionData
                    (actionData as? ApiCallActionData)?.additionalPayload = fragment.viewModel.additionalPayload

                    // The loader stays until RemindMeApiCallHandler's onSuccess or onFailure runs,
                    // and both of those also dismiss the sheet.
                    fragment.binding?.primaryButton?.showLoader(null, true)
                    ApiCallOnTapHelper.callApi(actionData as? ApiCallActionData, RemindMeApiCallHandler(fragment))
                } else {
                    val context = fragment.context
                    // A fragment with no context is not attached, so the action is dropped.
                    if (context != null) {
                        v.a?.handleActionClick(context, ctaActionItemData)
                    }
                }
            }

            1 -> {
                val containerSnippet = target as ContainerSnippetType1
                // Passes the right button's click action, which is null when the data or the
                // button data is missing.
                containerSnippet.interaction?.onRightButtonClicked(containerSnippet.data?.rightButtonData?.clickAction)
            }

            2 -> {
                val dtSearchBar = (target as DTSearchBar)
                dtSearchBar.listener?.onBackClicked()
            }

            3 -> {
                val n = target as ChatSnippetView
                n.interaction?.onChatSnippetClicked(n.snippetData)
            }

            4 -> {
                val interaction = (target as ZTvSwitch)
                val leftButton = interaction.leftButton
                // Clicking the left button when it is already selected does nothing, so
                // onPositionChanged(0) fires only when the selection actually moves to the left.
                if (!leftButton.isSelected) {
                    leftButton.isSelected = true
                    interaction.rightButton.isSelected = false

                    val listener = interaction.interaction
                    listener?.onPositionChanged(0)
                }
            }

            5 -> {
                val snippet = target as CrystalSnippetType5
                // This branch only expands and never collapses: the flag is set before
                // updateVerticalSubtitles runs, and the listener is then told true.
                snippet.snippetData?.isExpanded = true
                snippet.updateVerticalSubtitles()

                val listener2 = snippet.interaction
                listener2?.onCrystalSnippetType5ExpandCollapseClick(snippet.snippetData, true)
            }

            6 -> {
                val snippet = (target as InteractiveSnippetType2View)
                // With animation data, the Lottie view replaces the static image and plays with
                // the data's repeat count (0 when absent), and the click is reported. Without it,
                // the Lottie view is hidden and the completed flag is cleared.
                if (snippet.snippetData?.rightImage?.animationData != null) {
                    ZLottieAnimationView.bindAnimationData(
                        snippet.rightLottieView,
                        snippet.snippetData?.rightImage?.animationData
                    )
                    snippet.rightImageView.visibility = View.GONE

                    snippet.rightLottieView.repeatCount =
                        snippet.snippetData?.rightImage?.animationData?.repeatCount ?: 0
                    // The interaction is called only when snippetData is non-null, and
                    // isAnimationCompleted is set only after the callback returns.
                    snippet.snippetData?.let { snippet.interaction?.onInteractiveSnippetType2RightImageClicked(it) }
                    snippet.snippetData?.isAnimationCompleted = true
                } else {
                    snippet.rightImageView.visibility = snippet.rightImageView.visibility
                    snippet.rightLottieView.visibility = View.GONE
                    snippet.snippetData?.isAnimationCompleted = false
                }
            }

            7 -> {
                val v2Type6 = target as ImageTextSnippetType6V2View
                // No callback fires when data is null.
                v2Type6.data?.let { v2Type6.interaction?.onImageTextType6V2Click(it) }
            }

            8 -> {
                // This snippet's click does nothing beyond the type check
                target as V2ImageTextSnippetType80View
            }

            9 -> {
                val type54 = (target as ZV3ImageTextSnippetType54)
                // Both the click action and the whole snippet data go to the listener, and either
                // may be null.
                type54.interaction?.onV3ImageTextSnippetType54ButtonClicked(type54.snippetData?.clickAction, type54.snippetData)
            }

            else -> {
                // ResCardVideoSnippet14 exists nowhere in the tree and no caller builds an index
                // outside 0 to 9, so nothing happens here.
            }
        }
    }
}
