/*
 * Turns feedback page items into a flat list of recycler view snippet data, and works out in-place
 * updates for rating, section and review-tag entries that are already on screen. buildSnippets
 * does the core work: it switches on the type of each item's data and recurses into sections and
 * sub-sections, so a section yields its header followed by every snippet of its children.
 * createFeedbackItems flattens those results and then adjusts margins by looking at each snippet's
 * neighbours. mergeItems finds an existing snippet by post id and pairs freshly built snippets
 * with positions starting there. The only shared state is the background colour stored by
 * setBgColor, which colours separators built later, so it must be set before building for it to
 * apply.
 */
package com.zomato.reviewsFeed.feedback

import com.application.zomato.district.R
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feedback.data.FeedbackItem
import com.zomato.reviewsFeed.feedback.data.FeedbackMediaItem
import com.zomato.reviewsFeed.feedback.data.FeedbackPOItem
import com.zomato.reviewsFeed.feedback.data.FeedbackPOReviewTags
import com.zomato.reviewsFeed.feedback.data.FeedbackPOSection
import com.zomato.reviewsFeed.feedback.data.FeedbackPOSubSection
import com.zomato.reviewsFeed.feedback.data.FeedbackRatingItem
import com.zomato.reviewsFeed.feedback.data.FeedbackReviewInputItem
import com.zomato.reviewsFeed.feedback.data.FeedbackReviewInputV2Item
import com.zomato.reviewsFeed.feedback.data.FeedbackReviewItem
import com.zomato.reviewsFeed.feedback.data.ReviewSectionEmptyData
import com.zomato.reviewsFeed.feedback.snippets.FeedBackSpacingCurator
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackCheckboxSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackRatingSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputV2SnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewTag
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewTagsSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackSectionSeparatorData
import com.zomato.ui.android.recyclerViews.universalRV.models.UniversalOverlayData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ColorUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Keeps one piece of mutable state, the separator colour from setBgColor, so an instance's output
 * depends on whether and when that setter was called.
 */
class FeedbackCuratorImpl : FeedbackCurator {

    /**
     * Stays null until setBgColor is called; separators built while it is null get no colour from
     * here.
     */
    private var bgColor: ColorData? = null

    val spacingCurator = FeedBackSpacingCurator()

    /**
     * Maps named sides onto the positional constructor, whose order is left, right, top, bottom,
     * so callers can pass only the sides they need; any side left out gets dimen_0.
     */
    fun createSpacingConfiguration(
        left: Int = R.dimen.dimen_0,
        top: Int = R.dimen.dimen_0,
        right: Int = R.dimen.dimen_0,
        bottom: Int = R.dimen.dimen_0
    ): FixedSpacingConfiguration {
        return FixedSpacingConfiguration(
            spacingLeft = left,
            spacingRight = right,
            spacingTop = top,
            spacingBottom = bottom
        )
    }

    override fun createFeedbackItems(
        pageItems: List<FeedbackItem>
    ): ArrayList<UniversalRvData> {
        // Snippets from all items are collected first, so the margin pass below can see neighbours
        // across item boundaries, not just within one item.
        val list = ArrayList<UniversalRvData>()
        for (item in pageItems) {
            list.addAll(buildSnippets(item))
        }

        // Adjust margins based on the neighbouring snippets
        var previousItem: UniversalRvData? = null
        // One pass with the previous and next snippet in the flattened list; only layoutConfigData
        // of the current snippet is changed, in place, and snippets of other types are left
        // untouched.
        for ((i, currentItem) in list.withIndex()) {
            val nextItem = list.getOrNull(i + 1)
            when (currentItem) {
                is FeedbackItemRateSnippetData -> {
                    // A rate row placed right after a media snippet gets a larger top margin of
                    // size_40.
                    if (previousItem is FeedbackMediaSnippetData) {
                        currentItem.layoutConfigData.marginTop = R.dimen.size_40
                    }
                }

                is FeedbackMediaSnippetData -> {
                    // A media snippet is adjusted only when it directly follows a section header;
                    // its layout then depends on whether a review input comes next.
                    if (previousItem is FeedbackPOSectionSnippetData) {
                        if (nextItem is FeedbackReviewInputSnippetData) {
                            // When a review input follows, the media gets start, top and end
                            // margins that match the margins the input gets in the branch below,
                            // so the two line up.
                            currentItem.layoutConfigData.marginStart = R.dimen.sushi_spacing_mini
                            currentItem.layoutConfigData.marginTop = R.dimen.sushi_spacing_extra
                            currentItem.layoutConfigData.marginEnd = R.dimen.sushi_spacing_macro
                        } else {
                            // Without a following review input, the media gets equal top and
                            // bottom margins instead.
                            currentItem.layoutConfigData.marginTop = R.dimen.sushi_spacing_extra
                            currentItem.layoutConfigData.marginBottom = R.dimen.sushi_spacing_extra
                        }
                    }
                }

                is FeedbackReviewInputSnippetData -> {
                    // Mirrors the media case above: an input placed right after media gets mini
                    // top and start margins and a femto end margin.
                    if (previousItem is FeedbackMediaSnippetData) {
                        currentItem.layoutConfigData.marginTop = R.dimen.sushi_spacing_mini
                        currentItem.layoutConfigData.marginStart = R.dimen.sushi_spacing_mini
                        currentItem.layoutConfigData.marginEnd = R.dimen.sushi_spacing_femto
                    }
                }
            }
            // Updated only after the match, so previousItem is always the snippet directly before
            // the current one in the list.
            previousItem = currentItem
        }

        return list
    }

    override fun getTintColor(isLastVisible: Boolean): ColorData? {
        // Returns null when the flag is true, which callers read as "keep the existing colour";
        // otherwise white. For example, false gives ColorData("white").
        return if (isLastVisible) null else ColorData("white")
    }

    /**
     * Resolves spacing for a rate row from its visibility and whether it is the last row.
     * Arguments are positional in left, right, top, bottom order, so the third value is top
     * spacing and the fourth is bottom spacing.
     */
    override fun getSpacingConfiguration(
        feedbackItemRateSnippetData: FeedbackItemRateSnippetData,
        isVisible: Boolean,
        isLast: Boolean
    ): FixedSpacingConfiguration {
        // A hidden row gets zero top and bottom spacing so it takes no vertical space.
        val bottomSpacing = if (isVisible) R.dimen.sushi_spacing_extra else R.dimen.dimen_0
        return when {
            // The star rating case and the fallback case build the same configuration: extra left
            // and right, with top and bottom both extra when visible and zero when hidden.
            feedbackItemRateSnippetData.starRatingData != null -> {
                FixedSpacingConfiguration(
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra,
                    bottomSpacing,
                    bottomSpacing
                )
            }

            // Vote rows get bottom spacing only when they are both visible and last. For example,
            // a visible middle row gets extra top and zero bottom, and a visible last row gets
            // extra for both.
            feedbackItemRateSnippetData.voteRatingData != null -> {
                FixedSpacingConfiguration(
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra,
                    if (isVisible) R.dimen.sushi_spacing_extra else R.dimen.dimen_0,
                    if (isVisible && isLast) R.dimen.sushi_spacing_extra else R.dimen.dimen_0
                )
            }

            else -> {
                FixedSpacingConfiguration(
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra,
                    bottomSpacing,
                    bottomSpacing
                )
            }
        }
    }

    /**
     * Returns (position, snippet) pairs for the items that match an entry already in list. Only
     * rating items, PO sections and review tags are handled; a null list, an unmatched post id or
     * any other data type adds nothing.
     */
    override fun mergeItems(
        list: List<UniversalRvData>?,
        pageItems: List<FeedbackItem>
    ): ArrayList<Pair<Int, UniversalRvData>> {
        val newSnippetsList = ArrayList<Pair<Int, UniversalRvData>>()

        for (item in pageItems) {
            // Each branch matches on both the snippet type and the post id in its extraData, and
            // indexOfFirst takes only the first match if a post id appears more than once.
            when (val data = item.data) {
                is FeedbackRatingItem -> {
                    val index = list?.indexOfFirst {
                        it is FeedbackRatingSnippetData &&
                            (it.extraData as? FeedbackRatingItem)?.postId == data.postId
                    }

                    // index is -1 when no snippet matched and null when list is null; both cases
                    // skip the item.
                    if (list != null && index != null && index != -1 && index < list.size) {
                        // The item is rebuilt in full, so every child snippet gets position index
                        // + i. For example, with a match at 7, the rating, separator and checkbox
                        // snippets get positions 7, 8 and 9.
                        val newSnippetChildren = buildSnippets(item)
                        for ((i, child) in newSnippetChildren.withIndex()) {
                            when (child) {
                                is FeedbackRatingSnippetData -> {
                                    // The rating snippet itself is not replaced: the snippet
                                    // already in the list is updated from the new one through
                                    // modify and then reused. If the snippet at index is not a
                                    // rating snippet, no pair is added for it.
                                    val outdatedSnippet =
                                        list.getOrNull(index) as? FeedbackRatingSnippetData
                                    outdatedSnippet?.apply {
                                        modify(child)
                                        newSnippetsList.add(Pair(index + i, this))
                                    }
                                }

                                is FeedbackCheckboxSnippetData -> {
                                    // Checkbox snippets and all other children are added as newly
                                    // built objects, so their pairs point at new instances.
                                    newSnippetsList.add(Pair(index + i, child))
                                }

                                else -> {
                                    newSnippetsList.add(Pair(index + i, child))
                                }
                            }
                        }
                    }
                }

                is FeedbackPOSection -> {
                    val index = list?.indexOfFirst {
                        it is FeedbackPOSectionSnippetData &&
                            (it.extraData as? FeedbackPOSection)?.postId == data.postId
                    }
                    if (list != null && index != null && index != -1 && index < list.size) {
                        // buildSnippets recurses into the section, so the pairs cover the header
                        // and all child snippets in a contiguous run starting at the header's
                        // current position.
                        val newSnippetChildren = buildSnippets(item)
                        newSnippetChildren.forEachIndexed { i, child ->
                            newSnippetsList.add(Pair(index + i, child))
                        }
                    }
                }

                is FeedbackPOReviewTags -> {
                    val index = list?.indexOfFirst {
                        it is FeedbackReviewTagsSnippetData &&
                            (it.extraData as? FeedbackPOReviewTags)?.postId == data.postId
                    }
                    if (list != null && index != null && index != -1 && index < list.size) {
                        val newSnippetChildren = buildSnippets(item)
                        newSnippetChildren.forEachIndexed { i, child ->
                            newSnippetsList.add(Pair(index + i, child))
                        }
                    }
                }
            }
        }
        return newSnippetsList
    }

    /**
     * Builds the snippets for one item and recurses for nested items. A separator can be appended
     * at the end depending on item.type, whatever the data type is, and data types not listed here
     * produce only that separator, if any.
     */
    private fun buildSnippets(item: FeedbackItem): ArrayList<UniversalRvData> {
        val snippets = ArrayList<UniversalRvData>()
        val data = item.data

        when (data) {
            is FeedbackRatingItem -> {
                // A rating item with no bottom container gets no checkbox, so the rating card
                // itself must round its bottom corners and use full bottom spacing.
                val isFeedbackRemovalRequired = data.bottomContainer == null
                // This local shadows the class field: the rating card uses the colour parsed from
                // the item, falling back to sushi_black, while the separator below reads the field
                // through this.
                val bgColor = ColorUtils.getColor(ResourceUtils.getCurrentActivityContext(), data.bgColor)
                    ?: ResourceUtils.getColor(R.color.sushi_black)
                snippets.add(
                    FeedbackRatingSnippetData(
                        image = ZImageData.fromImageData(data.rightImage),
                        titleData = ZTextData.build(25, data.headerTitle),
                        bgColor = bgColor,
                        starRating = data.originalRating ?: 0,
                        extraData = data,
                        trackingData = data,
                        spacingConfiguration = createSpacingConfiguration(
                            left = R.dimen.sushi_spacing_extra,
                            top = R.dimen.sushi_spacing_extra,
                            right = R.dimen.sushi_spacing_extra,
                            bottom = if (isFeedbackRemovalRequired) R.dimen.sushi_spacing_extra else R.dimen.dimen_13
                        ),
                        topRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                            .toFloat(),
                        bottomRadius = if (isFeedbackRemovalRequired) ResourceUtils.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_extra
                        )
                            .toFloat() else null
                    )
                )

                // The separator is tinted with the stored colour only when there is no checkbox
                // below the card; otherwise it gets no colour.
                snippets.add(
                    SnippetConfigSeparatorType(
                        "line_end_to_end",
                        colorData = if (isFeedbackRemovalRequired) {
                            this.bgColor // Reuse bgColor set
                        } else {
                            null
                        }
                    )
                )

                // Built only when a bottom container exists; it copies the title, subtitle,
                // checked state and tracking list from the container.
                val checkboxData: CheckBoxData? = data.bottomContainer?.let { container ->
                    CheckBoxData(
                        text = container.title,
                        subtitle = container.subTitle,
                        isChecked = container.checkBoxData?.isChecked
                    ).apply {
                        trackingDataList = container.checkBoxData?.trackingDataList
                    }
                }
                // The checkbox snippet is added even when checkboxData is null, but then it is
                // hidden with zero side, bottom and radius values. This keeps every rating item at
                // three snippets, which the positional indices in mergeItems rely on.
                snippets.add(
                    FeedbackCheckboxSnippetData(
                        checkBoxData = checkboxData,
                        checkBoxIcon = checkboxData?.text?.suffixIcon,
                        spacingConfiguration = createSpacingConfiguration(
                            left = if (checkboxData != null) R.dimen.sushi_spacing_extra else R.dimen.dimen_0,
                            right = if (checkboxData != null) R.dimen.sushi_spacing_extra else R.dimen.dimen_0,
                            bottom = if (checkboxData != null) R.dimen.sushi_spacing_extra else R.dimen.dimen_0
                        ),
                        bottomRadius = ResourceUtils.getDimensionPixelOffset(
                            if (checkboxData != null) R.dimen.sushi_spacing_extra else R.dimen.dimen_0
                        ).toFloat(),
                        isLayoutVisible = checkboxData != null
                    )
                )
            }

            is FeedbackPOSection -> {
                // Section header; its extraData keeps the source section so mergeItems can find it
                // again by post id.
                snippets.add(
                    FeedbackPOSectionSnippetData(
                        titleData = ZTextData.build(
                            25,
                            data.title
                        ),
                        topRightText = ZTextData.build(
                            11,
                            data.subtitle
                        ),
                        shouldExpand = data.isExpanded ?: false,
                        isVisible = data.shouldHide == null || data.shouldHide?.not() != false,
                        layoutConfigData = LayoutConfigData(
                            marginStartResId = R.dimen.sushi_spacing_page_side,
                            marginEndResId = R.dimen.sushi_spacing_page_side
                        ),
                        extraData = data
                    )
                )

                // Each child is built recursively; only the first snippet of each child, when it
                // is a FeedbackReviewItem, has its visibility tied to whether the section is
                // expanded.
                data.items?.forEach { item ->
                    buildSnippets(item).forEachIndexed { index, it ->
                        if (index == 0) {
                            (it as? FeedbackReviewItem)?.isVisible = data.isExpanded ?: false
                        }
                        snippets.add(it)
                    }
                }
            }

            is FeedbackPOSubSection -> {
                // Header row for a sub-section. It gets a rounded top and no bottom spacing, so
                // the following rate rows continue the same card.
                snippets.add(
                    FeedbackItemRateSnippetData(
                        titleText = ZTextData.build(14, data.title),
                        subtitleText = ZTextData.build(12, data.subtitle, textColorResId = R.color.sushi_grey_700),
                        topRightText = ZTextData.build(12, data.topRightText, textColorResId = R.color.sushi_grey_500),
                        leftImage = data.leftIcon,
                        journeyData = data.journeyConfig,
                        rateItems = data.rateItems,
                        rateItemsPosition = data.rateItemsPosition,
                        isExpanded = data.isExpanded ?: false,
                        hasChildren = data.items.isNullOrEmpty().not(),
                        itemType = FeedbackItemRateSnippetData.ItemType.HEADER,
                        clickAction = data.clickAction,
                        shouldDisableTap = data.shouldDisableTap ?: false,
                        starRatingData = data.starRatingData,
                        spacingConfiguration = createSpacingConfiguration(
                            left = R.dimen.sushi_spacing_extra,
                            top = R.dimen.sushi_spacing_extra,
                            right = R.dimen.sushi_spacing_extra
                        ),
                        topRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat(),
                        extraData = data
                    )
                )

                // The expand/collapse button is shown only when a visible count and both button
                // data values are present; any one of them missing hides it.
                val showButton = data.defaultVisibleItemCount != null &&
                        data.expandButtonData != null &&
                        data.collapseButtonData != null
                // Counts rate rows across all children of the sub-section, not per child, so
                // visibility is decided by overall position.
                var index = 0
                data.items?.forEachIndexed { i, item ->
                    val snippetResults = buildSnippets(item)
                    // Processing happens in place on each child's results before they are
                    // appended, so the rows in the list already have their final visibility and
                    // spacing.
                    snippetResults.forEachIndexed { j, result ->
                        if (result is FeedbackItemRateSnippetData) {
                            index++
                            val old = (j == snippetResults.lastIndex) && (i == data.items?.lastIndex)
                            // Rows within the first defaultVisibleItemCount are visible; null
                            // shows all. For example, with a count of 2, the third row gets
                            // isVisible false.
                            result.isVisible = index <= (data.defaultVisibleItemCount ?: Int.MAX_VALUE)
                            result.spacingConfiguration = getSpacingConfiguration(result, result.isVisible, old)
                            // The last row closes the card with rounded bottom corners unless the
                            // button snippet follows and rounds it instead.
                            result.bottomRadius = if (old && showButton.not()) {
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                                    .toFloat()
                            } else {
                                null
                            }
                        }
                        // A separator uses the number of rate rows seen so far. With a count of 2,
                        // a separator after row 1 passes true and keeps its colour, while one
                        // after row 2 or later passes false and becomes white.
                        if (result is SnippetConfigSeparatorType) {
                            getTintColor(
                                index <= ((data.defaultVisibleItemCount
                                    ?: Int.MAX_VALUE) - 1)
                            )?.let { result.colorData = it }
                        }
                    }
                    snippets.addAll(snippetResults)
                }

                // The button starts in its expand state and is told how many rows are visible
                // while collapsed; it closes the card with bottom spacing and radius.
                if (showButton) {
                    snippets.add(
                        FeedbackSectionButtonSnippetData(
                            expandButtonData = data.expandButtonData,
                            collapseButtonData = data.collapseButtonData,
                            showExpandSection = true,
                            itemVisibleCountInCollapsedState = data.defaultVisibleItemCount ?: Int.MAX_VALUE,
                            spacingConfiguration = createSpacingConfiguration(
                                left = R.dimen.sushi_spacing_extra,
                                right = R.dimen.sushi_spacing_extra,
                                bottom = R.dimen.sushi_spacing_extra
                            ),
                            bottomRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
                        )
                    )
                }
            }

            is FeedbackPOItem -> {
                // Single rate row. It sets no spacing or radius here; when it is built under a
                // sub-section, those are set by the loop above.
                snippets.add(
                    FeedbackItemRateSnippetData(
                        titleText = ZTextData.build(14, data.title),
                        subtitleText = ZTextData.build(14, data.subtitle, textColorResId = R.color.sushi_grey_700),
                        topRightText = ZTextData.build(12, data.topRightText, textColorResId = R.color.sushi_grey_500),
                        leftImage = data.leftIcon,
                        journeyData = data.journeyConfig,
                        rateItems = data.rateItems,
                        rateItemsPosition = data.rateItemsPosition,
                        itemType = FeedbackItemRateSnippetData.ItemType.RATE_ITEM,
                        starRatingData = data.starRatingData,
                        voteRatingData = data.voteRatingData,
                        trackingData = data,
                        extraData = data
                    )
                )
            }

            is FeedbackPOReviewTags -> {
                // Review tags card, padded by extra on all four sides and rounded at top and
                // bottom. A null tag list becomes an empty list.
                snippets.add(
                    FeedbackReviewTagsSnippetData(
                        titleData = ZTextData.build(35, data.title),
                        feedbackReviewTags = data.items?.map { reviewTag ->
                            FeedbackReviewTag(
                                activeBgColor = ZColorData.create(
                                    color = R.attr.themeColor050,
                                    colorList = R.color.sushi_red_050,
                                    colorData = reviewTag.activeBgColor
                                ),
                                inActiveBgColor = ZColorData.fromColorOrDefault(reviewTag.inActiveBgColor),
                                activeTextColor = ZColorData.fromColorOrDefault(
                                    reviewTag.activeTextColor,
                                    defaultColorResId = R.color.sushi_grey_900
                                ),
                                inActiveTextColor = ZColorData.fromColorOrDefault(reviewTag.inActiveTextColor),
                                activeBorderColor = ZColorData.create(
                                    color = R.attr.themeColor500,
                                    colorList = R.color.sushi_red_500,
                                    colorData = reviewTag.activeBorderColor
                                ),
                                inActiveBorderColor = ZColorData.fromColorOrDefault(reviewTag.inActiveBorderColor),
                                title = ZTextData.build(14, reviewTag.title),
                                isSelected = reviewTag.isSelected ?: false,
                                trackingDataProvider = reviewTag,
                                extraData = reviewTag
                            )
                        } ?: emptyList(),
                        tagsItem = data,
                        spacingConfiguration = FixedSpacingConfiguration(
                            R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra,
                            R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra
                        ),
                        topRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                            .toFloat(),
                        bottomRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                            .toFloat()
                    )
                )
            }

            is FeedbackReviewInputItem -> {
                // Review input card with a rounded top and no bottom spacing; its extraData and
                // trackingData are the source item.
                snippets.add(
                    FeedbackReviewInputSnippetData(
                        titleData = ZTextData.build(35, data.title),
                        subTitleData = ZTextData.build(
                            12,
                            data.placeholder
                        ),
                        showTickOnValid = true,
                        journeyData = data.journeyConfig,
                        extraData = data,
                        layoutConfigType = createSpacingConfiguration(
                            left = R.dimen.sushi_spacing_extra,
                            top = R.dimen.sushi_spacing_extra,
                            right = R.dimen.sushi_spacing_extra
                        ),
                        topRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                            .toFloat(),
                        characterLimit = data.minCharLimit ?: Int.MIN_VALUE,
                        trackingData = data,
                        reviewText = data.text,
                        inputTextType = 12
                    )
                )
            }

            is FeedbackReviewInputV2Item -> {
                // Always visible. It uses page-side horizontal spacing and a page-side bottom
                // margin, and maxLines falls back to 1.
                snippets.add(
                    FeedbackReviewInputV2SnippetData(
                        placeHolder = ZTextData.build(14, data.placeholder),
                        maxLines = data.maxLines ?: 1,
                        isVisible = true,
                        journeyConfig = data.journeyConfig,
                        extraData = data,
                        spacingConfiguration = createSpacingConfiguration(
                            left = R.dimen.sushi_spacing_page_side,
                            right = R.dimen.sushi_spacing_page_side
                        ),
                        layoutConfigData = LayoutConfigData(
                            marginBottomResId = R.dimen.sushi_spacing_page_side
                        )
                    )
                )

            }

            is FeedbackMediaItem -> {
                // Media card with a rounded top only. Its margins can be changed later by the
                // neighbour pass in createFeedbackItems.
                snippets.add(
                    FeedbackMediaSnippetData(
                        heading = ZTextData.build(
                            12,
                            data.title,
                            data.heading,
                            textColorResId = R.color.sushi_grey_400
                        ),
                        isVisible = true,
                        journeyConfig = data.journeyConfig,
                        extraData = data,
                        selectedPhotoList = data.photos?.mapNotNull { photo -> photo.url?.let { Photo(it) } }?.let { ArrayList(it) }
                            ?: arrayListOf(),
                        spacingConfiguration = createSpacingConfiguration(
                            left = R.dimen.sushi_spacing_extra,
                            right = R.dimen.sushi_spacing_extra,
                            bottom = R.dimen.sushi_spacing_extra
                        ),
                        addPhotosBtnData = data.addPhotosBtnData,
                        topRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                            .toFloat()
                    )
                )
            }

            is ReviewSectionEmptyData -> {
                // Create the NoContentViewData
                val noContentViewData = NoContentViewData().apply {
                    // The message falls back to an empty string when the title or its text is
                    // missing.
                    imageResId = R.drawable.image_blank_rating_prompt
                    message = data.title?.text ?: ""
                }

                // Create the UniversalOverlayData and set properties
                val universalOverlayData = UniversalOverlayData().apply {
                    // The overlay is configured with fixed numeric type codes and wraps the
                    // no-content view; it is the only snippet this data type adds.
                    sizeType = 2
                    overlayType = 1
                    ncvType = 2
                    this.noContentViewData = noContentViewData
                }

                // Add to the list
                snippets.add(
                    universalOverlayData
                )
            }

            is SnippetConfigSeparator -> {
                // Adds the separator type carried by the data, if any; a null type adds nothing.
                data.snippetConfigSeparatorType?.let { snippets.add(it) }
            }
        }

        // Checked for every item after its data-specific snippets, so the section separator always
        // comes last among the item's snippets.
        if (item.type == "SEPARATOR_SECTION") {
            // Coloured from the field set by setBgColor; if that has not been called, colorData is
            // null.
            snippets.add(
                FeedbackSectionSeparatorData(
                    spacingConfiguration = createSpacingConfiguration(
                        top = R.dimen.sushi_spacing_base
                    ),
                    colorData = bgColor
                )
            )
        }

        return snippets
    }

    /**
     * Stores dimension resource ids rather than pixels and resolves each one through ResourceUtils
     * every time a getter is called.
     */
    class FixedSpacingConfiguration(
        private val spacingLeft: Int,
        private val spacingRight: Int,
        private val spacingTop: Int,
        private val spacingBottom: Int
    ) : SpacingConfiguration {

        override fun getBottomSpacing(): Int {
            // Each getter converts its stored resource id with getDimensionPixelOffset, so the
            // pixel value follows the resources available when it is read.
            return ResourceUtils.getDimensionPixelOffset(spacingBottom)
        }

        override fun getLeftSpacing(): Int {
            return ResourceUtils.getDimensionPixelOffset(spacingLeft)
        }

        override fun getRightSpacing(): Int {
            return ResourceUtils.getDimensionPixelOffset(spacingRight)
        }

        override fun getTopSpacing(): Int {
            return ResourceUtils.getDimensionPixelOffset(spacingTop)
        }
    }

    /**
     * Affects only snippets built after this call; snippets already created keep the colour they
     * were built with.
     */
    override fun setBgColor(bgColor: ColorData) {
        this.bgColor = bgColor
    }
}
