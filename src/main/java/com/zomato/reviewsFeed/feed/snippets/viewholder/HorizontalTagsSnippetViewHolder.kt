/*
 * Shows a feed snippet with two tag groups, positive and negative. Each group has a layout, an
 * icon and a RecyclerView laid out by FlowLayoutManager, with its own UniversalAdapter. The single
 * SingleTagSnippetVR in each adapter reports tag clicks back to this holder. The secondary
 * constructor sets the listener and the item-wide click and attaches the managers and adapters.
 * The data field is not set here: clicks read it when they happen and are dropped while it is
 * null. createTags turns containers into tag data that the adapters can show.
 * onSingleTagItemClicked forwards a tag's action together with the current data and its tracking
 * list.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.models.HorizontalTagsSnippetData
import com.zomato.reviewsFeed.feed.snippets.models.SingleTagSnippetDataContainer
import com.zomato.ui.android.layout.flowlayoutmanager.FlowLayoutManager
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.utils.rv.data.SingleTagSnippetData
import com.zomato.ui.lib.utils.rv.viewrenderer.SingleTagSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SingleTagViewHolder

class HorizontalTagsSnippetViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), SingleTagViewHolder.Listener {

    /**
     * Read when a click happens, both by the item-wide click and by tag clicks; nothing in this
     * class assigns it.
     */
    var data: HorizontalTagsSnippetData? = null
    var listener: HorizontalTagsSnippetListener? = null
    val positiveLayout: LinearLayout = itemView.findViewById(R.id.horizontalTagsLayoutPositive)
    val positiveIcon: ZIconFontTextView = itemView.findViewById(R.id.iconPositive)
    val positiveRecycler: RecyclerView = itemView.findViewById(R.id.horizontalTagsRvPositive)
    /**
     * Both adapters pass this holder to their renderer, so clicks from either list end up in
     * onSingleTagItemClicked, which cannot tell which list the click came from.
     */
    val positiveAdapter = UniversalAdapter(
        arrayListOf<BaseViewRenderer2<SingleTagSnippetData, SingleTagViewHolder>>(
            SingleTagSnippetVR(this)
        )
    )
    val negativeLayout: LinearLayout = itemView.findViewById(R.id.horizontalTagsLayoutNegative)
    val negativeIcon: ZIconFontTextView = itemView.findViewById(R.id.iconNegative)
    val negativeRecycler: RecyclerView = itemView.findViewById(R.id.horizontalTagsRvNegative)
    val negativeAdapter = UniversalAdapter(
        arrayListOf<BaseViewRenderer2<SingleTagSnippetData, SingleTagViewHolder>>(
            SingleTagSnippetVR(this)
        )
    )

    /**
     * With the primary constructor alone, both recyclers have no layout manager and no adapter,
     * and no clicks are wired.
     */
    constructor(itemView: View, listener: HorizontalTagsSnippetListener?) : this(itemView) {
        this.listener = listener
        itemView.setOnClickListener {
            data?.let {
                listener?.onHorizontalTagsSnippetLayoutClicked(
                    it,
                    it.feedPostTrackingDataList
                )
            }
        }
        positiveRecycler.layoutManager = FlowLayoutManager()
        positiveRecycler.adapter = positiveAdapter
        negativeRecycler.layoutManager = FlowLayoutManager()
        negativeRecycler.adapter = negativeAdapter
    }

    companion object {

        // With limitTags, only the first two tags are kept and a "+N" tag stands for the rest
        fun createTags(
            searchTagsContainers: List<SingleTagSnippetDataContainer>,
            limitTags: Boolean
        ): ArrayList<SingleTagSnippetData> {
            // Declared var because the limiting step below may replace it with a shorter copy.
            var tags = ArrayList<SingleTagSnippetData>(searchTagsContainers.size)
            searchTagsContainers.forEach {
                // Every container becomes exactly one tag: its text and color come from the
                // container's data (null when the data is null), on a white surface background
                // with a grey stroke, tag type 3 and micro or nano padding.
                tags.add(
                    SingleTagSnippetData(
                        ZTagData.create(
                            TagData(
                                textData = TextData(
                                    it.data?.text,
                                    it.data?.color
                                ),
                                bgColorData = ColorData(
                                    "white",
                                    "500",
                                    bucketData = BucketData(
                                        ColorToken.COLOR_SURFACE_PRIMARY
                                    )
                                ),
                                strokeColorData = ColorData(
                                    "grey",
                                    "200"
                                )
                            ),
                            tagType = 3,
                            layoutConfigData = LayoutConfigData(
                                startPaddingDimen = R.dimen.sushi_spacing_micro,
                                endPaddingDimen = R.dimen.sushi_spacing_micro,
                                topPaddingDimen = R.dimen.sushi_spacing_nano,
                                bottomPaddingDimen = R.dimen.sushi_spacing_nano
                            )
                        ),
                        if (it.data?.searchTag != null) {
                            // A container whose data has a searchTag gets a "review_tag_search"
                            // action that carries that data. Any other container falls back to
                            // "open_post_detail".
                            ActionItemData("review_tag_search", it.data)
                        } else {
                            ActionItemData("open_post_detail")
                        }
                    )
                )
            }
            // Example: 5 containers with limitTags true leave 3 tags: the first two, then "+3"
            // built from 5 - 2. With 2 or fewer tags, or with limitTags false, the list comes back
            // unchanged. The count of containers equals the count of tags, since each container
            // yields one tag.
            if (limitTags && tags.count() > 2) {
                // take returns a read-only List, so it is copied into an ArrayList to allow the
                // "+N" tag to be added.
                tags = ArrayList(tags.take(2))
                tags.add(
                    SingleTagSnippetData(
                        ZTagData.create(
                            TagData(
                                textData = TextData(
                                    "+${searchTagsContainers.count() - 2}"
                                ),
                                bgColorData = ColorData(
                                    "white",
                                    "500",
                                    bucketData = BucketData(
                                        ColorToken.COLOR_SURFACE_PRIMARY
                                    )
                                ),
                                strokeColorData = ColorData(
                                    "grey",
                                    "200"
                                )
                            ),
                            tagType = 3,
                            layoutConfigData = LayoutConfigData(
                                startPaddingDimen = R.dimen.sushi_spacing_micro,
                                endPaddingDimen = R.dimen.sushi_spacing_micro,
                                topPaddingDimen = R.dimen.sushi_spacing_nano,
                                bottomPaddingDimen = R.dimen.sushi_spacing_nano
                            )
                        ),
                        ActionItemData("open_post_detail")
                    )
                )
            }
            return tags
        }
    }

    /**
     * Does nothing while data is null. Otherwise the tag's own action is passed on unchanged along
     * with the snippet data.
     */
    override fun onSingleTagItemClicked(extraData: ActionItemData) {
        this.data?.let {
            listener?.onHorizontalTagItemClicked(
                it,
                extraData,
                it.feedPostTrackingDataList
            )
        }
    }

    interface HorizontalTagsSnippetListener {
        fun onHorizontalTagsSnippetLayoutClicked(
            data: FeedPostAwareData,
            trackingDataList: List<TrackingData>?
        )

        fun onHorizontalTagItemClicked(
            data: FeedPostAwareData,
            actionData: ActionItemData,
            trackingDataList: List<TrackingData>?
        )
    }
}
