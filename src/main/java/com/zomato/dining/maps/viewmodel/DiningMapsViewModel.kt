/*
 * Holds the dining map's state as LiveData streams and runs fetches in viewModelScope, so a fetch
 * outlives a configuration change but ends with the view model. fetchMapData sends latitude,
 * longitude and update_list to the repository and posts the markers on success. handleRefreshPages
 * repeats the last requested point. Click actions go to DiningClickActionHandler. In this class
 * only markersLD and loadingLD are written.
 */
package com.zomato.dining.maps.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.zomato.commons.network.Resource
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.maps.data.DiningMarkerData
import com.zomato.dining.maps.network.DiningMapRepository
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Restaurants on the dining map around the camera: fetched each time the camera settles, or
 * again when a refresh asks for it.
 */
class DiningMapsViewModel(private val repo: DiningMapRepository) : ViewModel() {

    val markersLD = MutableLiveData<List<DiningMarkerData>?>()
    val addAddressMarkerLD = MutableLiveData<Boolean?>()
    val pillsLD = MutableLiveData<Pair<ColorData?, HorizontalListData?>?>()
    val zoomLD = MutableLiveData<Float?>()
    val tagLD = MutableLiveData<TagData?>()
    val primaryIconLD = MutableLiveData<IconData?>()
    val secondaryIconLD = MutableLiveData<IconData?>()
    /**
     * postValue lets these be set from the coroutine without switching threads.
     */
    val loadingLD = MutableLiveData<Boolean>()

    /**
     * Set before the fetch starts, so a failed or cancelled fetch still counts for the same-point
     * check.
     */
    private var lastLatLng: LatLng? = null
    private var fetchJob: Job? = null

    /**
     * Without forceUpdate a settle on the same point as the last fetch is skipped; a newer fetch
     * cancels the running one.
     */
    fun fetchMapData(latLng: LatLng, updateList: Boolean, forceUpdate: Boolean) {
        // For example, two camera stops at the same LatLng: the second returns here unless
        // forceUpdate is true. LatLng compares by value.
        if (!forceUpdate && latLng == lastLatLng) return
        lastLatLng = latLng
        // The previous job is cancelled before the new launch, so fetchJob only ever refers to the
        // latest request.
        fetchJob?.cancel()
        loadingLD.postValue(true)
        fetchJob = viewModelScope.launch {
            val params = hashMapOf<String, Any>(
                "latitude" to latLng.latitude,
                "longitude" to latLng.longitude,
                "update_list" to updateList
            )
            val response = repo.fetchDiningMaps(params)
            // Loading is cleared whether or not the call succeeded. On a non-success status,
            // markersLD keeps its last value.
            loadingLD.postValue(false)
            if (response.status == Resource.Status.SUCCESS) {
                // A success with no data or no markers posts null.
                markersLD.postValue(response.data?.markers)
            }
        }
    }

    /** A refresh action reloads the markers around the last camera position. */
    fun handleRefreshPages(actionItemData: ActionItemData?, forceUpdate: Boolean) {
        // Does nothing until a first fetch has recorded a point. forceUpdate true is needed to
        // repeat it, since the point always equals lastLatLng.
        lastLatLng?.let { fetchMapData(it, true, forceUpdate) }
    }

    fun handleMapClickActions(actionItemData: ActionItemData?, activity: Activity?) {
        actionItemData ?: return
        DiningClickActionHandler.handleClickAction(actionItemData, activity)
    }

    /**
     * Always builds a DiningMapsViewModel from the repository, whatever modelClass is requested.
     */
    class Factory(private val repo: DiningMapRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DiningMapsViewModel(repo) as T
    }
}
