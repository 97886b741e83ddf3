/*
 * Turns a V2ImageTextSnippetDataType22 into a ZV2ImageTextSnippetDataType22 that is ready to
 * display. Each text field gets a per-field style value and, for some fields, a colour. The prefix
 * icons of four subtitles are moved into their own icon fields. Tracking data is copied from the
 * source onto the result. The companion converter changes its input, so one source object should
 * be converted only once.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider

/**
 * Display data for this snippet type. spanLayoutConfig has no default, so every direct
 * construction must pass it. The converter never sets spacingConfiguration, so on converted
 * instances it stays null.
 */
data class ZV2ImageTextSnippetDataType22(
    val iconData: ZIconData? = null,
    val tagData: TagData? = null,
    val imageData: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val subtitle5Data: ZTextData? = null,
    override val rightToggleButton: ToggleButtonData? = null,
    val clickAction: ActionItemData? = null,
    val subtitleIcon: IconData? = null,
    val subtitle2Icon: IconData? = null,
    val subtitle3Icon: IconData? = null,
    val subtitle5Icon: IconData? = null,
    val tags: List<TagData>? = null,
    val gradientColorData: GradientColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    override var spanLayoutConfig: SpanLayoutConfig?,
    var marginLayoutConfig: LayoutConfigData = LayoutConfigData()
) : BaseSnippetData(),
    UniversalRvData,
    RvDataHelper,
    SpacingConfigurationHolder,
    SpanLayoutConfigAware,
    RightToggleButtonProvider {
    companion object {
        /**
         * Builds the display copy field by field. tagData, tags, gradient, toggle button and
         * clickAction are passed through unchanged. iconData is wrapped only when it is non-null.
         * After construction, also() copies the base tracking data from the source onto the new
         * instance.
         */
        fun fromV2Data(data: V2ImageTextSnippetDataType22, marginLayoutConfig: LayoutConfigData): ZV2ImageTextSnippetDataType22 {
            // Prefix icons are moved out of the subtitle texts into separate fields
            val subtitleIcon = data.subtitleData?.prefixIcon
            val subtitle2Icon = data.subtitle2Data?.prefixIcon
            val subtitle3Icon = data.subtitle3Data?.prefixIcon
            val subtitle5Icon = data.subtitle5Data?.prefixIcon
            // The icons are read before this clearing step; reversing the order would lose them.
            // Clearing writes to the caller's objects, so converting the same input a second time
            // gives null icon fields. subtitle4Data is never cleared, so its prefix icon stays
            // inside the text.
            data.subtitleData?.prefixIcon = null
            data.subtitle2Data?.prefixIcon = null
            data.subtitle3Data?.prefixIcon = null
            data.subtitle5Data?.prefixIcon = null
            return ZV2ImageTextSnippetDataType22(
                iconData = data.iconData?.let { ZIconData.createWithDefaults(it) },
                tagData = data.tagData,
                imageData = ZImageData.fromImageData(data.imageData, bgColorResId = R.color.sushi_grey_100),
                titleData = ZTextData.create(34, data.titleData),
                subtitleData = ZTextData.create(23, data.subtitleData, textColorResId = R.color.sushi_grey_900),
                subtitle2Data = ZTextData.create(23, data.subtitle2Data, textColorResId = R.color.sushi_grey_900),
                subtitle3Data = ZTextData.create(12, data.subtitle3Data, textColorAttr = R.attr.color_text_default),
                subtitle4Data = ZTextData.create(23, data.subtitle4Data, textColorResId = R.color.sushi_grey_900),
                subtitle5Data = ZTextData.create(23, data.subtitle5Data),
                subtitleIcon = subtitleIcon,
                subtitle2Icon = subtitle2Icon,
                subtitle3Icon = subtitle3Icon,
                subtitle5Icon = subtitle5Icon,
                tags = data.tags,
                gradientColorData = data.gradientData,
                spanLayoutConfig = data.spanLayoutConfig,
                rightToggleButton = data.toggleButtonData,
                clickAction = data.clickAction,
                marginLayoutConfig = marginLayoutConfig
            ).also { it.extractAndSaveBaseTrackingData(data) }
        }

        /**
         * Same conversion, with a freshly built LayoutConfigData as the margin config.
         */
        fun fromV2DataDefault(data: V2ImageTextSnippetDataType22): ZV2ImageTextSnippetDataType22 {
            return fromV2Data(data, LayoutConfigData())
        }
    }
}
