/*
 * Declares the contract that a dynamic form's media upload flow needs. It holds the ticket forms,
 * a LiveData of upload results keyed by a string, a coroutine scope and an enqueue call, and
 * offers each of the last three under two names.
 */
package com.zomato.chatsdk.repositories.shared

import androidx.lifecycle.LiveData
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.repositories.RepoLifecycle
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import kotlinx.coroutines.CoroutineScope

interface DynamicFormMediaUploadHelper : RepoLifecycle {
    /**
     * Each member of a pair defaults to its partner, so an implementation must override at least
     * one side of every pair, or the two defaults call each other until the stack overflows.
     */
    val uploadResult: LiveData<Pair<String, MediaFileUploadData>>
        get() = getMediaUploadStatus()
    val uploadScope: CoroutineScope
        get() = getCoroutineScope()
    fun getTicketForms(): List<TicketFormData>?
    fun setTicketForms(ticketForms: List<TicketFormData>?)
    fun enqueueUpload(uploadMediaQueueData: UploadMediaQueueData): Unit = enqueueMediaUpload(uploadMediaQueueData)

    // The ticket screen's names; each defaults to the one above
    fun getMediaUploadStatus(): LiveData<Pair<String, MediaFileUploadData>> = uploadResult

    fun getCoroutineScope(): CoroutineScope = uploadScope

    fun enqueueMediaUpload(uploadMediaQueue: UploadMediaQueueData): Unit = enqueueUpload(uploadMediaQueue)
}
