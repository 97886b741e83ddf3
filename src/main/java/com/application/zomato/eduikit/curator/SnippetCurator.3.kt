package com.application.zomato.eduikit.curator

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType2
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType3
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagingFooterData
import com.application.zomato.eduikit.viewpager.pagerfooter.type3.DTPagerFooterDataType3
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet
import com.quavaren.snippetregistrykt.protos.PagingFooter
import com.quavaren.snippetregistrykt.protos.PagingFooterType
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

// Builds the navigation header and paging footer data objects from protos
// and prepares the final list of items for display.
class SnippetCurator {

    /**
     * Starts as true for every new instance.
     */
    var enabled = true

    companion object {

        private var instance: SnippetCurator? = null

        /**
         * Creates the curator on the first call and returns that same object on every later call.
         */
        fun getInstance(): SnippetCurator {
            if (instance == null) {
                instance = SnippetCurator()
            }
            return instance!!
        }

        /**
         * Returns null when data, its layout config or its snippet type is null, or when the type
         * is not one of the three handled here.
         */
        fun buildNavigationHeader(voyager: SnippetCurator?, data: NavigationHeaderSnippet?, isFixedNav: Boolean = true, isNavigation: Boolean = true, launchMode: LaunchMode = LaunchMode.PUSH): UniversalRvData? =
            when (data?.layout_config?.snippet_type) {
                SnippetType.NAVIGATION_HEADER_TYPE_1 -> {
                    // The header is built even when the type 1 payload is missing.
                    data.navigation_header_type_1.let { navData ->
                        EdNavigationHeaderSnippetDataType1(
                            isFixedNav = isFixedNav,
                            title = navData?.title?.let { SnippetDataConverter.toZTextData(it,textStyle = Font.Token.TOKEN_TYPE_TITLE_3) },
                            subtitle = navData?.subtitle?.let {
                                SnippetDataConverter.toZTextData(it,
                                    textStyle = Font.Token.TOKEN_TYPE_LABEL_2
                                )
                            },
                            rightIcons = navData?.right_icons?.map { SnippetDataConverter.toIconData(it) },
                            rightLabel = navData?.right_tag?.let{ SnippetDataConverter.toTagData(it)},
                            rightBtn = navData?.right_button?.let { SnippetDataConverter.toButtonData(it) },
                            bgColorData = if(isNavigation) ColorData(
                                colorType = "grey",
                                shade = "900"
                            ) else null,
                            hideOnScrollEnable = navData?.should_hide_on_expand,
                            leftImage = navData?.left_image?.let { SnippetDataConverter.toImageData(it) },
                            clickAction = navData?.click_action?.let { ClickActionMapper.toActionItemData(it) },
                            rightContainer = navData?.right_container?.let { rightContainer ->
                                EdNavigationHeaderSnippetDataType1.RightContainer(
                                    container = rightContainer.container?.let { container ->
                                        EdNavigationHeaderSnippetDataType1.Container(
                                            title = container.title?.let {
                                                SnippetDataConverter.toZTextData(it,
                                                    textType = 23,
                                                    baseColor = R.color.sushi_grey_050
                                                )
                                            },
                                            rightImage = container.right_image?.let { SnippetDataConverter.toImageData(it) },
                                            bgGradient = container.bg_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) },
                                            bgColor = container.bg_color?.let { SnippetDataConverter.toColorData(it) }
                                        )
                                    },
                                    bgGradient = rightContainer.bg_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) },
                                    bgColor = rightContainer.bg_color?.let { SnippetDataConverter.toColorData(it) },
                                    clickAction = rightContainer.click_action?.let { ClickActionMapper.toActionItemData(it) }
                                )
                            },
                            launchMode = launchMode
                        ).apply {
                            // Tracking is attached after construction, so the header already holds
                            // every converted field when the tracking data is added.
                            TrackingUtils.attachTrackingData(this, navData?.snippet_common_data?.tracking_data)
                            // This replaces any outer spacing the header had with the extra
                            // spacing dimension, passed for both of the first two sides.
                            outerSpacing = ItemSpacing(
                                R.dimen.sushi_spacing_extra.getDimensionSize(),
                                R.dimen.sushi_spacing_extra.getDimensionSize()
                            )
                        }
                    }
                }
                // Unlike type 1, a missing type 2 payload gives null instead of an empty header.
                SnippetType.NAVIGATION_HEADER_TYPE_2 -> {
                    // The title is converted without a null check, unlike the optional fields.
                    data.navigation_header_type_2?.let { navData ->
                        DTNavigationHeaderSnippetDataType2(
                            title = SnippetDataConverter.toZTextData(
                                navData.title,
                                textType = 24
                            ),
                            leftImage = navData.left_image?.let { SnippetDataConverter.toImageData(it) },
                            action = navData.click_action?.let { ClickActionMapper.toActionItemData(it) },
                            rightIcon = navData.right_icon?.let { SnippetDataConverter.toIconData(it, VariationType.VARIATION_TYPE_200) }
                        )
                    }
                }
                // A missing type 3 payload also gives null.
                SnippetType.NAVIGATION_HEADER_TYPE_3 -> {
                    data.navigation_header_type_3?.let { navData ->
                        DTNavigationHeaderSnippetDataType3(
                            title = navData.title?.let {
                                SnippetDataConverter.toZTextData(it,
                                    textStyle = Font.Token.TOKEN_TYPE_TITLE_3
                                )
                            },
                            subtitle = navData.subtitle?.let {
                                SnippetDataConverter.toZTextData(it,
                                    textStyle = Font.Token.TOKEN_TYPE_LABEL_2
                                )
                            },
                            rightIcons = navData.right_icons?.map { SnippetDataConverter.toIconData(it) },
                            bottomContainer = navData.bottom_container?.let { container ->
                                DTNavigationHeaderSnippetDataType3.BottomContainer(
                                    title = container.title?.let {
                                        SnippetDataConverter.toZTextData(it,
                                            textStyle = Font.Token.TOKEN_TYPE_TITLE_3
                                        )
                                    },
                                    subtitle = container.subtitle?.let {
                                        SnippetDataConverter.toZTextData(it,
                                            textStyle = Font.Token.TOKEN_TYPE_LABEL_2
                                        )
                                    },
                                    bgColor = container.bg_color?.let { SnippetDataConverter.toColorData(it) },
                                    shouldShowAnimation = container.should_show_animation,
                                    cornerRadius = container.corner_radius,
                                    sidePadding = container.side_padding
                                ).apply {
                                    // Tracking for the bottom container is attached to the
                                    // container itself, separate from the header.
                                    TrackingUtils.attachBottomContainerTrackingData(this, container.snippet_common_data?.tracking_data)
                                }
                            }
                        )
                    }
                }
                else -> null
            }

        /**
         * A null footer, or one with no data, has a null type and reaches the else branch, so it
         * still gets the default footer rather than null.
         */
        fun buildPagingFooter(paging: PagingFooter?): UniversalRvData? =
            when (paging?.data_?.type) {
                PagingFooterType.PAGING_FOOTER_TYPE_3 -> {
                    // A type 3 footer without its payload gives null, not the default footer.
                    paging.data_?.paging_footer_type_3?.let {
                        DTPagerFooterDataType3(
                            textContainers = it.text_containers.map { container ->
                                DTPagerFooterDataType3.TextContainer(
                                    title = SnippetDataConverter.toZTextData(
                                        container.title,
                                        textAlignment = "center",
                                        textStyle = Font.Token.TOKEN_TYPE_TITLE_3,
                                        textColor = R.attr.color_text_primary
                                    ),
                                    subtitle = SnippetDataConverter.toZTextData(
                                        container.subtitle1,
                                        textAlignment = "center",
                                        textStyle = Font.Token.TOKEN_TYPE_LABEL_2,
                                        textColor = R.attr.color_text_tertiary
                                    ),
                                    bubbleSnippet = container.identity?.let { it ->
                                        SnippetDataConverter.toIdentityData(
                                            it
                                        )
                                    }
                                )
                            }
                        )
                    }
                }
                // Type 2 gives no footer at all, unlike unknown types, which get the default.
                PagingFooterType.PAGING_FOOTER_TYPE_2 -> null
                else -> {
                    // Any other type falls back to the default footer.
                    DTDefaultPagingFooterData()
                }
            }

        /**
         * Returns a new list in input order; the caller's list is not modified, though the last
         * item's fields are changed in place.
         */
        fun prepareList(list: List<*>?): ArrayList<UniversalRvData> {
            val listData = ArrayList<UniversalRvData>()
            // A null list gives an empty result. Every element must be a UniversalRvData: the cast
            // below throws on any other value, including a null element.
            list?.forEachIndexed { index, u ->
                val data = u as UniversalRvData
                // Only the final element is reshaped, so a list of one item has that single item
                // treated as the last.
                if (index == list.size - 1) {
                    // The last item loses its bottom border, bottom corners and bottom spacing.
                    val baseData = (data as? DTBaseSnippetData)?.apply {
                        border?.let {
                            // Left, top and right sides are kept as they were; only the bottom
                            // side is set to false. A missing border stays missing.
                            border?.config = Border.Config(
                                border?.config?.left,
                                border?.config?.top,
                                border?.config?.right,
                                false
                            )
                        }
                        // The top corners are kept, both bottom corners become false. If
                        // cornerRadiusData was null, the top corners become null too.
                        cornerRadiusData = CornerRadiusData(
                            cornerRadiusData?.isTopLeft,
                            cornerRadiusData?.isTopRight,
                            false,
                            false
                        )
                        // Only the bottom spacing becomes 0; start, end and top are copied. A null
                        // outerSpacing turns into an ItemSpacing with null start, end and top.
                        outerSpacing = ItemSpacing(
                            outerSpacing?.start,
                            outerSpacing?.end,
                            outerSpacing?.top,
                            0
                        )
                        // Same rule as outerSpacing: the bottom inner padding becomes 0 and the
                        // other sides are kept.
                        innerSpacing = ItemSpacing(
                            innerSpacing?.start,
                            innerSpacing?.end,
                            innerSpacing?.top,
                            0
                        )
                    }
                    (baseData as? UniversalRvData)?.let {
                        listData.add(it)
                    }
                } else
                    listData.add(data)
            }
            return listData
        }

    }
}
