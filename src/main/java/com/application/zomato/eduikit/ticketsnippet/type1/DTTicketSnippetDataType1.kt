/*
 * Converts a TicketSnippetType1.Item proto message into a ticket snippet data class that also
 * implements UniversalRvData. fromItem is the entry point. It styles each top-level text with a
 * fixed font token, color attribute and centered alignment, and delegates nested sub-messages to
 * the companion mappers of DTBottomContainer, DTMiddleContainer and DTTextContainer. Optional
 * proto fields become null through safe-call lets. Tracking data is attached only after the whole
 * object has been built.
 */
package com.application.zomato.eduikit.ticketsnippet.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.TicketSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so the class can be constructed with any subset of fields.
 * identity is a var because it overrides a property declared in DTBaseSnippetData.
 */
data class DTTicketSnippetDataType1(
    val topTitle: ZTextData? = null,
    val image1: ImageData? = null,
    val image2: ImageData? = null,
    val title: ZTextData? = null,
    val title2: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val bottomContainer: DTBottomContainer? = null,
    val clickAction: ActionItemData? = null,
    override var identity: EdIdentificationData? = null,
    val snippetBgColor: ColorData? = null,
    val separatorData: DTSeparatorData? = null,
    val snippetCornerRadius: Float? = null,
    val unlockTimestamp: Long? = null,
    val middleContainer: DTMiddleContainer? = null,
) : DTBaseSnippetData(), UniversalRvData {
    /**
     * Holds three sections: an optional top text pair, a list of middle text pairs and an optional
     * bottom text pair.
     */
    data class DTBottomContainer(
        val topContainer: DTTextContainer? = null,
        val middleContainer: List<DTTextContainer>? = null,
        val bottomContainer: DTTextContainer? = null,
    ) {
        companion object BottomContainerCompanion {
            /**
             * Top and bottom stay null when the proto field is absent. The middle list is mapped
             * in order and then cut to its first three entries: five proto entries yield three,
             * and an empty proto list yields an empty list rather than null.
             */
            fun fromBottomContainer(container: TicketSnippetType1.Item.BottomContainer): DTBottomContainer =
                DTBottomContainer(
                    topContainer = container.top_container?.let {
                        DTTextContainer.fromTextContainer(container = it)
                    },
                    middleContainer = container.middle_container.map {
                        DTTextContainer.fromTextContainer(container = it)
                    }.take(n = 3),
                    bottomContainer = container.bottom_container?.let {
                        DTTextContainer.fromTextContainer(container = it)
                    },
                )
        }
    }

    /**
     * A single title/subtitle pair, reused for every slot of DTBottomContainer.
     */
    data class DTTextContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
    ) {
        companion object TextContainerMapper {
            /**
             * Each half is converted only when present, so either field can be null independently.
             * The title is styled as BODY_3 with the quaternary text color. The subtitle is styled
             * as TITLE_4 with the primary text color.
             */
            fun fromTextContainer(container: TicketSnippetType1.Item.TextContainer): DTTextContainer =
                DTTextContainer(
                    title = container.title?.let {
                        SnippetDataConverter.toZTextData(
                            text = it,
                            typeSize = Font.Token.TOKEN_TYPE_BODY_3,
                            colorToken = R.attr.color_text_quaternary,
                        )
                    },
                    subtitle = container.subtitle?.let {
                        SnippetDataConverter.toZTextData(
                            text = it,
                            typeSize = Font.Token.TOKEN_TYPE_TITLE_4,
                            colorToken = R.attr.color_text_primary,
                        )
                    },
                )
        }
    }

    data class DTMiddleContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val imageData: ImageData? = null,
        val bgColor: ColorData? = null,
        val border: Border? = null,
        val cornerRadius: Float? = null,
    ) {
        companion object MiddleContainerCompanion {
            /**
             * Only image, bg_color and border go through safe calls and may end up null. title and
             * subtitle are passed straight to the converter, relying on its default styling
             * parameters because no font token or color is given.
             */
            fun fromMiddleContainer(container: TicketSnippetType1.Item.MiddleContainer): DTMiddleContainer =
                DTMiddleContainer(
                    title = container.title.let {
                        SnippetDataConverter.toZTextData(
                            text = it,
                        )
                    },
                    subtitle = container.subtitle.let {
                        SnippetDataConverter.toZTextData(
                            text = it,
                        )
                    },
                    imageData = container.image?.let {
                        SnippetDataConverter.toImageData(
                            image = it,
                        )
                    },
                    bgColor = container.bg_color?.let {
                        SnippetDataConverter.toColorData(
                            color = it,
                        )
                    },
                    border = container.border?.let {
                        SnippetDataConverter.toBorderData(
                            border = it,
                        )
                    },
                    cornerRadius = ViewUtils2.toCornerRadius(container.corner_radius.toFloat()),
                )
        }
    }

    companion object {
        /**
         * The five top-level texts are converted without a null check at this level and are all
         * centered. topTitle uses LABEL_2, the two titles use TITLE_4 and the two subtitles use
         * BODY_3, all with the primary text color. Images, containers, click action, identity,
         * background and separator are converted only when their proto field is set.
         */
        fun fromItem(item: TicketSnippetType1.Item): DTTicketSnippetDataType1 {
            val ticketSnippetType1Item = DTTicketSnippetDataType1(
                topTitle = SnippetDataConverter.toZTextData(
                    text = item.top_title,
                    typeSize = Font.Token.TOKEN_TYPE_LABEL_2,
                    colorToken = R.attr.color_text_primary,
                    textAlignment = "center",
                ),
                image1 = item.image1?.let {
                    SnippetDataConverter.toImageData(
                        image = it,
                    )
                },
                image2 = item.image2?.let {
                    SnippetDataConverter.toImageData(
                        image = it,
                    )
                },
                title = SnippetDataConverter.toZTextData(
                    text = item.title,
                    typeSize = Font.Token.TOKEN_TYPE_TITLE_4,
                    colorToken = R.attr.color_text_primary,
                    textAlignment = "center",
                ),
                title2 = SnippetDataConverter.toZTextData(
                    text = item.title2,
                    typeSize = Font.Token.TOKEN_TYPE_TITLE_4,
                    colorToken = R.attr.color_text_primary,
                    textAlignment = "center",
                ),
                subtitle = SnippetDataConverter.toZTextData(
                    text = item.subtitle,
                    typeSize = Font.Token.TOKEN_TYPE_BODY_3,
                    colorToken = R.attr.color_text_primary,
                    textAlignment = "center",
                ),
                subtitle2 = SnippetDataConverter.toZTextData(
                    text = item.subtitle2,
                    typeSize = Font.Token.TOKEN_TYPE_BODY_3,
                    colorToken = R.attr.color_text_primary,
                    textAlignment = "center",
                ),
                bottomContainer = item.bottom_container?.let {
                    DTBottomContainer.fromBottomContainer(container = it)
                },
                clickAction = item.click_action?.let {
                    ClickActionMapper.toActionItemData(clickAction = it)
                },
                identity = item.identity?.let {
                    SnippetDataConverter.toEdIdentificationData(identity = it)
                },
                snippetBgColor = item.bg_color?.let {
                    SnippetDataConverter.toColorData(color = it)
                },
                separatorData = item.separator?.let {
                    SnippetDataConverter.toSeparatorData(separator = it)
                },
                snippetCornerRadius = item.corner_radius,
                unlockTimestamp = item.unlock_timestamp,
                middleContainer = item.middle_container?.let {
                    DTMiddleContainer.fromMiddleContainer(container = it)
                },
            )
            // Tracking is attached inside apply so TrackingUtils receives the fully built instance
            // as dataToBeTracked. The tracking data passed is null when snippet_common_data is
            // absent.
            return ticketSnippetType1Item.apply {
                TrackingUtils.attachTrackingData(
                    dataToBeTracked = this,
                    trackingData = item.snippet_common_data?.tracking_data,
                )
            }
        }
    }
}
