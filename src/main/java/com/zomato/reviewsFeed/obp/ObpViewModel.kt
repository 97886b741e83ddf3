package com.zomato.reviewsFeed.obp

import android.os.Bundle

import com.application.zomato.gooutandroid.init.clevertap.TargetCallback
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ObpViewModel(private val obpBaseRepository: ObpBaseRepository, val arguments : Bundle?) {
    /** The page's rows, appended to by each successful load (see TargetCallback). */
    val rvDataList = arrayListOf<UniversalRvData>()

    /**
     * The load result curated into rows: success carries rvDataList, loading and errors carry no
     * data.
     */
    val itemsLiveData = LiveDataMapper.map(obpBaseRepository.resultLiveData, TargetCallback(this))

    /**
     * Loads the tab [tabId] afresh: the rows of an earlier load are dropped first, as each
     * successful load appends to rvDataList. The restaurant comes from the tab's support bundle.
     */
    fun getFetchItemData(tabId: String) {
        rvDataList.clear()
        val resId = arguments?.getBundle(ObpBaseFragment.SUPPORT_BUNDLE_KEY)
            ?.takeIf { it.containsKey("res_id") }
            ?.getInt("res_id")
        obpBaseRepository.fetchTabItems(tabId, resId)
    }
}
