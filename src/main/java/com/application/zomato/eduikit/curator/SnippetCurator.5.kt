package com.application.zomato.eduikit.curator

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseMarker
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SpacingSetter
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.hlvh.EdHorizontalRvData
import com.application.zomato.eduikit.base.hlvh.circular.EdCircularHorizontalRvData
import com.application.zomato.eduikit.snippetbg.SnippetBgImageData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.viewpager.CircularPagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsAware
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData

class SnippetCurator {
    fun addHorizontalRv(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        // An empty snippet list adds nothing to the output list.
        if (items.isEmpty()) return

        // Heights are applied before visible cards are set on each item, and an absent count sizes
        // for one visible card.
        SnippetSizeUtils.applySnippetHeights(items, response.layout_config?.visible_cards ?: 1f)
        val snippetItems = ArrayList<UniversalRvData>().apply { addAll(items) }
        // The visible card count is read per item and skipped when absent; zero is mapped to NaN
        // so receivers can tell it apart from a real count.
        snippetItems.forEach { item ->
            val visibleCards = response.layout_config?.visible_cards ?: return@forEach
            (item as? VisibleCardsAware)?.visibleCards =
                if (visibleCards == 0f) Float.NaN else visibleCards
        }
        val container = EdHorizontalRvData(
            snippetItems,
            identificationData = IdentificationData(response.identity?.id, null)
        ).apply {
            identity = EdIdentificationData(
                trackingId = response.identity?.id,
                snippetType = response.identity?.id
            )
            bgColor = response.snippet_background?.bg_color?.let { SnippetDataConverter.toColorData(it) }
            gradientColorData = response.snippet_background?.bg_gradient?.let {
                SnippetDataConverter.toGradientColorData(it, null)
            }
            boundlessBackgroundGradientColorData = response.snippet_background?.boundless_gradient?.let {
                SnippetDataConverter.toGradientColorData(it, null)
            }
            backgroundGradientColorData = response.snippet_background?.bg_gradient?.let {
                SnippetDataConverter.toGradientColorData(it, null)
            }
            shouldClipToPadding = true
            shouldAddDecoration = false
        }
        // Offset the container by the vertical inter-item spacing
        val horizontalGap = response.snippet_config
            ?.inter_item_spacing
            ?.horizontal
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val verticalGap = response.snippet_config
            ?.inter_item_spacing
            ?.vertical
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        // Only the vertical value of the built spacing is read, so the horizontal default has no
        // effect on the result.
        val gridSpacing = SnippetDataConverter.parseDimension(
            InterItemSpacing(horizontal = horizontalGap, vertical = verticalGap).vertical
        ) ?: 0
        // The negative bottom margin pulls the next row up by the vertical gap; when the gap
        // string cannot be parsed, no offset is applied.
        val itemSpacing = ItemSpacing(bottomMargin = -gridSpacing)
        applyRadiiAndIdentity(arrayListOf(container), response, DefaultSpacingResolver.DEFAULT, itemSpacing)
        list.add(container)
    }

    fun addGridItems(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        // A missing, zero or negative section count falls back to one column, which keeps the row
        // calculations below free of division or empty ranges.
        val columns = response.layout_config
            ?.section_count
            ?.takeIf { it > 0 }
            ?: 1
        val items = buildSnippetList(response)
        val bgImageUrl = response.snippet_background?.bg_image?.url
        // A background image wraps only the first item, so the remaining items are not added to
        // the list on this path; a BaseMarker first item falls through to the plain grid path
        // instead.
        if (!bgImageUrl.isNullOrEmpty() && CollectionHelper.getSafely(0, items) !is BaseMarker) {
            val firstElement: UniversalRvData? = CollectionHelper.getSafely(0, items)
            val bgImage = response.snippet_background?.bg_image?.let { SnippetDataConverter.toImageData(it) }
            list.add(SnippetBgImageData(bgImage, firstElement))
        } else {
            items.forEachIndexed { index, item ->
                (item as? DTBaseSnippetData)?.apply {
                    isGridItem = true
                    isFirstRowItem = index < columns
                    // With 6 items and 3 columns, indexes 3..5 are last-row items; with fewer
                    // items than columns every item counts as both first and last row.
                    isLastRowItem = (items.size - columns) <= index
                    totalGridItems = items.size
                    sectionCount = columns
                }
                list.add(item)
            }
        }
    }

    fun addPagerCarousel(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        val magnifyingFactor: Float? = response.layout_config?.magnifying_factor?.toFloat()
        // When magnifying is enabled the carousel is sized for scaled items: for example a padding
        // of 32 over a screen width of 360 less a compression of 24 gives a factor of about 0.095,
        // so heights are measured at about 1.095 times.
        val scaleFactor =
            if ((magnifyingFactor ?: 0f) > 0f) {
                val deckCompression = getDimensionOffset(R.dimen.sushi_spacing_extra) * 2
                val horizontalPadding = getDimensionOffset(R.dimen.dimen_16) * 2
                horizontalPadding.toFloat() / (ViewUtils2.getScreenWidth() - deckCompression)
            } else 0f
        // A missing or non-positive magnifying factor leaves the factor at zero, measuring items
        // at their own height.
        val carouselHeight = SnippetSizeUtils.maxViewHeight(items, 1 + scaleFactor)
        val pagerCarouselData =
            if (response.layout_config?.is_circular == true) {
                CircularPagerCarouselData(
                    items = items,
                    pagingFooterData = buildPagingFooter(response.paging_footer),
                    isCircular = response.layout_config?.is_circular,
                    magnifyingFactor = magnifyingFactor,
                    shouldAutoScroll = response.layout_config?.should_auto_scroll ?: false,
                )
            } else {
                PagerCarouselData(
                    items,
                    buildPagingFooter(response.paging_footer),
                    response.layout_config?.is_circular,
                    magnifyingFactor
                )
            }.apply {
                boundlessBackgroundGradientColorData = response.snippet_background?.boundless_gradient?.let {
                    SnippetDataConverter.toGradientColorData(it, null)
                }
                backgroundGradientColorData = response.snippet_background?.bg_gradient?.let {
                    SnippetDataConverter.toGradientColorData(it, null)
                }
                height = carouselHeight
            }
        // Spacing is applied before the carousel is added, so it is added with its spacing already
        // set.
        addWithSpacing(arrayListOf(pagerCarouselData), response, DefaultSpacingResolver.DEFAULT)
        list.add(pagerCarouselData)
    }

    fun addHorizontalCardRv(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        // A missing or non-positive section count falls back to one.
        val cardRv = EdHorizontalRvData(
            items,
            true,
            response.layout_config?.section_count?.takeIf { it > 0 } ?: 1,
            IdentificationData(response.identity?.id, null)
        ).apply {
            identity = EdIdentificationData(
                trackingId = response.identity?.id,
                snippetType = response.identity?.id
            )
            bgColor = response.snippet_background?.bg_color?.let { SnippetDataConverter.toColorData(it) }
            gradientColorData = response.snippet_background?.bg_gradient?.let {
                SnippetDataConverter.toGradientColorData(it, null)
            }
            shouldClipToPadding = true
            shouldAddDecoration = false
        }
        // Offset the container by the vertical inter-item spacing
        val horizontalGap = response.snippet_config
            ?.inter_item_spacing
            ?.horizontal
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val verticalGap = response.snippet_config
            ?.inter_item_spacing
            ?.vertical
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val gridSpacing = SnippetDataConverter.parseDimension(
            InterItemSpacing(horizontal = horizontalGap, vertical = verticalGap).vertical
        ) ?: 0
        // As in the horizontal list, the vertical gap becomes a negative bottom margin, or zero
        // when unparsable.
        val itemSpacing = ItemSpacing(bottomMargin = -gridSpacing)
        applyRadiiAndIdentity(arrayListOf(cardRv), response, DefaultSpacingResolver.DEFAULT, itemSpacing)
        list.add(cardRv)
    }

    fun addCircularHorizontalRv(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        val circularRv = EdCircularHorizontalRvData(
            items,
            true,
            response.layout_config?.section_count?.takeIf { it > 0 } ?: 1,
            IdentificationData(response.identity?.id, null)
        ).apply {
            identity = EdIdentificationData(
                trackingId = response.identity?.id,
                snippetType = response.identity?.id
            )
            // Unlike the other horizontal lists, only a solid background color is set here;
            // gradients from the response are not applied.
            bgColor = response.snippet_background?.bg_color?.let { SnippetDataConverter.toColorData(it) }
            shouldClipToPadding = true
            shouldAddDecoration = false
        }
        val horizontalGap = response.snippet_config
            ?.inter_item_spacing
            ?.horizontal
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val verticalGap = response.snippet_config
            ?.inter_item_spacing
            ?.vertical
            ?.takeIf { it.isNotEmpty() }
            ?: "16"
        val gridSpacing = SnippetDataConverter.parseDimension(
            InterItemSpacing(horizontal = horizontalGap, vertical = verticalGap).vertical
        ) ?: 0
        // The vertical gap becomes a negative bottom margin, or zero when unparsable.
        val itemSpacing = ItemSpacing(bottomMargin = -gridSpacing)
        applyRadiiAndIdentity(arrayListOf(circularRv), response, DefaultSpacingResolver.DEFAULT, itemSpacing)
        list.add(circularRv)
    }

    fun addStaggeredHorizontal(response: SnippetResponse, list: ArrayList<UniversalRvData>) {
        val items = buildSnippetList(response)
        // A missing or non-positive section count gives a span count of one.
        val columnCount = response.layout_config
            ?.section_count
            ?.takeIf { it > 0 }
            ?: 1
        // Sections keep the response order; only the items list is reordered below.
        val sections = response.layout_config
            ?.sections
            ?.map { SectionsData(it.id, it.width, it.height) }
            ?.let { ArrayList(it) }
        val screenWidth = ViewUtils2.getScreenWidth()
        val sectionPadding = ResourceUtils.h(R.dimen.sushi_spacing_extra)
        response.layout_config?.sections?.let { responseSections ->
            if (items.size > 1) {
                items.sortWith(DotIndicatorProvider(responseSections))
            }
        }
        // Every item gets its spacing reset from the response, so absent config clears any spacing
        // already set on it.
        items.forEach { item ->
            (item as? ItemSpacingHolder)?.itemSpacing =
                response.snippet_config?.item_spacing?.let { SnippetDataConverter.toItemSpacing(it) }
            (item as? SpacingSetter)?.snippetSpacing =
                response.snippet_config?.snippet_spacing?.let { SnippetDataConverter.toItemSpacing(it) }
        }
        list.add(
            StaggeredHorizontalData(
                spanCount = columnCount,
                sections = sections,
                items = items
            )
        )
    }

}
