/*
 * Holds the content of one list snippet: a container, ribbon, title, subtitle, footer and a nested
 * ZProgressCircleModel. It also carries layout settings (spacing, span, circle size) that are
 * mutable vars, so other code can change them after construction.
 */
package com.zomato.ui.lib.data.progress

import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DefaultIndicatorProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.ContainerViewData
import com.zomato.ui.lib.data.RibbonData
import com.zomato.ui.lib.data.TitleBackgroundModel

/**
 * Only titleData and subTitleData must be non-null. Being a data class, equals and copy include
 * the var layout fields, so a changed spacing makes two otherwise equal items unequal.
 */
data class ZProgressCircleDataType1(
    val cardDetailData: ContainerViewData?,
    val ribbonData: RibbonData?,
    val titleData: ZTextData,
    val subTitleData: ZTextData,
    val footerData: TitleBackgroundModel?,
    val progressData: ZProgressCircleModel?,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    var progressCircleSize: Int? = null
) : BaseSnippetData(),
    UniversalRvData,
    DefaultIndicatorProvider,
    SpacingConfigurationHolder,
    SpanLayoutConfigAware {

    companion object
}
