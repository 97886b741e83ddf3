package com.zomato.dining.search.prefetch

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.dining.home.prefetch.DiningPrefetchedResultModel

/**
 * The search page's cache of prefetched results: results are kept per tab key (a tab id, or
 * "parent->child" for a sub-tab), together with the filters applied to them and the list state
 * to restore when the tab is shown again.
 */
interface SearchPrefetchRepository {
    fun getResultLiveData(): MutableLiveData<DiningPrefetchedResultModel>

    fun getPrefetchedResult(): DiningPrefetchedResultModel?

    fun onTabChanged(requestType: RequestType, oldKey: String?, newKey: String?)

    fun addAppliedKeys(appliedKeys: Set<String>)

    fun removeAppliedKeys(removedKeys: Set<String>)

    fun isTabKeyEqual(key: String?, newKey: String?): Boolean

    fun setCacheFlag(isRefresh: Boolean?)

    fun getTabIdMap(): HashMap<String?, String?>

    fun getReverseTabMap(): HashMap<String?, String?>

    fun getCurrentKey(): String?

    fun setCurrentKey(k: String?)

    fun saveState(parcelable: Parcelable?)

    fun restoreState(): Parcelable?

    fun setPrefetchFlag(value: Boolean?)

    fun getLastRequestPair(): Pair<String?, String?>?

    fun getAppliedKeysMap(): HashMap<String, MutableSet<String>>

    fun isPrefetchAvailable(): Boolean
}
