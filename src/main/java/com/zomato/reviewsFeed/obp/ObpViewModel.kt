package com.zomato.reviewsFeed.obp

import android.os.Bundle

import com.application.zomato.gooutandroid.init.clevertap.TargetCallback
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ObpViewModel(obpBaseRepository: ObpBaseRepository, val arguments : Bundle?) {
    /** The page's rows, appended to by each successful load (see TargetCallback). */
    val rvDataList = arrayListOf<UniversalRvData>()

    /**
     * The load result curated into rows: success carries rvDataList, loading and errors carry no
     * data.
     */
    val itemsLiveData = LiveDataMapper.map(obpBaseRepository.resultLiveData, TargetCallback(this))
}
