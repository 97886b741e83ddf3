/*
 * Wires the click handling and the summary button of one feed snippet row. The secondary
 * constructor stores the vm and the listener, pads the subtitle drawable, and attaches two click
 * handlers. Both handlers read vm.data only when a click happens, so they always report whatever
 * data the vm holds at that moment. updateRightButton reads the same vm.data to build the button
 * label from prefix text, horizontal subtitles and suffix text. It shows the button only when some
 * subtitle has a positive count.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData

class FeedSnippetType9ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var vm: FeedSnippetType9VM? = null
    var listener: FeedSnippetType9Listener? = null
    val bgLayout: LinearLayout = itemView.findViewById(R.id.itemFeedSnippetType10BgLayout)
    val subtitle: ZTextView = itemView.findViewById(R.id.itemFeedSnippetType10Subtitle)
    val rightButton: ZButton = itemView.findViewById(R.id.itemFeedSnippetType10RightButton)

    /**
     * Only this constructor sets the vm, the listener and the click handlers. A holder built with
     * the primary constructor alone keeps both null and reacts to no clicks.
     */
    constructor(
        itemView: View,
        vm: FeedSnippetType9VM,
        listener: FeedSnippetType9Listener?
    ) : this(itemView) {
        this.vm = vm
        this.listener = listener
        this.subtitle.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        this.rightButton.setOnClickListener {
            // A click that arrives while vm.data is null is dropped without calling the listener.
            vm.data?.let {
                listener?.onFeedSnippetType9ViewLikesClicked(it, it.feedPostTrackingDataList)
            }
        }
        bgLayout.setOnClickListener {
            vm.data?.let {
                listener?.onFeedSnippetType9LayoutClicked(
                    it,
                    it.feedPostTrackingDataList,
                    it.actionData
                )
            }
        }
    }

    fun updateRightButton() {
        val data = vm?.data
        // When no subtitle has a count above zero, or there is no data, the else branch hides the
        // button completely.
        val eligibleTypes = data?.horizontalSubtitles?.firstOrNull { it.count > 0 }
        if (data != null && eligibleTypes != null) {
            rightButton.visibility = View.VISIBLE
            val builder = StringBuilder()
            data.prefixText?.text?.let { builder.append(it).append(" ") }
            // A comma goes before an entry only when the entry is past index 0, its text is not
            // blank and the label so far is not blank. Blank entries are still appended but add no
            // separator. Example: prefix "Liked by" with entries "3 likes" and "2 comments" gives
            // "Liked by 3 likes, 2 comments".
            data.horizontalSubtitles?.forEachIndexed { index, subtitleData ->
                if (index > 0 && subtitleData.toString().isNotBlank() &&
                    builder.toString().isNotBlank()
                ) builder.append(", ")

                builder.append(subtitleData.toString())
            }
            // The suffix is appended with no space before it; a null suffix adds nothing.
            val text = builder.append(data.suffixText?.text ?: "").toString()
            rightButton.text = text

            // Only the first "like" entry decides whether the button is clickable
            val isClickable = data.horizontalSubtitles?.firstOrNull {
                it.type == "like"
            }?.let { it.count > 0 } ?: false
            // The button can stay visible but not clickable, for example when the only positive
            // count belongs to an entry whose type is not "like".
            rightButton.isClickable = isClickable
        } else {
            rightButton.visibility = View.GONE
        }
    }

    interface FeedSnippetType9Listener {
        fun onFeedSnippetType9ViewLikesClicked(
            data: FeedPostAwareData,
            trackingDataList: List<TrackingData>?
        )

        fun onFeedSnippetType9LayoutClicked(
            data: FeedPostAwareData,
            trackingDataList: List<TrackingData>?,
            actionData: ActionItemData?
        )
    }
}
