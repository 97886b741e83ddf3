package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlin.jvm.functions.o

/**
 * Turns server snippet responses into adapter rows.
 */
interface SnippetConverter {
    /**
     * The result pairs a (String, Map<String, Int>) pair with the converted rows.
     */
    fun convertSnippetResponses(
        snippets: List<SnippetResponseData>?,
        groupId: String,
        groupNested: Boolean,
        actionProvider: ((SnippetResponseData) -> List<UniversalRvData>)?,
    ): Pair<Pair<String, Map<String, Int>>, List<UniversalRvData>>

    /**
     * Returns an ArrayList even when items is null.
     */
    fun filterItems(items: ArrayList<*>?, keys: Set<*>, action: o?): ArrayList<*>
}
