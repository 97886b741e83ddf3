package com.zomato.reviewsFeed.feed.data.curator

import com.zomato.reviewsFeed.feed.snippets.models.FeedPostData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.models.HorizontalButtonsSnippetData
import com.zomato.reviewsFeed.review.FeedPostCurationLambda
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData

/**
 * The curator of the feed screens. [feedType] is the kind of feed the screen shows (0 the main
 * feed, 1 a single post, or a people list type). Each snippet of the page becomes its rows in page
 * order: a post expands into its child snippets, the others get the feed's layout; snippets the
 * feed can't show are dropped.
 */
class DefaultFeedDataCurator(val feedType: Int = 0) : FeedDataCurator {

    override fun curate(
        items: List<SnippetResponseData>?,
        hasMore: Boolean,
        hasNewContent: Boolean
    ): List<UniversalRvData> {
        val rows = arrayListOf<UniversalRvData>()
        items?.forEach { item ->
            when (val data = item.snippetData) {
                is BaseViewPagerSnippetData ->
                    FeedCurationHelper.applyWelcomeBanner(data, item.layoutData)?.let(rows::add)
                is FeedSnippetType11Data -> {
                    FeedCurationHelper.applyCardLayout(data, data.currentStatus)
                    rows.add(data)
                }
                is HorizontalButtonsSnippetData -> {
                    FeedCurationHelper.applyButtonLayout(data)
                    rows.add(data)
                }
                is SectionHeaderData -> rows.add(FeedCurationHelper.toTitleRvData(data))
                is TextData -> rows.add(FeedCurationHelper.buildTextRendererData(data))
                is SnippetConfigSeparator ->
                    FeedCurationUtil.createSnippetConfigSeparatorData(data)?.let(rows::add)
                // A post envelope is not a row itself: its child snippets are.
                is FeedPostData -> rows.addAll(FeedPostCurationLambda(data))
                is UniversalRvData -> rows.add(data)
                else -> Unit
            }
        }
        return rows
    }
}
