package com.zomato.reviewsFeed.obp

import android.os.Bundle

import com.zomato.lifecycle.LiveDataMapper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ObpViewModel(obpBaseRepository: ObpBaseRepository, val arguments : Bundle?) {
    val items = arrayListOf<UniversalRvData>()
    /**
     * Emits null whenever the resource carries no data, for example while loading or after an
     * error.
     */
    val itemsLiveData = LiveDataMapper.map(obpBaseRepository.resultLiveData) {
        it.data?.recyclerViewList
    }
}
