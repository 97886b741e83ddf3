/*
 * Holds one prefetched dining search result with the filters behind it, a saved Parcelable state,
 * fetch time, validity and tracking flags, and result ids.
 */
package com.zomato.dining.home.prefetch

import android.os.Parcelable
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

class DiningPrefetchedResultModel: Serializable {
    var filterInfo: SearchData.FilterInfo? = null
    var appliedFilterList: MutableSet<String> = LinkedHashSet()
    var searchResponse: DiningSearchAPIResponse? = null
    var currentState: Parcelable? = null
    var prefetchedAt: Long = 0
    var isPrefetchedResult: Boolean = false
    var isValidNow: Boolean = true
    /**
     * An alias that reads and writes isValidNow; the JvmName keeps its Java setter from clashing
     * with the setValidNow generated for isValidNow.
     */
    var validNow: Boolean
        get() = isValidNow
        @JvmName("setValidNowAlias")
        set(value) {
            isValidNow = value
        }
    var isTracked: Boolean = false
    var resultId: String? = null
    var resultUniqueId: String? = null
    var results: ArrayList<SnippetResponseData> = ArrayList()
}
