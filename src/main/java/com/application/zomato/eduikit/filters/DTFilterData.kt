/*
 * Holds filter pills and modal filter groups, and offers them as one flat FilterItem list to
 * FilterContainer users.
 */
package com.application.zomato.eduikit.filters

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.filters.common.FilterContainer
import com.application.zomato.eduikit.filters.common.FilterItem
import com.quavaren.snippetregistrykt.protos.FilterData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTFilterData(
    var filterPills: List<FilterPillData>? = null,
    val modalFilters: List<FilterData.ModalFilterItem>? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData, FilterContainer {

    /**
     * Computed on every read, so changes to the mutable filterPills show up at once.
     */
    override val allFilters: List<FilterItem>
        get() {
        val pillsList = filterPills.orEmpty()
        // Each modal filter's sections are flattened, then their filters are mapped; a null
        // modalFilters gives an empty list.
        val modalList = modalFilters
            ?.flatMap { it.filter_sections }
            ?.flatMap { it.filters }
            ?.map { FilterItemMapper.map(it) }
            .orEmpty()

        // Pills come first, then modal items; for example, 2 pills and 3 modal filters give 5
        // items.
        return pillsList + modalList
    }
}
