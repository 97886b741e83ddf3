package com.zomato.library.locations.search.api

import androidx.lifecycle.LiveData
import com.zomato.commons.network.Resource
import com.zomato.library.locations.search.model.OpenSelectionPageData
import com.zomato.library.locations.search.model.SelectionPageData

/**
 * Loads a selection page; every outcome, errors included, arrives on the live data.
 */
interface SelectionRepository {
    fun selectionLiveData(): LiveData<Resource<SelectionPageData>>

    suspend fun fetchSelection(openSelectionPageData: OpenSelectionPageData?)
}
