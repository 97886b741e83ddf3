/*
 * Builds the display state for a stacked multi-card aero bar from an AeroBarData that holds one
 * AeroBarData entry per cart. getMultiCardDataFromAeroBarData copies that entry list, the
 * listeners and the item sizes, fills the titles from string resources, and asks the helper
 * methods for a shared right button and its tooltip. The button helpers check every entry: the
 * button is dropped when any entry refuses it, and its enabled or disabled variant comes from the
 * first entry that carries one. The tooltip helper then sizes the tooltip to the screen width left
 * beside that button.
 */
package com.zomato.android.zcommons.aerobar

import android.content.res.Resources
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import java.io.Serializable

/**
 * Holds the per-cart entries in items, along with the click and removal callbacks and the last
 * measured item height and width, so the whole stack can be rendered from one object.
 */
data class MultiCardAeroBarData(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val subtitle2: TextData? = null,
    val items: List<AeroBarData>? = null,
    var isExpanded: Boolean? = false,
    var multiCardAeroBarRemovalInteraction: MultiCardAeroBarRemovalInteraction? = null,
    var aeroBarClickListener: AeroBarClickListener? = null,
    var currentAeroBarItemHeight: Int? = null,
    var currentAeroBarItemWidth: Int? = null,
    var shouldTrackImpression: Boolean? = null,
    var subtitle2Text: TextData? = null,
    var collapsedStateSubtitle2Text: TextData? = null,
    var rightButtonData: ButtonData? = null,
    var rightButtonTooltipData: TooltipSnippetType3Data? = null
) : Serializable {

    fun getCommonRightButtonData(data: AeroBarData): ButtonData? {
        // The `!= false` check lets a null list through as well as an empty one. In both cases the
        // state lookup just returns null.
        return if (data.multiCardAeroBarData?.all { it.shouldShowRightButton() } != false) {
            getRightButtonDataState(data)
        } else {
            null
        }
    }

    fun getRightButtonDataState(data: AeroBarData? = null): ButtonData? {
        // The enabled variant is used unless some entry reports MRO disabled. A single disabled
        // entry switches the whole stack to the disabled button.
        return if (data?.multiCardAeroBarData?.all { it.isMroAerobarEnabled() } != false) {
            data?.multiCardAeroBarData
                ?.firstOrNull { it.rightButtonEnabledStateData != null }
                ?.rightButtonEnabledStateData
        } else {
            data?.multiCardAeroBarData
                ?.firstOrNull { it.rightButtonDisabledStateData != null }
                ?.rightButtonDisabledStateData
        }
    }

    fun getRightButtonTooltipData(data: AeroBarData? = null): TooltipSnippetType3Data? {
        // This check returns early only when some entry refuses the button. A null entry list
        // still continues, and the lookups below then yield null.
        if (data == null || data.multiCardAeroBarData?.all { it.shouldShowRightButton() } == false) {
            return null
        }

        // The tooltip is read from the same entry whose state data is chosen for the button. If
        // that entry has no tooltip, the result is null even when a later entry has one.
        val relevantTooltip = if (data.multiCardAeroBarData?.all { it.isMroAerobarEnabled() } != false) {
            data.multiCardAeroBarData
                ?.firstOrNull { it.rightButtonEnabledStateData != null }
                ?.rightButtonEnabledToolTip
        } else {
            data.multiCardAeroBarData
                ?.firstOrNull { it.rightButtonDisabledStateData != null }
                ?.rightButtonDisabledToolTip
        }

        val rightButtonData = getCommonRightButtonData(data)

        // Example: a 200px button with 12dp = 36px at density 3 gives (200+36)/2 = 118px. On a
        // 1080px screen the tooltip width is then (1080-72-118)/3 ≈ 296.67dp, because the float
        // density keeps the fraction.
        val widthRequired = ViewUtils2.getButtonWidth(
            ResourceUtils.getContext(),
            ViewUtils2.getButtonSize(rightButtonData?.size),
            ViewUtils2.getButtonType(rightButtonData?.type),
            rightButtonData?.text.orEmpty(),
        ).toInt().run {
            plus(ViewUtils2.dpToPx(12))
                .div(2)
        }

        // Width left for the tooltip, converted back from pixels
        return relevantTooltip?.copy(
            tooltipContainerData = relevantTooltip.tooltipContainerData?.copy(
                width = (ViewUtils2.getScreenWidth().minus(ViewUtils2.dpToPx(24)).minus(widthRequired))
                    .div(Resources.getSystem().displayMetrics.density)
                    .toDouble()
            )
        )
    }

    /**
     * With 3 carts the title is the resource string followed by " (3)". A null list leaves only
     * the resource string.
     */
    fun getMultiCardDataFromAeroBarData(aeroBarData: AeroBarData): MultiCardAeroBarData {
        return MultiCardAeroBarData(
            title = TextData(
                ResourceUtils.getString(R.string.aerobar_saved_cart_your_carts) +
                    aeroBarData.multiCardAeroBarData?.size?.let {
                        " (${aeroBarData.multiCardAeroBarData.size})"
                    }.orEmpty()
            ),
            subtitle = TextData(ResourceUtils.getString(R.string.aerobar_saved_cart_clear_all)),
            subtitle2 = TextData(
                text = if (aeroBarData.multiCardAeroBarData?.size.let {
                        // A null list or a single cart gives empty subtitle2 text, so the "all
                        // carts" label appears only for two or more carts.
                        it != null && it > 1
                    }) {
                    ResourceUtils.getString(R.string.aerobar_button_all_carts)
                } else {
                    ""
                },
                suffixIcon = IconData(
                    "e873",
                    size = 30,
                    colorData = ColorData("theme", "500")
                )
            ),
            items = aeroBarData.multiCardAeroBarData,
            isExpanded = aeroBarData.multiCardAeroBarExpanded ?: false,
            multiCardAeroBarRemovalInteraction = aeroBarData.multiCardAeroBarInteraction,
            aeroBarClickListener = aeroBarData.aeroBarClickListener,
            currentAeroBarItemHeight = aeroBarData.currentAeroBarItemHeight,
            currentAeroBarItemWidth = aeroBarData.currentAeroBarItemWidth,
            shouldTrackImpression = aeroBarData.isShouldTrackMultiCartImpression,
            subtitle2Text = aeroBarData.subtitleTextData,
            collapsedStateSubtitle2Text = TextData(
                text = ResourceUtils.getString(R.string.aerobar_saved_cart_view_all),
                suffixIcon = IconData(
                    "e873",
                    size = 30,
                    colorData = ColorData("theme", "500")
                )
            ),
            rightButtonData = getCommonRightButtonData(aeroBarData),
            rightButtonTooltipData = getRightButtonTooltipData(aeroBarData)
        )
    }
}
