/*
 * Holds a dynamic form bottom sheet and submits it. At init the media upload helper is attached to
 * viewModelScope, and the form helper's observer watches its uploadState with no lifecycle.
 * onCleared undoes both, so the observer does not outlive the ViewModel. submitForm checks the
 * form and writes the helper's formState into the request body. It then either hands the action
 * back through buttonAction when offline, or publishes a loading RequestAction and runs the
 * request on the IO dispatcher. Any failure there goes through ChatFormRequestErrorHandler.
 */
package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.FormBottomSheetData
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.RequestAction
import com.zomato.chatsdk.repositories.shared.ChatDynamicFormMediaUploadHelperImpl
import com.zomato.chatsdk.viewmodels.helpers.FormResponseHelper
import com.zomato.lifecycle.observeForever
import com.zomato.lifecycle.removeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatFormVM(
    val mediaUploadRepo: ChatDynamicFormMediaUploadHelperImpl
) : ViewModel() {

    companion object {}

    /**
     * Shares the same upload helper, so uploads and form validation read one formState.
     */
    internal val formHelper: ChatDynamicFormHelperImpl = ChatDynamicFormHelperImpl(mediaUploadRepo)

    val requestAction: MutableLiveData<RequestAction> = MutableLiveData()
    val buttonAction = MutableLiveData<ChatBaseAction>()
    var formData: FormBottomSheetData? = null

    class ChatFormVMFactory(
        private val repository: ChatDynamicFormMediaUploadHelperImpl
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChatFormVM(repository) as T
        }
    }

    init {
        mediaUploadRepo.attach(viewModelScope)
        // The form helper gets viewModelScope for its work, and onFormUpdated does nothing here.
        formHelper.interaction = object : ChatDynamicFormHelperImpl.ChatDynamicFormInteraction {
            override fun onFormUpdated() {

            }

            override fun getScope() = viewModelScope
        }

        mediaUploadRepo.uploadState.observeForever(formHelper.uploadObserver)
    }

    override fun onCleared() {
        mediaUploadRepo.uploadState.removeObserver(formHelper.uploadObserver)
        mediaUploadRepo.detach()
        super.onCleared()
    }

    fun submitForm(data: FormBottomSheetData?, isOffline: Boolean) {
        val buttonData = data?.bottomButton
        val action = buttonData?.buttonAction
        if (formHelper.isFormValid()) {
            // Even when formHelper accepts the form, any errors that FormResponseHelper finds in
            // the upload state show a validation error and stop the submit.
            if (FormResponseHelper.getErrors(mediaUploadRepo.formState).first.isNotEmpty()) {
                formHelper.showValidationError()
            } else if (action?.type == "request") {
                val requestContent = action.content as? RequestActionContent
                requestContent?.let {
                    // The body is created when missing and edited in place on the action's
                    // content. This lets the same content object carry form_response to both the
                    // offline path and the online path.
                    if (it.body == null) it.body = HashMap()
                    it.body?.let { body ->
                        body["form_response"] =
                            FormResponseHelper.buildResponse(mediaUploadRepo.formState)
                        // internalMessageId is added only when the sheet has an associated message
                        // id.
                        data?.associatedMessageId?.run {
                            body["internalMessageId"] = this
                        }
                    }
                    if (isOffline) {
                        // Offline, no request is made; the filled-in action is passed back for the
                        // caller to handle.
                        buttonAction.postValue(action)
                    } else {
                        val reqAction = RequestAction(
                            action.content as RequestActionContent,
                            ApiResponse.loading<Any?>(),
                            ActionOrigin.BOTTOM_SHEET_TYPE_FORM
                        )
                        // setValue publishes the loading state right away, before the request
                        // starts. LiveData requires setValue to be called on the main thread.
                        requestAction.value = reqAction
                        val errorHandler =
                            ChatFormRequestErrorHandler(this@ChatFormVM, reqAction)
                        // Exceptions thrown in this coroutine reach errorHandler, which posts an
                        // error copy of reqAction.
                        viewModelScope.launch(Dispatchers.IO + errorHandler) {
                            callDynamicChatRequest(this@ChatFormVM, it, reqAction)
                        }
                    }
                }
            }
        }
    }

}
