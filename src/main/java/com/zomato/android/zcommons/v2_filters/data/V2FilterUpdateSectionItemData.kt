/*
 * Pairs a nullable update type with current and old string-keyed maps of recycler item lists, each
 * defaulting to empty.
 */
package com.zomato.android.zcommons.v2_filters.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class V2FilterUpdateSectionItemData(
    var updateType: String?,
    var currentSectionItemsMap: Map<String, List<UniversalRvData>> = mutableMapOf(),
    var oldSectionItemsMap: Map<String, List<UniversalRvData>> = mutableMapOf()
) : Serializable
