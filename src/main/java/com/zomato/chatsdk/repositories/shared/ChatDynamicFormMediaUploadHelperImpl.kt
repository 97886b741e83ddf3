package com.zomato.chatsdk.repositories.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.internal.CloseableScope
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatcorekit.network.response.UploadStatus
import com.zomato.chatsdk.chatcorekit.network.service.BaseChatService
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Uploads the files the fields of a ticket form pick, one launch per file in the attached scope,
 * and posts each file's progress under its field id. The forms themselves are kept for the
 * screen.
 */
class ChatDynamicFormMediaUploadHelperImpl(
    val chatCoreApiService: BaseChatService,
    normalClientService: BaseChatService
) : DynamicFormMediaUploadHelper {

    private val mediaUploadHelper = MediaUploadHelper(chatCoreApiService, normalClientService)
    private val mediaUploadStatus = MutableLiveData<Pair<String, MediaFileUploadData>>()
    // The chat form screen hands its forms over directly
    var forms: List<TicketFormData>? = null

    // Until attach runs, uploads run in GlobalScope, as the repositories' calls do
    private var scope: CoroutineScope = GlobalScope

    override fun attach(scope: CloseableScope) {
        this.scope = scope
    }

    override fun detach() {
        // The attached scope belongs to the view model, which cancels it itself
        scope = GlobalScope
    }

    override fun getMediaUploadStatus(): LiveData<Pair<String, MediaFileUploadData>> = mediaUploadStatus

    // The form view model follows the uploads and reads the forms, with what was entered, by these names
    val uploadState: LiveData<Pair<String, MediaFileUploadData>>
        get() = mediaUploadStatus
    val formState: List<TicketFormData>?
        get() = forms

    override fun getCoroutineScope(): CoroutineScope = scope

    override fun getTicketForms(): List<TicketFormData>? = forms

    override fun setTicketForms(ticketForms: List<TicketFormData>?) {
        forms = ticketForms
    }

    override fun enqueueMediaUpload(uploadMediaQueue: UploadMediaQueueData) {
        val inputId = uploadMediaQueue.inputId
        val fileId = uploadMediaQueue.fileId
        val uri = uploadMediaQueue.uriString
        mediaUploadStatus.postValue(inputId to MediaFileUploadData(fileId, UploadStatus.UPLOADING, null, uri))
        scope.launch(Dispatchers.IO) {
            val job = coroutineContext[Job] ?: return@launch
            val file = MediaFile(fileId, uploadMediaQueue.contentType).apply { mediaUri = uri }
            val uploaded = try {
                mediaUploadHelper.uploadMediaFile(job, this, arrayListOf(file)).firstOrNull()
            } catch (e: Exception) {
                null
            }
            val status = if (uploaded != null) UploadStatus.UPLOADED else UploadStatus.FAILED
            mediaUploadStatus.postValue(inputId to MediaFileUploadData(fileId, status, uploaded, uri))
        }
    }
}
