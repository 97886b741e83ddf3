/*
 * Holds the configuration of a collapsible button item in a list: a label for each of two states,
 * colors, corner radii, spacing, tracking data, a required click action and optional display
 * flags. Every constructor field except clickAction has a default. The class implements list-item
 * and holder interfaces, so shared list code can read background color, radii and spacing through
 * them.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ExpandableHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * As a data class, its equals, hashCode and copy cover only constructor fields. So
 * layoutConfigData is ignored by equality and reset to its default in copies. Each omitted label
 * argument resolves its string resource again at construction.
 */
data class ZCollapsibleButtonRendererData(
    var expandedText: TextData? = TextData(
        getString2(R.string.see_less),
        ColorData("theme", "500"),
        suffixIcon = IconData(SEE_MORE_DEFAULT_SUFFIX_ICON)
    ),
    var collapsedText: TextData? = TextData(
        getString2(R.string.see_more),
        ColorData("theme", "500"),
        suffixIcon = IconData(SEE_LESS_DEFAULT_SUFFIX_ICON)
    ),
    override var bgColor: ColorData? = ColorData("white", "500"),
    val borderColor: ColorData? = ColorData("grey", "200"),
    val clickAction: ActionItemData,
    var isExpanded: Boolean? = false,

    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,

    override var spacingConfiguration: SpacingConfiguration? = null,
    override var trackingDataList: List<TrackingData>? = null,
    var shouldHideOnExpand: Boolean? = null,
    var shouldShowFullWidth: Boolean? = null,
    override var startShimmer: Boolean? = null, // to shimmer the button
    var shouldShowSeparator: Boolean? = null, // to show the separator
    var shouldHideText: Boolean? = null,
    var buttonGravity: Int? = null,
) : BaseTrackingData(),UniversalRvData, BackgroundColorHolder, CornerRadiusHolder, SpacingConfigurationHolder, ExpandableHolder {

    /**
     * It is declared in the body, so it can only be replaced after construction. The default uses
     * the same dimension resource for both content padding and horizontal constraint.
     */
    var layoutConfigData: LayoutConfigData? = LayoutConfigData(
        buttonContentHorizontalPadding = R.dimen.dimen_10,
        horizontalConstraint = R.dimen.dimen_10
    )

    /**
     * These are the suffix icon codes used by the default labels. The default expandedText takes
     * SEE_MORE_DEFAULT_SUFFIX_ICON, and the default collapsedText takes
     * SEE_LESS_DEFAULT_SUFFIX_ICON.
     */
    companion object {
        const val SEE_MORE_DEFAULT_SUFFIX_ICON = "e824"
        const val SEE_LESS_DEFAULT_SUFFIX_ICON = "e821"
   }
}
