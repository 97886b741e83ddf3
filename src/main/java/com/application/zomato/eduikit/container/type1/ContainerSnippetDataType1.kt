/*
 * Builds the list-item model for a type-1 container snippet from either a proto message
 * (fromProto) or a legacy ContainerSnippetData1 (fromLegacyData). The proto path converts each
 * field through SnippetDataConverter and ClickActionMapper, leaves absent optional parts null, and
 * then attaches tracking data to the finished object. The legacy path copies a smaller set of
 * fields and rebuilds the rating as a proto RatingData. Nested data classes hold the bottom strip
 * and the two-part right container.
 */
package com.application.zomato.eduikit.container.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ContainerSnippetType1
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.RatingData
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.snippets.V4RatingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every field defaults to null, so each factory fills only the fields it has a source for;
 * toggleIconData overrides the property declared by ToggleIconProvider.
 */
data class ContainerSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val separatorData: SnippetConfigSeparatorType? = null,
    val leftTagData: TagData? = null,
    val ratingData: RatingData? = null,
    val rightButtonData: ButtonData? = null,
    override val toggleIconData: EdToggleIconData? = null,
    val rightTitleData: ZTextData? = null,
    val rightSubtitleData: ZTextData? = null,
    val rightContainerData: RightContainerData? = null,
    val bottomContainerData: BottomContainerData? = null,
    val clickAction: ActionItemData? = null,
    val buttonData: ButtonData? = null,
    val rightBottomButtonData: ButtonData? = null,
) : DTBaseSnippetData(), ToggleIconProvider, UniversalRvData {
    companion object {

        /**
         * The title and the three subtitles are always passed to toZTextData, even when the proto
         * field is absent. The title uses the TITLE_3 token and the subtitles use LABEL_3. The
         * right title and right subtitle are converted only when present and use the converter's
         * default font.
         */
        fun fromProto(containerData: ContainerSnippetType1): ContainerSnippetDataType1 {
            val titleData = SnippetDataConverter.toZTextData(containerData.title, fontType = Font.Token.TOKEN_TYPE_TITLE_3)
            val subtitle1Data = SnippetDataConverter.toZTextData(containerData.subtitle1, fontType = Font.Token.TOKEN_TYPE_LABEL_3)
            val subtitle2Data = SnippetDataConverter.toZTextData(containerData.subtitle2, fontType = Font.Token.TOKEN_TYPE_LABEL_3)
            val subtitle3Data = SnippetDataConverter.toZTextData(containerData.subtitle3, fontType = Font.Token.TOKEN_TYPE_LABEL_3)
            val leftTagData = containerData.left_tag?.let { SnippetDataConverter.toTagData(it) }
            // Kept as the proto RatingData itself rather than being converted to a UI type, which
            // lets both factories fill it with the same type.
            val ratingData = containerData.rating_tag
            val rightButtonData = containerData.right_button?.let { SnippetDataConverter.toButtonData(it) }
            val toggleIconData = containerData.toggle_icon?.let { SnippetDataConverter.toToggleIconData(it) }
            val rightTitleData = containerData.right_title?.let { SnippetDataConverter.toZTextData(it) }
            val rightSubtitleData = containerData.right_subtitle?.let { SnippetDataConverter.toZTextData(it) }
            // Created whenever the proto has a right container, even if both items inside it are
            // absent. Its corner radius is copied unchanged, while the bottom container's radius
            // goes through toCornerRadius.
            val rightContainerData = containerData.right_container?.let {
                RightContainerData(
                    topContainer = it.top_container?.let { RightContainerData.ContainerItem.fromProto(it) },
                    bottomContainer = it.bottom_container?.let { RightContainerData.ContainerItem.fromProto(it) },
                    cornerRadius = it.corner_radius,
                    clickAction = it.click_action?.let { ClickActionMapper.toActionItemData(it) },
                )
            }
            // The bottom title is converted whether or not it is present; the icon, colour and
            // click action stay null when missing.
            val bottomContainerData = containerData.bottom_container?.let {
                BottomContainerData(
                    titleData = SnippetDataConverter.toZTextData(it.title),
                    rightIconData = it.right_icon?.let { SnippetDataConverter.toIconData(it) },
                    bgColor = it.bg_color?.let { SnippetDataConverter.toColorData(it) },
                    cornerRadius = SnippetDataConverter.toCornerRadius(it.corner_radius),
                    clickAction = it.click_action?.let { ClickActionMapper.toActionItemData(it) }
                )
            }
            val clickAction = containerData.click_action?.let { ClickActionMapper.toActionItemData(it) }
            val buttonData = containerData.button?.let { SnippetDataConverter.toButtonData(it) }
            val rightBottomButtonData = containerData.right_bottom_button?.let { SnippetDataConverter.toButtonData(it) }

            return ContainerSnippetDataType1(
                titleData = titleData,
                subtitle1Data = subtitle1Data,
                subtitle2Data = subtitle2Data,
                subtitle3Data = subtitle3Data,
                leftTagData = leftTagData,
                ratingData = ratingData,
                rightButtonData = rightButtonData,
                toggleIconData = toggleIconData,
                rightTitleData = rightTitleData,
                rightSubtitleData = rightSubtitleData,
                rightContainerData = rightContainerData,
                bottomContainerData = bottomContainerData,
                clickAction = clickAction,
                buttonData = buttonData,
                rightBottomButtonData = rightBottomButtonData
            ).apply {
                // Tracking is attached inside apply so it lands on the instance being returned. A
                // missing snippet_common_data passes null tracking.
                TrackingUtils.attachTracking(this, containerData.snippet_common_data?.tracking_data)
            }
        }

        /**
         * Accepts null input; in that case every text is created from null and the other fields
         * stay null, except the toggle icon. This path never sets clickAction, the right or bottom
         * containers, buttonData or rightBottomButtonData, and attaches no tracking. It is the
         * only factory that sets separatorData.
         */
        fun fromLegacyData(data: ContainerSnippetData1?): ContainerSnippetDataType1 {
            // All six texts are created with the same type argument, 12, so this path does not
            // vary the font between the title and the subtitles.
            val titleData = ZTextData.create(12, data?.title)
            val rightTitleData = ZTextData.create(12, data?.rightTitle)
            val rightSubtitleData = ZTextData.create(12, data?.rightSubtitle)
            val subtitle1Data = ZTextData.create(12, data?.subtitle1)
            val subtitle2Data = ZTextData.create(12, data?.subtitle2)
            val subtitle3Data = ZTextData.create(12, data?.subtitle3)
            val separatorData = data?.separator?.snippetConfigSeparatorType

            val viewAllButton = data?.leftTagData
            // Only a V4RatingData is used. Any other rating type, or a missing one, yields null
            // through the safe cast, so ratingData ends up null.
            val priceBand = data?.ratingData?.ratingData as? V4RatingData

            // A rating is built only when the V4 data has a title. Missing text becomes "", and a
            // missing band colour gives empty tint and type. For example, a title with text "4.2"
            // and no colours yields Text("4.2", color = null) and Color("", "").
            val fixedPriceData = priceBand?.title?.let {
                RatingData(
                    rating = Text(
                        text = it.text ?: "",
                        color = it.color?.let { color -> SnippetDataConverter.toProtoColor(color) }
                    ),
                    color = Color(
                        tint = priceBand.color?.tint ?: "",
                        type = priceBand.color?.type ?: ""
                    )
                )
            }
            val rightButtonData = data?.rightButtonData
            // The legacy path always supplies a default toggle icon and never null. In fromProto
            // the toggle icon is null whenever the proto lacks one.
            val toggleIconData = EdToggleIconData()
            return ContainerSnippetDataType1(
                titleData = titleData,
                subtitle1Data = subtitle1Data,
                subtitle2Data = subtitle2Data,
                subtitle3Data = subtitle3Data,
                separatorData = separatorData,
                leftTagData = viewAllButton,
                ratingData = fixedPriceData,
                rightButtonData = rightButtonData,
                toggleIconData = toggleIconData,
                rightTitleData = rightTitleData,
                rightSubtitleData = rightSubtitleData
            )
        }
    }

    /**
     * Filled only by fromProto. Unlike RightContainerData and ContainerItem, this class implements
     * Serializable.
     */
    data class BottomContainerData(
        val titleData: ZTextData? = null,
        val rightIconData: IconData? = null,
        val bgColor: ColorData? = null,
        val cornerRadius: Float? = null,
        val clickAction: ActionItemData? = null,
    ): Serializable {
        companion object
    }

    /**
     * The two stacked items share one corner radius and one click action.
     */
    data class RightContainerData(
        val topContainer: ContainerItem? = null,
        val bottomContainer: ContainerItem? = null,
        val cornerRadius: Float? = null,
        val clickAction: ActionItemData? = null,
    ) {
        companion object {}

        data class ContainerItem(
            val titleData: ZTextData? = null,
            val subtitleData: ZTextData? = null,
            val bgColor: ColorData? = null
        ) {
            companion object {
                /**
                 * Arguments are passed by position in the constructor's order: title, subtitle,
                 * background colour. The title is always converted, while the subtitle and colour
                 * are converted only when present.
                 */
                fun fromProto(item: ContainerSnippetType1.RightContainer.ContainerItem): ContainerItem {
                    return ContainerItem(
                        SnippetDataConverter.toZTextData(item.title),
                        item.subtitle?.let { SnippetDataConverter.toZTextData(it) },
                        item.bg_color?.let { SnippetDataConverter.toColorData(it) }
                    )
                }
            }
        }
    }
}
