/*
 * Dispatches a tap on any of several unrelated snippet, dialog and fragment types, chosen by the
 * integer clickType, and forwards it to the matching component's own handler. The target is held
 * as Any and cast inside each branch, so the caller must pair each clickType with the type that
 * branch expects, or the cast throws ClassCastException on the first tap. Nothing is stored
 * between taps: each branch reads state from the target and either changes it or calls the
 * target's interaction or listener.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.view.HapticFeedbackConstants
import android.view.View
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zmediakit.video.helper.viewhelper.SoundToggleHelper
import com.zomato.dining.maps.snippet.DiningMapSnippet
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetViewHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.ZCheckboxType7Snippet
import com.zomato.ui.lib.organisms.snippets.headers.HeaderType2SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ImageTextSnippetType65View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetType42
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Snippet
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH

/**
 * One instance is meant to be set on one view; the same class serves many screens, so clickType
 * values are only meaningful together with the type cast to in their branch.
 */
class AccordionClickListener(val target: Any, val clickType: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                (target as EdAccordionSnippetType1).apply {
                    currentData?.apply {
                        this.topContainerTopRightButtonData?.apply {
                            // Anything other than SELECTED, including null or UNSELECTED, becomes
                            // SELECTED, so a first tap on a button with no state selects it.
                            this.currentState = when (currentData?.topContainerTopRightButtonData?.currentState) {
                                ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> {
                                    ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED
                                }

                                else -> {
                                    ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
                                }
                            }
                        }
                    }
                    // Runs even when currentData or the button data is null, so the button view is
                    // redrawn after every tap whether or not the state changed.
                    updateTopRightButton()
                }
            }

            1 -> {
                (target as ZBlurDialogFragment).dismiss()
            }

            5 -> {
                val fragment = target as LocationMapFragment
                // The tracking call is skipped when the reference or its referent is null, but the
                // tap is still handled on the next line.
                fragment.interactionRef?.get()?.locationViewModel()?.trackEvent("LocationMapScreenCurrentLocationTapped")
                fragment.onCurrentLocationTapped()
            }

            10 -> {
                (target as ZV3ImageTextSnippetType42).apply {
                    // Haptic feedback uses the tapped view, not the snippet, and is skipped when
                    // the click arrives with a null view.
                    view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    interaction?.onZV3ImageTextSnippetType42Clicked(snippetData)
                }
            }

            2 -> {
                (target as SoundToggleHelper).apply {
                    val player = viewModel.player
                    // A missing player counts as volume 0, which takes the unmute path below,
                    // where the null-safe call then does nothing.
                    val volume = if (player != null) {
                        player.volume
                    } else {
                        0.0f
                    }
                    // toggle between muted and full volume
                    if (volume == 0.0f) {
                        // Any non-zero volume counts as unmuted: a volume of 0.5 goes to 0, and
                        // only an exact 0.0 is raised to 100.
                        viewModel.player?.setVolume(100.0f)
                    } else {
                        viewModel.player?.setVolume(0.0f)
                    }
                }
            }

            3 -> {
                (target as DiningMapSnippet).apply {
                    this.interaction?.onMapSnippetType3IconClicked(this.data?.icon?.clickAction)
                }
            }
            4 -> {
                (target as LocationSnippetInputType2).apply {
                    this.interaction?.onLocationSnippetInputType2ClickAction(data, data?.rightButtonData?.clickAction)
                }
            }
            6 -> {
                (target as FeedPersonSnippetViewHolder).apply {
                    val id = vm?.data?.id
                    // The cross tap is dropped entirely when the post has no id, because the
                    // listener requires a non-null id.
                    if (id != null) {
                        listener?.onFeedSnippetType1CrossClicked(
                            id,
                            vm?.data?.feedPostTrackingDataList)
                    }
                }
            }
            7 -> {
                (target as ZCheckboxType7Snippet).apply {
                    this.interaction?.onZCheckBoxType7Clicked(data?.clickAction)
                }
            }
            8 -> {
                (target as HeaderType2SnippetHelper).apply {
                    this.listener?.onHeaderType2RightButtonClicked(data)
                }
            }
            9 ->{
                (target as ImageTextSnippetType65View).apply {
                    interaction?.onV2ImageTextSnippetType65ButtonClicked(currentData?.topContainer?.button?.clickAction, null)
                }
            }
            // Neither the info-rail type-8 snippet (its left image taps itself) nor the res-page
            // header holder has these handlers, and nothing builds these kinds: left neutral.
            11 -> target as InfoRailType8Snippet
            12 -> target as ResTopHeaderVH
            else -> {
                (target as TitleVH).apply {
                    // Covers every clickType not listed above, such as 13 or a negative value, so
                    // those targets must be TitleVH; nothing happens when currentData is null.
                    currentData?.let { handleButtonClick(it) }
                }
            }
        }
    }
}
