package com.zomato.chatsdk.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.baseClasses.BaseChatSDKViewModel
import com.zomato.chatsdk.chatcorekit.network.request.FormResponse
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.NewTicketFormApiData
import com.zomato.chatsdk.chatcorekit.network.response.RaiseTicketResponse
import com.zomato.chatsdk.repositories.NewTicketActivityRepo
import com.zomato.chatsdk.viewmodels.helpers.FormResponseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * The new ticket screen: loads the form, keeps what is entered through formRepo, and on submit
 * waits for the attached files to upload before the ticket is raised with the answers.
 */
class NewTicketActivityVM(private val repo: NewTicketActivityRepo) : BaseChatSDKViewModel() {

    class Factory(private val repo: NewTicketActivityRepo) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = NewTicketActivityVM(repo) as T
    }

    val formRepo = ChatDynamicFormHelperImpl(repo)

    // The error code of a failed load, for the screen's error state
    val baseStateLiveData = MutableLiveData<Int>()

    // True once the form loaded; the screen then shows its sections again
    val resetLiveData = MutableLiveData<Boolean>()

    // The result code the screen closes with
    val finishLiveData = MutableLiveData<Int>()

    val formLiveData = MutableLiveData<NewTicketFormApiData>()

    val uploadProgressLiveData = MutableLiveData<TicketUploadProgress>()

    val raiseTicketLiveData = MutableLiveData<ApiResponse<RaiseTicketResponse>>()

    // Whether the submit dialog was shown; kept here so it survives a configuration change
    var submitPopupShown = false

    // The payload the screen was opened with; a reload without one keeps the first
    var apiVars: Serializable? = null
        private set
    var payloadBundle: Bundle? = null
        private set

    // Set by a submit that waits for uploads; each upload update then moves the submit on
    private var submitPending = false

    init {
        repo.attach(viewModelScope)
        formRepo.interaction = object : ChatDynamicFormHelperImpl.ChatDynamicFormInteraction {
            override fun onFormUpdated() {
                if (submitPending) continueSubmit()
            }

            override fun getScope(): CoroutineScope = viewModelScope
        }
        // observeForever has no owner, so onCleared removes it
        repo.getMediaUploadStatus().observeForever(formRepo.uploadObserver)
    }

    override fun onCleared() {
        repo.getMediaUploadStatus().removeObserver(formRepo.uploadObserver)
        repo.detach()
        super.onCleared()
    }

    fun loadContent(apiVars: Serializable?, bundle: Bundle?) {
        apiVars?.let { this.apiVars = it }
        bundle?.let { payloadBundle = it }
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    repo.callGetNewTicketForm()
                } catch (e: Exception) {
                    ApiResponse.fromError<NewTicketFormApiData>(e)
                }
            }
            when (response.status) {
                ChatCoreApiStatus.SUCCESS -> {
                    val data = response.data ?: NewTicketFormApiData()
                    repo.setTicketForms(data.form?.forms)
                    formLiveData.value = data
                    resetLiveData.value = true
                }
                // Result code 1 tells the caller the user must sign in again
                ChatCoreApiStatus.LOGOUT_USER_ERROR -> finishLiveData.value = 1
                else -> baseStateLiveData.value = response.error?.code ?: -1
            }
        }
    }

    /**
     * An invalid form shows its fields' errors. A valid one is sent once every file has uploaded;
     * until then the upload progress is posted.
     */
    fun submitTicket() {
        if (!formRepo.isFormValid()) {
            formRepo.showValidationError()
            return
        }
        submitPending = true
        continueSubmit()
    }

    // Failed uploads are queued again and the submit goes on from there
    fun retrySubmit() {
        formRepo.retryFailedUploads()
        submitTicket()
    }

    // The uploads go on, but the ticket is no longer raised when they finish
    fun cancelSubmit() {
        submitPending = false
        submitPopupShown = false
    }

    private fun continueSubmit() {
        val forms = repo.getTicketForms()
        val (failed, uploading) = FormResponseHelper.getErrors(forms)
        if (failed.isNotEmpty() || uploading.isNotEmpty()) {
            val (uploaded, total) = FormResponseHelper.getUploadCounts(forms)
            uploadProgressLiveData.value = TicketUploadProgress(uploaded, total, failed.isNotEmpty())
            return
        }
        submitPending = false
        raiseTicket(FormResponseHelper.buildResponse(forms))
    }

    private fun raiseTicket(formResponse: List<FormResponse>) {
        raiseTicketLiveData.value = ApiResponse.loading()
        viewModelScope.launch {
            raiseTicketLiveData.value = withContext(Dispatchers.IO) {
                try {
                    repo.callRaiseTicket(formResponse)
                } catch (e: Exception) {
                    ApiResponse.fromError(e)
                }
            }
        }
    }
}
