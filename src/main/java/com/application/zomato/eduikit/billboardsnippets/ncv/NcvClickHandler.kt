/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. The int type picks a
 * branch, which casts the held snippet to that branch's class and forwards the relevant click
 * action or data to the owner's interaction or listener. If type and the snippet's real class
 * disagree, the cast throws ClassCastException at click time, not at construction. The companion
 * constants name each branch. A value that matches none of them is handled as a video player
 * container.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv

import android.view.View
import com.application.zomato.eduikit.pillsnippet.PillSnippetType1
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.snippets.ChatInputAttachmentView
import com.zomato.reviewsFeed.feed.snippets.viewholder.TruncatedTextViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ZImageCollectionSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetType44View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer

// Shared click listener; [type] selects which owner [snippet] is and what the click does.
internal class NcvClickHandler(
    private val snippet: Any,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // With no interaction, nothing happens. With missing data or button, a null action is
            // still passed on.
            TYPE_NCV_BILLBOARD_BUTTON -> {
                (snippet as EdNCVBillBoardSnippet).let { ncvSnippet ->
                    ncvSnippet.interaction?.onActionItemClicked(ncvSnippet.data?.buttonData?.clickAction)
                }
            }

            TYPE_PILL_SNIPPET -> {
                (snippet as PillSnippetType1).let { pillSnippet ->
                    pillSnippet.interaction?.onPrimaryAction(pillSnippet.data?.rightIconData?.clickAction)
                }
            }

            // Closes the offer sheet by handing the cart fragment to the shared back-press
            // handling.
            TYPE_OFFER_SHEET_CLOSE -> {
                (snippet as BaseCartFragment).let { cartFragment ->
                    CommonsViewUtils.handleBackPress(cartFragment)
                }
            }

            TYPE_SEND_FRAGMENT -> {
                (snippet as TextInputBottomSheetChatSDKFragment).let { fragment ->
                    fragment.listener?.let { lstnr ->
                        val submittedData = fragment.fragmentData?.apply {
                            // apply mutates the fragment's own data object, so the trimmed text
                            // remains on it after submission. If fragmentData is null, null is
                            // submitted.
                            editableText = fragment.editText?.text?.toString()?.trim()
                        }
                        lstnr.onTextSubmitted(submittedData)
                    }
                    // The keyboard is hidden only while the host activity exists and is neither
                    // finishing nor destroyed. The steps after this run either way.
                    if (fragment.activity != null) {
                        val activity =
                            if (!(fragment.activity!!.isFinishing || fragment.activity!!.isDestroyed)) fragment.activity else null
                        if (activity != null) {
                            ChatUiHelper.hideKeyboard(fragment.requireView(), activity)
                        }
                    }
                    // Closing comes last, after any submission and keyboard handling, and happens
                    // whether or not a listener is set.
                    fragment.closeSheet()
                }
            }

            TYPE_CHAT_ATTACHMENT_BUTTON -> {
                // The attachment view reports taps with the picked attachment type itself and nothing
                // builds this kind: left neutral.
                snippet as ChatInputAttachmentView
            }

            // Reports the tap only when both a listener and snippet data exist, passing the data's
            // navigation action, the data itself and its feed tracking list.
            TYPE_VIEW_MORE -> {
                (snippet as TruncatedTextViewHolder).let { truncatedTextViewHolder ->
                    truncatedTextViewHolder.listener?.let { listenerDT ->
                        val data = truncatedTextViewHolder.snippetData
                        if (data != null) {
                            listenerDT.onTruncatedTextSnippetViewMoreClicked(
                                actionItemData = data.navigationAction,
                                data = data,
                                trackingData = data.feedPostTrackingDataList
                            )
                        }
                    }
                }
            }

            TYPE_M_HEAD_BASE_VR -> {
                // Delegates to the static handler on MastHeadBaseVH. The star projection accepts a
                // masthead holder of any data type.
                MastHeadBaseVH.onTopRightButtonClicked(snippet as MastHeadBaseVH<*>)
            }

            // The action is read from the image in the second slot of the right container's bottom
            // container. A null at any link passes null.
            TYPE_Z_IMAGE_COLLECTION_TYPE_1_CONTAINER_CLICKED -> {
                (snippet as ZImageCollectionSnippetType1).let { zImageCollectionSnippetType1 ->
                    zImageCollectionSnippetType1.interaction?.onZImageCollectionSnippetType1ContainerClicked(
                        zImageCollectionSnippetType1.data?.rightContainerData?.bottomContainerData?.container2Data?.imageData?.clickAction
                    )
                }
            }

            TYPE_IMAGE_TEXT_SNIPPET_TYPE_48 -> {
                // Merged branch of an image-text type-48 view that exists nowhere in the tree, and
                // nothing builds this kind: left neutral.
                Unit
            }

            TYPE_SNIPPET_TYPE_72_RIGHT_ICON_CLICKED -> {
                (snippet as ZV2ImageTextSnippetType72).let {
                    it.interaction?.onV2Type72RightIconClicked(
                        it.snippetData?.rightIcon?.clickAction
                    )
                }
            }

            TYPE_V3_IMAGE_TEXT_SNIPPET_TYPE_44_CLICK -> {
                (snippet as V3ImageTextSnippetType44View).let {
                    it.interaction?.onV3ImageTextSnippetType44Click(it.data?.clickAction)
                }
            }

            TYPE_Z_V2_RES_CARD_VIDEO_VIEW_RESTAURANT_CLICKED -> {
                (snippet as ZV2ResCardVideoView).let {
                    // Passes the current data, null as the middle argument and the data's
                    // secondary click action.
                    it.interaction?.onRestaurantClick(
                        it.currentData, null, it.currentData?.secondaryClickAction
                    )
                }
            }

            else -> {
                (snippet as ZPlayerViewContainer).let {
                    // Reached for any value outside 0 to 11, including negatives. The snippet must
                    // then be a ZPlayerViewContainer, and playback restarts only if its view-model
                    // interaction is set.
                    it.viewModelInteraction?.restartPlayback()
                }
            }
        }
    }

    /**
     * Values run consecutively from 0 to 11, and each has its own branch in onClick. A new value
     * added without a branch falls into the player-restart path.
     */
    companion object {
        const val TYPE_NCV_BILLBOARD_BUTTON: Int = 0
        const val TYPE_PILL_SNIPPET: Int = 1
        const val TYPE_OFFER_SHEET_CLOSE: Int = 2
        const val TYPE_SEND_FRAGMENT: Int = 3
        const val TYPE_CHAT_ATTACHMENT_BUTTON = 4
        const val TYPE_VIEW_MORE = 5
        const val TYPE_M_HEAD_BASE_VR = 6
        const val TYPE_Z_IMAGE_COLLECTION_TYPE_1_CONTAINER_CLICKED = 7
        const val TYPE_IMAGE_TEXT_SNIPPET_TYPE_48 = 8
        const val TYPE_SNIPPET_TYPE_72_RIGHT_ICON_CLICKED = 9
        const val TYPE_V3_IMAGE_TEXT_SNIPPET_TYPE_44_CLICK = 10
        const val TYPE_Z_V2_RES_CARD_VIDEO_VIEW_RESTAURANT_CLICKED = 11
    }
}
