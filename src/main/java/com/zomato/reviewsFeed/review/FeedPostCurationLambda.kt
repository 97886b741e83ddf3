/*
 * Turns one feed post from the response into the flat list of rows that render it. For a
 * FeedPostData, each item's snippet is first stamped with the post's ids and tracking data. It is
 * then given margins or a helper-built layout by its type and added in response order. Any other
 * input yields an empty list. Snippets are changed in place, so the response's own objects carry
 * the new fields. Snippets of types not handled here are left out.
 */
package com.zomato.reviewsFeed.review

import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.data.curator.FeedCurationHelper
import com.zomato.reviewsFeed.feed.data.curator.FeedCurationUtil
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType12Data
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType13Data
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType3Data
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType4Data
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType9Data
import com.zomato.reviewsFeed.feed.snippets.models.HorizontalButtonsSnippetData
import com.zomato.reviewsFeed.feed.snippets.models.ImageCollageSnippetData
import com.zomato.reviewsFeed.feed.snippets.models.TruncatedTextSnippetData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data

/**
 * As a Function1 object it fits wherever a (Any) -> List<UniversalRvData> curator is expected, and
 * it holds no state between calls.
 */
object FeedPostCurationLambda : Function1<Any, List<UniversalRvData>> {

    /**
     * Each call builds a new list. Calling it twice on the same post re-stamps and re-lays-out the
     * same snippet objects.
     */
    override fun invoke(snippetData: Any) =
        if (snippetData is FeedPostData) {
            val postData = snippetData
            val postSnippets = arrayListOf<UniversalRvData>()
            // A null items list leaves postSnippets empty. onEach is used only for its side
            // effects, and the list it returns is ignored.
            postData.items
                ?.onEach { responseData ->

                    if (responseData.snippetData is FeedPostAwareData) {
                        (responseData.snippetData as? FeedPostAwareData)?.apply {
                            // Post-aware snippets take the post's ids and tracking list before the
                            // type switch below, so they are added already stamped. Any values the
                            // snippet held are overwritten with the post's.
                            postId = postData.postId
                            reviewId = postData.reviewId
                            feedPostTrackingDataList = postData.trackingDataList
                            resId = postData.resId
                            experienceId = postData.experienceId
                        }
                    }

                    if (responseData.snippetData is BaseTrackingData) {
                        (responseData.snippetData as? BaseTrackingData)?.apply {
                            // The whole FeedPostData is passed here, not the single item.
                            extractAndSaveBaseTrackingData(snippetData)
                        }
                    }

                    // Margins are given as R.dimen resource ids. A snippet matching two of these
                    // types takes only the first matching branch.
                    when (responseData.snippetData) {
                        is FeedSnippetType3Data -> {
                            (responseData.snippetData as FeedSnippetType3Data).layoutConfigData =
                                LayoutConfigData(
                                    marginBottom = R.dimen.sushi_spacing_page_side,
                                    marginEnd = R.dimen.sushi_spacing_page_side,
                                    marginStart = R.dimen.sushi_spacing_page_side,
                                    marginTop = R.dimen.sushi_spacing_base
                                )
                            (responseData.snippetData as FeedSnippetType3Data).shouldAddOffset = responseData.snippetConfig?.shouldAddOffset
                            (responseData.snippetData as FeedSnippetType3Data).topRadius = responseData.snippetConfig?.topRadius
                            (responseData.snippetData as FeedSnippetType3Data).bottomRadius = responseData.snippetConfig?.bottomradius
                            // Type 3 also takes its offset flag and top and bottom radii from the
                            // item's snippetConfig. A null snippetConfig sets all three to null,
                            // clearing any earlier values.
                            postSnippets.add(responseData.snippetData as FeedSnippetType3Data)
                        }
                        is FeedSnippetType4Data -> {
                            (responseData.snippetData as FeedSnippetType4Data).layoutConfigData =
                                LayoutConfigData(
                                    marginBottom = R.dimen.sushi_spacing_extra,
                                    marginTop = R.dimen.sushi_spacing_extra,
                                    marginEnd = R.dimen.sushi_spacing_page_side,
                                    marginStart = R.dimen.sushi_spacing_page_side
                                )
                            // Type 4 gets extra spacing above and below, with page-side spacing at
                            // both sides.
                            postSnippets.add(responseData.snippetData as FeedSnippetType4Data)
                        }
                        is FeedSnippetType9Data -> {
                            (responseData.snippetData as FeedSnippetType9Data).layoutConfigData =
                                LayoutConfigData(
                                    marginBottom = R.dimen.sushi_spacing_femto,
                                    marginTop = R.dimen.sushi_spacing_base,
                                    marginEnd = R.dimen.sushi_spacing_page_side,
                                    marginStart = R.dimen.sushi_spacing_page_side
                                )
                            // Type 9 uses base spacing above and femto spacing below.
                            postSnippets.add(responseData.snippetData as FeedSnippetType9Data)
                        }
                        is FeedSnippetType11Data -> {
                            // Type 11 gets no margins set here. Its layout comes from
                            // applyCardLayout, called with the fixed argument 3.
                            FeedCurationHelper.applyCardLayout(
                                responseData.snippetData as FeedSnippetType11Data,
                                3
                            )
                            postSnippets.add(responseData.snippetData as FeedSnippetType11Data)
                        }
                        is SectionHeaderData -> {
                            // A section header is not added itself, and the helper's converted row
                            // goes in its place.
                            postSnippets.add(FeedCurationHelper.toTitleRvData(responseData.snippetData as SectionHeaderData))
                        }
                        is FeedSnippetType12Data -> {
                            (responseData.snippetData as FeedSnippetType12Data).layoutConfigData =
                                LayoutConfigData(
                                    marginBottom = R.dimen.sushi_spacing_femto,
                                    marginTop = R.dimen.sushi_spacing_femto,
                                    marginEnd = R.dimen.sushi_spacing_page_side,
                                    marginStart = R.dimen.sushi_spacing_page_side
                                )
                            // Type 12 uses femto spacing both above and below.
                            postSnippets.add(responseData.snippetData as FeedSnippetType12Data)
                        }
                        is FeedSnippetType13Data -> {
                            (responseData.snippetData as FeedSnippetType13Data).layoutConfigData =
                                LayoutConfigData(
                                    marginBottom = R.dimen.sushi_spacing_femto,
                                    marginTop = R.dimen.sushi_spacing_page_side,
                                    marginEnd = R.dimen.sushi_spacing_page_side,
                                    marginStart = R.dimen.sushi_spacing_page_side
                                )
                            // Type 13 uses page-side spacing above as well as at both sides.
                            postSnippets.add(responseData.snippetData as FeedSnippetType13Data)
                        }
                        is TruncatedTextSnippetData -> {
                            (responseData.snippetData as TruncatedTextSnippetData).truncated = true
                            (responseData.snippetData as TruncatedTextSnippetData).layoutConfigData =
                                (LayoutConfigData(
                                    marginBottom = R.dimen.sushi_spacing_femto,
                                    marginTop = R.dimen.sushi_spacing_extra,
                                    marginEnd = R.dimen.sushi_spacing_page_side,
                                    marginStart = R.dimen.sushi_spacing_page_side
                                ))
                            // Text snippets are forced to truncated on every pass, whatever the
                            // response set.
                            postSnippets.add(responseData.snippetData as TruncatedTextSnippetData)
                        }
                        is HorizontalButtonsSnippetData -> {
                            // Horizontal buttons take their layout from applyButtonLayout and are
                            // then added as they are.
                            FeedCurationHelper.applyButtonLayout(responseData.snippetData as HorizontalButtonsSnippetData)
                            postSnippets.add(responseData.snippetData as HorizontalButtonsSnippetData)
                        }
                        is ImageCollageSnippetData -> {
                            (responseData.snippetData as ImageCollageSnippetData).layoutConfigData =
                                (LayoutConfigData(
                                    marginBottom = R.dimen.sushi_spacing_femto,
                                    marginTop = R.dimen.sushi_spacing_extra,
                                    marginEnd = R.dimen.sushi_spacing_macro,
                                    marginStart = R.dimen.sushi_spacing_macro,
                                ))
                            // The image collage uses macro spacing at its sides, unlike the
                            // page-side sides set on the other types here.
                            postSnippets.add(responseData.snippetData as ImageCollageSnippetData)
                        }
                        is SnippetConfigSeparator -> {
                            // A separator is replaced by the util's row, and when that returns
                            // null nothing is added.
                            FeedCurationUtil.createSnippetConfigSeparatorData(responseData.snippetData as SnippetConfigSeparator)
                                ?.let(postSnippets::add)
                        }
                        is TextSnippetType1Data -> {
                            // Only the title of a TextSnippetType1Data is kept; the helper builds
                            // a new snippet around it.
                            // A snippet without a title adds nothing.
                            (responseData.snippetData as TextSnippetType1Data).titleData
                                ?.let { FeedCurationHelper.buildTextRendererData(it) }
                                ?.let(postSnippets::add)
                        }
                        else -> { //do nothing
                        }
                    }
                }

            // Rows come out in the order of postData.items, without unhandled types or conversions
            // that gave null.
            postSnippets
        } else {
            // Any input that is not a FeedPostData gives an empty list, never null.
            emptyList()
        }
}
