/*
 * Renders a tags snippet as a grid of toggleable tag views under a markdown header.
 * createViewHolder inflates the snippet and hands the optional TagSelectionListener to
 * FeedbackGridViewHolder. bindViewHolder rebuilds the grid on every bind by clearing it and
 * creating one FeedbackReviewTagView per tag. Each view gets its title, selection state, six
 * colours, evenly stretched grid layout params and position-based margins. Its toggle listener is
 * a FeedbackTagSelectionHandler tied to the tag, the view and this holder, so selection changes
 * flow from the view through the handler and the holder.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.analytics.LayoutInflateHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feedback.snippets.FeedbackReviewTagView
import com.zomato.reviewsFeed.feedback.snippets.FeedbackReviewTagViewData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewTagsSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackGridViewHolder
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackTagSelectionHandler
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackReviewTagsSnippetVR(
    private val tagListener: FeedbackGridViewHolder.TagSelectionListener? = null
) : BaseViewRenderer2<FeedbackReviewTagsSnippetData, RecyclerView.ViewHolder>(FeedbackReviewTagsSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflateHelper.inflate(R.layout.feedback_review_tags_snippet, parent, parent, "inflate(...)", false)
        return FeedbackGridViewHolder(v, tagListener)
    }

    override fun bindViewHolder(item: FeedbackReviewTagsSnippetData, holder: RecyclerView.ViewHolder?) {
        val vh = holder as FeedbackGridViewHolder?
        super.bindViewHolder(item, vh)
        vh?.apply {
            // Bind header
            ViewUtils2.bindMarkdownTextWithDefaults(headerTitle, item.headerTitle)
            // With no grid view the header is still bound, but no tags are built.
            if (gridLayout != null) {
                // Populate grid: remove previous tags
                gridLayout?.removeAllViews()
                // index sets the margins below, and each tag gets a fresh view, not a reused one.
                item.tags.forEachIndexed { index, FeedbackReviewTag ->
                    val context = itemView.context
                    val tagView = FeedbackReviewTagView(context)
                    // Each colour calls getColor with a default as the second argument: theme
                    // attributes for the two backgrounds and sushi palette colours for the text
                    // and borders.
                    val tagViewData = FeedbackReviewTagViewData(
                        title = FeedbackReviewTag.title,
                        isSelected = FeedbackReviewTag.isSelected,
                        activeBgColor = FeedbackReviewTag.activeBgColor.getColor(tagView.context,
                            ResourceUtils.getThemeColor(R.attr.themeColor050)),
                        inActiveBgColor = FeedbackReviewTag.inActiveBgColor.getColor(tagView.context,
                            ResourceUtils.getThemeColor(R.attr.color_surface_secondary)),
                        activeTextColor = FeedbackReviewTag.activeTextColor.getColor(tagView.context,
                            ContextCompat.getColor(tagView.context, R.color.sushi_grey_900)),
                        inActiveTextColor = FeedbackReviewTag.inActiveTextColor.getColor(tagView.context,
                            ContextCompat.getColor(tagView.context, R.color.sushi_grey_700)),
                        activeBorderColor = FeedbackReviewTag.activeBorderColor.getColor(tagView.context,
                            ContextCompat.getColor(tagView.context, R.color.sushi_red_500)),
                        inActiveBorderColor = FeedbackReviewTag.inActiveBorderColor.getColor(tagView.context,
                            ContextCompat.getColor(tagView.context, R.color.sushi_grey_200))
                    )
                    tagView.setData( tagViewData)
                    // UNDEFINED row and column let GridLayout place views in insertion order, and
                    // weight 1f with width 0 makes the columns share the width equally.
                    val lp = GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                    )
                    lp.width = 0
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

                    tagView.layoutParams = lp
                    // The handler gets the tag data, its view and this holder, so a toggle can
                    // reach both the data and the holder's listener.
                    tagView.setOnToggleListener(FeedbackTagSelectionHandler(FeedbackReviewTag, tagView, this))

                    // apply margins so that:
                    // - the two columns are spaced apart
                    // - rows after the first (index > 1) have a top margin
                    ViewUtils2.applyDimenOffsets(
                        tagView,
                        start = if (index % 2 == 1) R.dimen.size_7 else null,
                        top = if (index > 1) R.dimen.dimen_14 else null,
                        end = if (index % 2 == 0) R.dimen.size_7 else null,
                        bottom = null
                    )

                    // Added in list order, so with the two columns the margin rule assumes, index
                    // 0 gets only an end margin, 1 only a start margin, 2 top and end, and 3 top
                    // and start.
                    gridLayout?.addView(tagView)
                }
            }
        }
    }
}
