/*
 * Describes one filter pill: its title, its selection state, its type config and the keys tying it
 * to a parent, a modal and a modal section.
 */
package com.application.zomato.eduikit.filters

import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.common.FilterItem
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class FilterPillData(
    val title: ZTextData? = null,
    override val id: String? = null,
    override val parentId: String? = null,
    override var isSelected: Boolean? = false,
    val filterDataConfig: FilterData.FilterTypeData? = null,
    val modalKey: String? = null,
    override val postKey: String? = null,
    override val isSingleSelect: Boolean? = false,
    override val filterGroup: FilterGroup = FilterGroup.FILTER_GROUP_PILL,
    val modalFilterSectionSelectionId: String? = null
) : BaseTrackingData(), Serializable, UniversalRvData, FilterItem
