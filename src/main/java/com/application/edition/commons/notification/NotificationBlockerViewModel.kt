package com.application.edition.commons.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.snippetregistrykt.protos.NotificationBlockerRequest
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// ViewModel for state management.
class NotificationBlockerViewModel @Inject constructor(val repository: NotificationBlockerRepository) : ViewModel() {
    /**
     * Holds only the most recent launch; each fetchData call overwrites it with a new Job.
     */
    var fetchJob: Job? = null
    var isBlocked: Boolean = false
    var isPending: Boolean = true

    // The sheet records the user's answer under these names; the request's first field (enable_all)
    // carries the grant, its second whether the system prompt may still be shown.
    var isPermissionGranted: Boolean
        get() = isBlocked
        set(value) {
            isBlocked = value
        }

    var isPermissionRequested: Boolean
        get() = isPending
        set(value) {
            isPending = value
        }
    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    fun fetchData() {
        fetchJob = viewModelScope.launch {
            val requestBody = NotificationBlockerRequest(isBlocked, isPending)
            val result = repository.fetchResults(requestBody)
        }
    }
}
