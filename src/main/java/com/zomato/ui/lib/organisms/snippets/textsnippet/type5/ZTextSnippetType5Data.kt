/*
 * Holds the display data for a text snippet made of a prefix icon, a title, up to three subtitles,
 * a left image and background, radius and spacing settings. fromNetworkData builds it from a
 * TextSnippetType5Data, wrapping each text and image in its UI type. It then copies tracking,
 * border and offset values onto the finished object.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientDataItem
import java.io.Serializable

/**
 * The overridden vars satisfy the spacing, background and gradient holder interfaces, so code
 * holding the snippet through those interfaces can change them after it is built.
 */
data class ZTextSnippetType5Data(
    val prefixIconData: ZIconData? = null,
    val titleData: ZTextData?,
    val subtitle1Data: ZTextData?,
    val subtitle2Data: ZTextData?,
    val subtitle3Data: ZTextData? = null,
    val leftImageData: ZImageData? = null,
    override var gradientColorData: GradientColorData? = null,
    override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    var layoutConfigData: LayoutConfigData? = null,
    val clickAction: ActionItemData? = null,
    val topSeparator: SnippetConfigSeparator?,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    var horizontalMargin: Float? = null
) : BaseSnippetData(), Serializable, SpacingConfigurationHolder, UniversalRvData, BackgroundColorHolder, GradientDataItem {

    companion object {
        fun fromNetworkData(networkData: TextSnippetType5Data): ZTextSnippetType5Data {

            // The title's prefix icon is shown separately, so it is taken off the title
            val prefixIcon = networkData.titleData?.prefixIcon
            // This changes the caller's network object. A second call on the same networkData
            // finds no prefix icon, so it returns a snippet with no prefix icon and a title
            // without one.
            networkData.titleData?.prefixIcon = null

            // The title is built with 25 and each subtitle with 23 plus R.color.sushi_grey_600.
            // spacingConfiguration and layoutConfigData are not passed here, so they start as
            // null.
            return ZTextSnippetType5Data(
                prefixIconData = ZIconData.create(prefixIcon),
                titleData = ZTextData.build(25, networkData.titleData),
                subtitle1Data = ZTextData.build(23, networkData.subtitle1Data, colorResId = R.color.sushi_grey_600),
                subtitle2Data = ZTextData.build(23, networkData.subtitle2Data, colorResId = R.color.sushi_grey_600),
                subtitle3Data = ZTextData.build(23, networkData.subtitle3Data, colorResId = R.color.sushi_grey_600),
                leftImageData = ZImageData.fromImageData(networkData.leftImageData),
                gradientColorData = networkData.gradientColorData,
                bgColor = networkData.bgColor,
                clickAction = networkData.clickAction,
                topSeparator = networkData.topSeparator,
                bottomRadius = networkData.bottomRadius,
                topRadius = networkData.topRadius
            ).also {
                // Tracking data is read from networkData inside also, after construction, so the
                // returned object already carries it.
                it.extractAndSaveBaseTrackingData(networkData)
                // These values are assigned after construction because they are not among this
                // class's constructor parameters.
                it.border = networkData.border
                it.shouldRemoveOffset  = networkData.shouldRemoveOffset
                it.shouldAddOffset  = networkData.shouldAddOffset
                it.horizontalMargin  = networkData.horizontalMargin
            }
        }
    }
}
