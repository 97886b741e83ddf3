package com.zomato.chatsdk.viewmodels.helpers

import com.zomato.chatsdk.chatcorekit.network.request.FormResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputTextData
import com.zomato.chatsdk.chatcorekit.network.response.ChatRadioButton5Data
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatcorekit.network.response.UploadStatus

/**
 * Reads what was entered into the fields of a set of forms: the answers to send, and which
 * attachment fields still have uploads running or failed.
 */
object FormResponseHelper {

    /**
     * The ids of the attachment fields with a failed upload (first) and with an upload still
     * running (second). A form with either cannot be sent yet.
     */
    fun getErrors(forms: List<TicketFormData>?): Pair<List<String>, List<String>> {
        val failed = mutableListOf<String>()
        val uploading = mutableListOf<String>()
        forms?.forEach { form ->
            form.inputFields?.forEach { field ->
                val id = field.id ?: return@forEach
                val content = field.content as? ChatInputAttachmentData ?: return@forEach
                val statuses = content.files.values.map { it.status }
                if (UploadStatus.FAILED in statuses) failed.add(id)
                if (UploadStatus.UPLOADING in statuses) uploading.add(id)
            }
        }
        return failed to uploading
    }

    // Files uploaded over files added, across every attachment field
    fun getUploadCounts(forms: List<TicketFormData>?): Pair<Int, Int> {
        var uploaded = 0
        var total = 0
        forms?.forEach { form ->
            form.inputFields?.forEach { field ->
                val content = field.content as? ChatInputAttachmentData ?: return@forEach
                total += content.files.size
                uploaded += content.files.values.count { it.status == UploadStatus.UPLOADED }
            }
        }
        return uploaded to total
    }

    /**
     * One answer per field that has a value: the text entered, the picked range as start and end
     * millis, the keys of the uploaded files, or whether the option is selected. Empty fields are left out.
     */
    fun buildResponse(forms: List<TicketFormData>?): List<FormResponse> {
        val responses = mutableListOf<FormResponse>()
        forms?.forEach { form ->
            form.inputFields?.forEach { field ->
                val id = field.id ?: return@forEach
                val value: Any? = when (val content = field.content) {
                    is ChatInputTextData -> content.valueText?.text?.trim()?.takeIf { it.isNotEmpty() }
                    is ChatInputDateRangePickerData -> content.selectedPair?.let {
                        hashMapOf("start_date" to it.startDate, "end_date" to it.endDate)
                    }
                    is ChatInputAttachmentData -> content.files.values
                        .mapNotNull { it.uploadedData?.fileKey }
                        .takeIf { it.isNotEmpty() }
                    is ChatRadioButton5Data -> content.isSelected
                    else -> null
                }
                if (value != null) responses.add(FormResponse(id, value))
            }
        }
        return responses
    }
}
