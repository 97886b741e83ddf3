/*
 * Loads aerobar data through the repository, curates it and publishes it together with an animate
 * flag. For each item whose invalidation time is still in the future, it then schedules a delayed
 * invalidation action. scheduleUpdate runs the same fetch again after a delay.
 */
package com.application.edition.commons.aerobar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.aerobar.DTAerobarData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.DTUpdateAerobarData
import com.application.zomato.eduikit.utils.toActionItemData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class AerobarViewModel @Inject constructor(private val repository: AerobarRepository) :
    ViewModel() {

    /**
     * Starts as (false, null), meaning no animation and no data until a fetch succeeds.
     */
    private val mutableAerobarData =
        MutableLiveData<Pair<Boolean, DTAerobarData?>>(Pair(false, null))
    val aerobarData: LiveData<Pair<Boolean, DTAerobarData?>> = mutableAerobarData

    private val mutableInvalidationAction = MutableLiveData<ActionItemData?>()
    val invalidationAction: LiveData<ActionItemData?> = mutableInvalidationAction

    private val scheduledJobs = mutableListOf<Job>()
    private var updateJob: Job? = null

    fun fetchAerobarContent(
        queryParams: Map<String, String>?,
        animateChange: Boolean
    ) {
        // Cancelling the fetch still in flight stops an older response from overwriting a newer
        // one.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            val resource = repository.fetchAerobarData(queryParams ?: emptyMap())
            // Non-success results leave both LiveData values unchanged.
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val remoteAerobarData = resource.data
                    val processedData = remoteAerobarData?.let { data ->
                        SnippetCurator.getInstance().transformDataTo(data)
                    }

                    // This is published even when there is no data, as (animateChange, null).
                    mutableAerobarData.value = Pair(animateChange, processedData)

                    // The previous response's timers are cancelled before new ones are added, so
                    // only the latest items can fire.
                    scheduledJobs.forEach {
                        it.cancel()
                    }

                    scheduledJobs.clear()

                    remoteAerobarData?.let {
                        it.aerobar_items.forEach { item ->
                            val currentTime = System.currentTimeMillis()
                            // The invalidation time is an epoch time in seconds
                            val invalidationActionTime = item.config?.time_for_invalidation ?: 0.0
                            // Converts seconds to milliseconds, so 1700000000.5 becomes
                            // 1700000000500. A missing time gives 0, which makes the difference
                            // negative.
                            val invalidationTime = (invalidationActionTime * 1000L).toLong()
                            val timeDiff = invalidationTime - currentTime
                            val invalidationAction =
                                item.config?.invalidation_action?.toActionItemData()

                            // Items with a past or missing time, or with no action, schedule
                            // nothing.
                            if (timeDiff > 0 && invalidationAction != null)
                                scheduledJobs.add(
                                    viewModelScope.launch {
                                        delay(timeDiff)
                                        mutableInvalidationAction.value = invalidationAction
                                    }
                                )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    fun scheduleUpdate(updateAfterMillis: Long, data: DTUpdateAerobarData?) {
        // This delay job is not stored, so each call triggers its own later fetch. Each fetch it
        // starts still cancels any earlier one.
        viewModelScope.launch {
            delay(updateAfterMillis)
            val queryParams = data?.queryParams
            fetchAerobarContent(queryParams, true)
        }
    }
}
