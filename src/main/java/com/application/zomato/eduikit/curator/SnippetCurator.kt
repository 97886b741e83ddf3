package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.BgImageSetter
import com.application.zomato.eduikit.base.CornerRadiusAwareData
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.HighlightBorderData
import com.application.zomato.eduikit.base.PlaybackCallbacks
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border.Config
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import kotlin.math.ceil

class SnippetCurator {

    var enabled: Boolean = true

    // region Layout-aware passes

    companion object {

        private var instance: SnippetCurator? = null

        /**
         * Lazily created and not synchronised, so concurrent first calls may build more than one
         * instance.
         */
        fun getInstance(): SnippetCurator {
            return instance ?: SnippetCurator().also {
                instance = it
            }
        }

        fun applySpanLayoutConfig(
            response: SnippetResponse,
            list: ArrayList<UniversalRvData>
        ) {
            // Span layout only applies when there is more than one section
            val layoutConfig = response.layout_config?.takeIf { it.section_count > 1 } ?: return

            list.forEach { data ->
                // Apply SpanLayoutConfig for SpanLayoutConfigAware items
                val spanAwareData = data as? SpanLayoutConfigAware ?: return@forEach
                val layoutType = when (layoutConfig.layout_type) {
                    LayoutType.LAYOUT_TYPE_CAROUSEL -> "CAROUSEL"
                    LayoutType.LAYOUT_TYPE_GRID -> "GRID"
                    else -> "" // fallback to empty
                }
                val spanLayoutData = SpanLayoutConfigData(
                    layoutType = layoutType,
                    spanCount = layoutConfig.section_count
                )
                spanAwareData.spanLayoutConfig = SpanLayoutConfig.fromData(spanLayoutData)

            }
        }

        fun applyMaxWidth(
            response: SnippetResponse,
            list: ArrayList<UniversalRvData>
        ) {
            // Returns early when there is no width constraint. When there is one but it has no
            // absolute max width, maxWidth is set to null on every base snippet.
            val layoutConfig = response.layout_config?.takeIf { it.width_constraint != null } ?: return
            val widthCapableList = list

            widthCapableList.forEach { data ->
                // Apply maxWidth for DTBaseSnippetData items
                val baseSnippetData = data as? DTBaseSnippetData ?: return@forEach
                val widthConstraint = layoutConfig.width_constraint
                val maxWidth = widthConstraint
                    ?.max_width
                    ?.absolute_width
                    ?.let { SnippetDataConverter.convertFloat(it) }
                    ?.toInt()

                baseSnippetData.maxWidth = maxWidth
            }
        }

        fun applyItemBackgrounds(
            response: SnippetResponse,
            list: ArrayList<UniversalRvData>
        ) {
            // A missing or non-positive section count falls back to one column, which keeps the
            // modulo and division below free of division by zero.
            val sectionCount = (response.layout_config?.section_count)?.takeIf { it > 0 } ?: 1
            val total = list.size.toFloat()
            val cols = sectionCount
            // Index where the last grid row starts. Example: 7 items in 3 columns gives
            // ceil(7/3)-1 = 2 full rows, so the last row starts at index 6. An empty list gives -1
            // * cols, so no index counts as bottom row.
            val lastRowStart =
                (ceil(total / cols.toFloat()) - 1).toFloat() * cols.toFloat()

            list.forEachIndexed { index, uvr ->
                val data = uvr as UniversalRvData

                val col = index % sectionCount
                val isLeftMost = col == 0
                val isRightMost = col == sectionCount - 1
                val isTopRow = index < sectionCount
                val isBottomRow = index >= lastRowStart

                // Only apply item-level background when the item opts in via BackgroundColorHolder or GradientDataItem
                val holder = data as? BackgroundColorHolder
                // The item's own bgColor wins, and the snippet-level colour is only a fallback.
                // Non-holders get no colour at all.
                val itemBg = holder?.bgColor
                    ?: response.snippet_background?.bg_color?.let {
                        SnippetDataConverter.convertColor(
                            it
                        )
                    }

                val gradientItem = data as? GradientDataItem
                val itemGradient: GradientColorData? = gradientItem?.gradientColorData

                // The gradient is written back unchanged, so only the colour can really change
                // here.
                data.let {
                    (it as? BackgroundColorHolder)?.bgColor = itemBg
                    (it as? GradientDataItem)?.gradientColorData = itemGradient
                }

                // Footer gradients are always overwritten, to null when the response has no
                // gradient.
                val footerData = data as? SnippetFooterData
                footerData?.let {
                    it.backgroundGradientColorData =
                        response.snippet_background?.bg_gradient?.let { gradient ->
                            SnippetDataConverter.convertGradient(gradient, null)
                        }
                }

                val emFooterData = data as? SnippetFooterData
                emFooterData?.let {
                    it.boundlessBackgroundGradientColorData =
                        response.snippet_background?.boundless_gradient?.let { gradient ->
                            SnippetDataConverter.convertGradient(gradient, null)
                        }
                }


                // Only apply custom corner radius to items that implement it
                val cornerRadiusAware = data as? CornerRadiusAwareData
                // Only the outer corners of the grid are rounded. With one column, a single item
                // gets all four corners.
                cornerRadiusAware?.setCornerRadiusData(
                    CornerRadiusData(
                        topLeft = isTopRow && isLeftMost,
                        topRight = isTopRow && isRightMost,
                        bottomRight = isBottomRow && isRightMost,
                        bottomLeft = isBottomRow && isLeftMost
                    )
                )

                // Apply bgImage to any item that supports BgImageSetter
                val bgImageSetter = data as? BgImageSetter
                bgImageSetter?.setSnippetBgImage(
                    response.snippet_background?.bg_image?.let {
                        SnippetDataConverter.convertImage(it)
                    }
                )
            }
        }

        fun applyBorders(
            response: SnippetResponse,
            list: ArrayList<UniversalRvData>
        ) {
            val sectionCount = (response.layout_config?.section_count)?.takeIf { it > 0 } ?: 1
            val total = list.size.toFloat()
            val cols = sectionCount
            val lastRowStart =
                (ceil(total / cols.toFloat()) - 1).toFloat() * cols.toFloat()

            val globalBorder = response.snippet_config?.border
            val config = response.snippet_config?.border_config
            list.forEachIndexed { index, uvr ->
                val data = uvr as UniversalRvData
                val col = index % sectionCount
                val isLeftMost = col == 0
                val isRightMost = col == sectionCount - 1
                val isTopRow = index < sectionCount
                val isBottomRow = index >= lastRowStart

                // Picks one radius for the whole border: the first positive corner value that fits
                // the item's row, top corners for top-row items and bottom corners for bottom-row
                // items. Items in neither row get 0. A top-row item in a one-row grid takes the
                // top value even when the bottom values differ.
                val perItemRadius = (response.snippet_config?.radius_config?.top_left
                    ?.takeIf { isTopRow && it > 0f }
                    ?: response.snippet_config?.radius_config?.top_right
                        ?.takeIf { isTopRow && it > 0f }
                    ?: response.snippet_config?.radius_config?.bottom_left
                        ?.takeIf { isBottomRow && it > 0f }
                    ?: response.snippet_config?.radius_config?.bottom_right
                        ?.takeIf { isBottomRow && it > 0f }
                    ?: 0f)


                // CASE: clip border via highlight
                if (isLeftMost && globalBorder != null && globalBorder.should_clip_border) {
                    (data as? HighlightBorderData)?.let {
                        it.highlightColorData = globalBorder.color?.let { c ->
                            SnippetDataConverter.convertColor(c)
                        }
                        it.highlightWidth = ViewUtils2.toPixels(globalBorder.width)
                    }
                } else {
                    // CASE: per-item border & corner radius
                    val existing = (data as? BorderHolder)?.border
                    // A border already on the item wins over the response's global border, and
                    // then no per-edge config is applied to it.
                    val finalBorder = existing
                        ?: globalBorder?.let {
                            val b = SnippetDataConverter.convertBorder(
                                it,
                                perItemRadius,
                                2
                            )
                            // Each edge is kept only on the outer side of the grid, so inner edges
                            // between neighbouring cells are left out.
                            b.config = config?.let { bc ->
                                Config(
                                    left = bc.left.takeIf { isLeftMost },
                                    top = bc.top.takeIf { isTopRow },
                                    right = bc.right.takeIf { isRightMost },
                                    bottom = bc.bottom.takeIf { isBottomRow },
                                )
                            }
                            b
                        }

                    data.let {
                        (it as? BorderHolder)?.border = finalBorder
                    }
                }

            }

        }

        fun applyRadiiAndIdentity(
            list: ArrayList<UniversalRvData>,
            response: SnippetResponse,
            gridStrategy: GridSpacingStrategy,
            spacing: ItemSpacing
        ) {
            val sectionCount = (response.layout_config?.section_count)?.takeIf { it > 0 } ?: 1
            val total = list.size.toFloat()
            val cols = sectionCount
            val lastRowStart =
                (ceil(total / cols.toFloat()) - 1).toFloat() * cols.toFloat()


            /* Apply grid spacing */
            gridStrategy.applySpacing(list, response, spacing)

            /* Apply radius */
            list.forEachIndexed { index, item ->
                val uvr = item as UniversalRvData
                // isRightMost is worked out here but not used in this pass.
                val isRightMost = (index % sectionCount) == sectionCount - 1
                val isBottomRow = index >= lastRowStart

                val baseSnippetData = uvr as? DTBaseSnippetData
                baseSnippetData?.let {
                    it.topRadius = response.snippet_config?.radius_config?.top_left
                        ?.let { SnippetDataConverter.convertFloat(it) }
                        ?: response.snippet_config?.radius_config?.top_right
                            ?.let { SnippetDataConverter.convertFloat(it) }
                    // The bottom radius is set only on bottom-row items and cleared to null on all
                    // others. The top radius is set on every item whatever its row.
                    it.bottomRadius = if (isBottomRow) {
                        response.snippet_config?.radius_config?.bottom_left
                            ?.let { SnippetDataConverter.convertFloat(it) }
                            ?: response.snippet_config?.radius_config?.bottom_right
                                ?.let { SnippetDataConverter.convertFloat(it) }
                    } else null
                }


                uvr.let {
                    (it as? PlaybackCallbacks)?.let {
                        // Each corner radius is turned into pixels and the result is dropped. The
                        // callbacks always fire in the order start, pause, resume, stop for each
                        // PlaybackCallbacks item.
                        response.snippet_config?.radius_config?.top_left
                            ?.let { radius -> ViewUtils2.toPixels(radius) }
                        it.onStart()

                        response.snippet_config?.radius_config?.top_right
                            ?.let { radius -> ViewUtils2.toPixels(radius) }
                        it.onPause()

                        response.snippet_config?.radius_config?.bottom_left
                            ?.let { radius -> ViewUtils2.toPixels(radius) }
                        it.onResume()

                        response.snippet_config?.radius_config?.bottom_right
                            ?.let { radius -> ViewUtils2.toPixels(radius) }
                        it.onStop()
                    }
                }
            }










            // Apply identity

            list.forEach { uvr ->
                val dtBaseSnippetData = uvr as? DTBaseSnippetData

                // An existing identity is changed in place, and its parentId is replaced only by a
                // non-blank response id. Items with no identity get a new one with the response id
                // as itemId instead of parentId.
                val identity = (dtBaseSnippetData?.identity)?.apply {
                    parentId = response.identity?.id
                        ?.takeIf { it.isNotBlank() }
                        ?: parentId
                } ?: (EdIdentificationData(null, itemId = response.identity?.id))

                uvr.let {
                    (it as? DTBaseSnippetData)?.identity = identity
                }

            }

        }

        // endregion
    }
}
