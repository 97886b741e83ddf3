/*
 * Lets one View.OnClickListener class serve several unrelated views and fragments. The integer
 * type picks a branch that casts target to the matching class, then forwards the click to that
 * object's interaction, click listener, back-press handler or video model. The type given at
 * construction must match the target's class, or the cast throws ClassCastException when the click
 * arrives. Any type other than 0 through 7 falls to the video rail item branch.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import android.view.View
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetType4
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextType9Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3VideoTextSnippetType45View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSelectiveControlsRailItem
import kotlin.jvm.internal.Ref

/** Shared click listener; [type] selects how [target] handles the click. */
class BillBoardClickListener(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The clicked view v is ignored, and each branch acts only on target as it stands at click
     * time.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as BillBoardSnippetView).let {
                // If interaction is null, nothing happens. If no data is bound yet, a null click
                // action is passed.
                it.interaction?.onBillBoardSnippetClicked(it.data?.clickAction)
            }
            1 -> (target as DPillSnippetType4).let {
                it.interaction?.onItemClicked(it.pillData?.clickAction)
            }
            2 -> (target as DiningMapsFragment).let {
                // Type 2 has no click payload and only asks the shared utility to handle back
                // navigation for the fragment.
                CommonsViewUtils.handleBackPress(it)
            }
            3 -> (target as WriteReviewFragment).let {
                // The binding is read through a null-safe call, so once it is gone the whole
                // publish path is skipped.
                val b = it.binding?.tagEditText
                val textProvided = b?.editableText
                val selectedTagsMap = b?.tagMap
                // Nothing is tracked or published unless the tag field's text, its tag map and the
                // view model are all present.
                if (textProvided != null && selectedTagsMap != null) {
                    val viewModel = it.viewModel
                    if (viewModel != null) {
                        val tagsToSelect = it.getSelectedReviewTags()
                        // Comparing with true makes an unset LiveData value count as not saved.
                        val isDraftSaved = viewModel.draftSaved.getValue() == true
                        // The tap is tracked first, and only then is the review submitted.
                        Jumbo.trackEvent(
                            "publish_review",
                            "write_review",
                            "navigation_bar",
                            "",
                            "button_tap"
                        )
                        it.submitReview()
                    }
                }
            }
            // The tooltip is read from the Ref holder when the click happens, so a tooltip stored
            // after this listener was built is still dismissed. A null element does nothing.
            4 -> (target as Ref.ObjectRef<*>).let {
                (it.element as NitroTooltip?)?.dismiss()
            }
            5 -> (target as ImageTextType9Snippet).let {
                it.clickListener?.onImageTextType9Click(it.data)
            }
            6 -> (target as V3VideoTextSnippetType45View).let {
                it.interaction?.onV3VideoTextSnippetType45Subtitle3Expanded(it.snippetData)
            }
            7 -> (target as ZV2ResCardType12).let {
                // The apply block runs only when data is non-null. Inside it, this is the card's
                // data and it is the card itself.
                it.data?.apply {
                    it.interaction?.onZV2ResType12RightButtonClicked(
                        item = this.ratingContainerData?.rightButton?.clickAction,
                        view = it.ratingSnippet
                    )
                }
            }
            else -> {
                // This branch covers every type outside 0 to 7, so a wrong type here also ends in
                // a cast failure.
                val target = target as VideoSelectiveControlsRailItem
                target.videoVM?.onVideoClicked()
            }
        }
    }
}
