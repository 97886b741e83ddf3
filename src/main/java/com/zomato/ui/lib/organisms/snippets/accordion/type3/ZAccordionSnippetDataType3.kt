/*
 * UI model for the third accordion snippet type, built from AccordionSnippetDataType3 by the
 * companion mapper, which converts text and icon data to their Z forms and turns the integer
 * expanded flag into a Boolean. expanded and curatedExpandedSnippets are mutable vars, so the open
 * state and child snippets can change on the same instance after mapping.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type3

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.ExpandableSnippetData

data class ZAccordionSnippetDataType3(
    override val id: String? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val icon: ZIconData? = null,
    override var expanded: Boolean = false,
    override var curatedExpandedSnippets: List<UniversalRvData>? = null,
    var paddingLayoutConfig: LayoutConfigData = LayoutConfigData(
        bottomSpacing = R.dimen.snippets_between_spacing,
        bottomMargin = R.dimen.snippets_between_spacing,
        rightSpacing = R.dimen.sushi_spacing_base,
        leftSpacing = R.dimen.sushi_spacing_base
    ),
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, ExpandableSnippetData, BackgroundColorHolder, IdentifiableData {
    /**
     * Returns true for every instance, whatever its field values.
     */
    override fun disableClickTracking(): Boolean {
        return true
    }

    companion object NetworkDataMapper {
        fun fromNetworkData(networkData: AccordionSnippetDataType3): ZAccordionSnippetDataType3 {
            // Only id, title, subtitle, icon and expanded come from the network object;
            // curatedExpandedSnippets, padding and bgColor keep their defaults. Example: expanded
            // 1 gives true, while 0, 2 or null give false.
            return ZAccordionSnippetDataType3(
                id = networkData.id,
                title = ZTextData.build(25, networkData.title),
                subtitle = ZTextData.build(
                    13,
                    networkData.subtitle,
                    textColorRes = R.color.sushi_grey_500
                ),
                icon = ZIconData.createWithDefaults(networkData.icon),
                expanded = (networkData.expanded == 1)
            ).apply {
                // Runs inside apply so the base tracking data lands on the newly built instance
                // before it is returned.
                extractAndSaveBaseTrackingData(networkData)
            }
        }
    }
}
