/*
 * Routes one click to one of eleven handlers, chosen by the integer actionType fixed at
 * construction. Each branch casts the stored target with an unchecked `as`, so a target that does
 * not match its actionType throws ClassCastException only when the view is clicked. Any value
 * other than 0 through 10 falls to the else branch, which expects a
 * VideoSelectiveControlsRailItem. Most branches reach a nullable interaction or listener with
 * `?.`, so the click does nothing while that hook is unset.
 */
package com.application.edition.commons.bottomsheet.alert

import android.view.View
import android.webkit.URLUtil

import com.application.zomato.district.R
import com.application.zomato.eduikit.bottomContainer.type1.EdCartBottomSnippetContainerType1
import com.application.zomato.gooutandroid.activity.DelayedViewAction
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.chatsdk.chatuikit.snippets.DocBubbleView
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextType76Snippet
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.AudioInstructionPillView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSelectiveControlsRailItem
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * target and actionType must be paired by whoever builds the listener, because nothing checks the
 * pair until onClick runs.
 */
class ActionClickListener(val target: Any, val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {

            0 -> {
                val alertBottomSheet = target as AlertBottomSheet
                alertBottomSheet.interaction?.onPrimaryButtonClicked(alertBottomSheet)
            }

            1 -> {
                (target as EdCartBottomSnippetContainerType1).let { bottomRenderer ->
                    bottomRenderer.interaction?.onTitleClick(bottomRenderer.currentData?.clickAction)
                }
            }

            2 -> {
                val activity = target as DetailedScratchCardActivity
                AndroidUtils.finishSafely(activity)
                // Called after finishing, this sets the animation used for the activity's exit.
                activity.overridePendingTransition(
                    R.anim.fade_in_slow,
                    R.anim.fade_out_fast
                )
            }

            3 -> {
                val docBubble = target as DocBubbleView
                // A tap during a download is ignored, so repeated taps cannot queue a second
                // download of the same file.
                if (docBubble.docBubbleData?.isDownloading == true) {
                    return
                }
                // With no key or no interaction there is nothing to look up or report, so the
                // click ends with no effect.
                val fileKey = docBubble.docBubbleData?.key ?: return
                val interaction = docBubble.interaction ?: return

                // if the file doesn't exist on the device
                val filePath = interaction.getDownloadedFilePath(fileKey)
                if (filePath == null) {
                    // isNetworkUrl is true only for http or https URLs; a null path is not one, so
                    // it takes the local-path branch.
                    if (URLUtil.isNetworkUrl(docBubble.docBubbleData?.path)) {
                        // If it is the server path then download that file
                        docBubble.docBubbleData?.isDownloading = true
                        // The flag on the data is set before the download is requested, so the
                        // check above blocks further taps until the flag is cleared again.
                        docBubble.setDownloading(true)

                        docBubble.docBubbleData?.let {
                            // The path passed here is the network URL that was just checked.
                            interaction.downloadFile(it.internalMessageId, it.path, it.key)
                        }
                    } else {
                        // the document has a local path, pass its display name on
                        docBubble.docBubbleData?.displayFileName?.text?.let {
                            // With no display-name text nothing is reported.
                            interaction.onDownloadStateChanged(fileKey, it)
                        }
                    }
                } else {
                    // the file is already on the device, open it
                    interaction.onDocumentTapped(fileKey)
                }


            }

            // listener for bottom tag click
            4 -> {
                (target as HorizontalListViewHolder).let {
                    // The click action may be null when the data or its bottom tag is missing, and
                    // it is passed on as null.
                    it.listener?.onHorizontalRVBottomTagClicked(
                        it.horizontalData?.bottomTag?.clickAction
                    )
                }
            }

            5 -> {
                MastHeadScratchCardType1VH.notifyButtonClicked(target as MastHeadScratchCardType1VH)
            }

            6 -> {
                (target as InteractiveSnippetType1View).onHeadRadioButtonClick()
            }

            7 -> {
                val data = target as ZHorizontalListActionView
                // The delayed action runs 200 ms after the click, while the ripple or click effect
                // below runs on the clicked view at once.
                data.postDelayed(DelayedViewAction(data,3),200)
                // A null data object or null flag counts as false and gives the plain click
                // effect.
                if (data.data?.shouldAddRippleEffect == true) {
                    SnippetViewUtils.applyRippleEffect(view)
                }else{
                    SnippetViewUtils.applyClickEffect(view)
                }
            }

            8 -> {
                val imageTextSnippet = target as ImageTextType76Snippet
                imageTextSnippet.interaction?.onV2ImageTextSnippetType76Clicked(
                    imageTextSnippet.currentData
                )
            }

            9 -> {
                val pillView = target as AudioInstructionPillView
                // Tracking is done before playback is toggled, so every tap is recorded whatever
                // state it switches to.
                pillView.trackPillClick()
                pillView.togglePlayback()
            }

            10 -> {
                val cardData =
                    (target as ZV2ResCardType12).data
                val clickAction = cardData?.subtitleButtonData?.clickAction
                // Without a subtitle button click action the interaction is not called.
                if (clickAction != null) {
                    target.interaction?.onZV2ResType12SubtitleClicked(
                        clickAction
                    )
                }
            }

            else -> {
                // Catches every other actionType, negative values included.
                val videoControlsRailItemVR = target as VideoSelectiveControlsRailItem
                videoControlsRailItemVR.videoVM?.onVideoClicked()
            }
        }
    }
}
