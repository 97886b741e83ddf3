package com.zomato.chatsdk.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zomato.chatsdk.chatcorekit.network.response.BaseChatInputField
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputFieldData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputTextData
import com.zomato.chatsdk.chatcorekit.network.response.ChatRadioButton5Data
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.UploadStatus
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import com.zomato.chatsdk.repositories.shared.DynamicFormMediaUploadHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * The state of a dynamic form's fields, kept in the fields' own content: the text entered, the
 * files attached per field and where their uploads stand. Uploads go through uploadHelper, which
 * also holds the forms. Called on the main thread, so every change reaches the observers.
 */
class ChatDynamicFormHelperImpl(private val uploadHelper: DynamicFormMediaUploadHelper) {

    interface ChatDynamicFormInteraction {
        // Any field's value or any upload changed
        fun onFormUpdated()

        fun getScope(): CoroutineScope
    }

    var interaction: ChatDynamicFormInteraction? = null

    // The files of one field whenever they change, for the form view to show
    private val _mediaLiveData = MutableLiveData<Pair<String, List<MediaFileUploadData>>>()
    val mediaLiveData: LiveData<Pair<String, List<MediaFileUploadData>>> = _mediaLiveData

    // A field's value for the form view to draw again (its files as previews), by field id
    private val _inputUpdate = MutableLiveData<Pair<String, Any?>>()
    val inputUpdate: LiveData<Pair<String, Any?>> = _inputUpdate

    // A field whose error must be worked out again
    private val _fieldErrorLiveData = MutableLiveData<String>()
    val fieldErrorLiveData: LiveData<String> = _fieldErrorLiveData

    /**
     * Takes each upload update into its field; an update for a file that was removed or cancelled
     * meanwhile is dropped.
     */
    val uploadObserver = Observer<Pair<String, MediaFileUploadData>> { (inputId, data) ->
        val attachment = getAttachment(inputId) ?: return@Observer
        if (!attachment.files.containsKey(data.fileId)) return@Observer
        attachment.files[data.fileId] = data
        postMedia(inputId, attachment)
        if (data.status == UploadStatus.FAILED) _fieldErrorLiveData.value = inputId
        interaction?.onFormUpdated()
    }

    fun getInputField(inputId: String): BaseChatInputField? =
        uploadHelper.getTicketForms()?.asSequence()
            ?.flatMap { it.inputFields.orEmpty().asSequence() }
            ?.firstOrNull { it.id == inputId }

    fun getAttachment(inputId: String): ChatInputAttachmentData? =
        getInputField(inputId)?.content as? ChatInputAttachmentData

    fun updateText(inputId: String, text: String) {
        val field = getInputField(inputId) ?: return
        val content = field.content as? ChatInputTextData ?: return
        content.valueText = TextData(text)
        field.touched = true
        _fieldErrorLiveData.value = inputId
        interaction?.onFormUpdated()
    }

    /**
     * Queues an upload for each picked file, up to the field's max_upload_count; files past it are
     * dropped.
     */
    fun addAttachments(inputId: String, mediaUris: List<String>) {
        val field = getInputField(inputId) ?: return
        val attachment = field.content as? ChatInputAttachmentData ?: return
        val allowed = attachment.maxUploadCount?.let { attachment.getRemainingSelectableCount(it) } ?: mediaUris.size
        mediaUris.take(allowed).forEach { uri ->
            val fileId = UUID.randomUUID().toString()
            attachment.files[fileId] = MediaFileUploadData(fileId, UploadStatus.UPLOADING, null, uri)
            uploadHelper.enqueueMediaUpload(UploadMediaQueueData(inputId, fileId, uri, contentTypeOf(uri)))
        }
        field.touched = true
        postMedia(inputId, attachment)
        _fieldErrorLiveData.value = inputId
        interaction?.onFormUpdated()
    }

    fun removeMedia(inputId: String, fileId: String?) {
        val attachment = getAttachment(inputId) ?: return
        if (attachment.files.remove(fileId) == null) return
        postMedia(inputId, attachment)
        _fieldErrorLiveData.value = inputId
        interaction?.onFormUpdated()
    }

    // The upload keeps running, but its result is dropped once the file is gone from the field
    fun cancelUpload(inputId: String, fileId: String) = removeMedia(inputId, fileId)

    fun clearAttachment(inputId: String) {
        val attachment = getAttachment(inputId) ?: return
        attachment.files.clear()
        postMedia(inputId, attachment)
        _fieldErrorLiveData.value = inputId
        interaction?.onFormUpdated()
    }

    // Selects selectedId among the radio options of the group parentId and clears the others
    fun updateRadio(selectedId: String, parentId: String) {
        uploadHelper.getTicketForms()?.forEach { form ->
            form.inputFields?.forEach { field ->
                val radio = field.content as? ChatRadioButton5Data ?: return@forEach
                if (radio.parentId != parentId) return@forEach
                radio.isSelected = radio.id == selectedId
                field.touched = true
            }
        }
        interaction?.onFormUpdated()
    }

    // The chat form screen's names for the members above
    val fieldErrorId: LiveData<String>
        get() = fieldErrorLiveData

    fun getField(inputId: String): BaseChatInputField? = getInputField(inputId)

    fun addImages(inputId: String, images: List<String?>) = addAttachments(inputId, images.filterNotNull())

    fun removeAttachment(inputId: String) = clearAttachment(inputId)

    fun clearFileId(inputId: String, fileId: String?) = removeMedia(inputId, fileId)

    /**
     * A row bound a file under this id. The rows are drawn from this helper's own files (keyed by
     * the same ids), so the field already holds it; nothing is posted back, which would redraw the
     * rows and bind them again.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setFileId(inputId: String, fileId: String) = Unit

    /**
     * The actions sent ahead of the button's own when the form is handed back to the chat. The
     * form's answers already travel in the button's request body, so the form adds none itself.
     */
    fun getDefaultSubmitActions(): List<ActionItemData> = emptyList()

    // Failed uploads of every field are queued again under their file ids
    fun retryFailedUploads() {
        uploadHelper.getTicketForms()?.forEach { form ->
            form.inputFields?.forEach { field ->
                val inputId = field.id ?: return@forEach
                val attachment = field.content as? ChatInputAttachmentData ?: return@forEach
                attachment.files.values.filter { it.status == UploadStatus.FAILED }.forEach { file ->
                    val uri = file.uriString ?: return@forEach
                    attachment.files[file.fileId] = file.copy(status = UploadStatus.UPLOADING)
                    uploadHelper.enqueueMediaUpload(UploadMediaQueueData(inputId, file.fileId, uri, contentTypeOf(uri)))
                }
                postMedia(inputId, attachment)
            }
        }
    }

    // Every field that is not optional holds a valid value
    fun isFormValid(): Boolean =
        uploadHelper.getTicketForms().orEmpty().all { form ->
            form.inputFields.orEmpty().all { field ->
                field.isOptional == true || (field.content as? ChatInputFieldData)?.isValid != false
            }
        }

    // Marks every field touched so that each one's error shows
    fun showValidationError() {
        uploadHelper.getTicketForms()?.forEach { form ->
            form.inputFields?.forEach { field ->
                field.touched = true
                field.id?.let { _fieldErrorLiveData.value = it }
            }
        }
    }

    private fun postMedia(inputId: String, attachment: ChatInputAttachmentData) {
        attachment.attachedCount = attachment.files.size
        _mediaLiveData.value = inputId to attachment.files.values.toList()
        _inputUpdate.value = inputId to ChatUtils.toLocalMediaItems(ChatSdk.getContext(), attachment.files.values.toList(), -1, null)
    }

    private fun contentTypeOf(uri: String): String =
        ChatSdk.getContext().contentResolver.getType(Uri.parse(uri)) ?: "application/octet-stream"
}
