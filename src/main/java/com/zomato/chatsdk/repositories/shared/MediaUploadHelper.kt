package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.helpers.MediaUploadedData
import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedPart
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.request.PartFile
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.InitiateUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.UploadPartResponse
import com.zomato.chatsdk.chatcorekit.network.service.BaseChatService
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.chatsdk.utils.ByteArrayRequestBody
import com.zomato.chatsdk.utils.ChatUtils
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import com.zomato.commons.helpers.CollectionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import retrofit2.Response
import kotlin.math.ceil

class MediaUploadHelper(
    val chatCoreApiService: BaseChatService,
    val chatNormalClientService: BaseChatService
) {

    companion object {}

    suspend fun uploadMediaFile(
        coroutineJob: Job,
        coroutineScope: CoroutineScope,
        filesList: ArrayList<MediaFile>
    ): List<MediaUploadedData> {

        val mediaUploadedData: MutableList<MediaUploadedData> = mutableListOf()
        var isSuccess: Boolean

        // At most two chunk uploads run at once across all files in this call.
        val semaphore = Semaphore(2)

        var initiateUploadResponse: ApiResponse<InitiateUploadResponse>? = null

        //HIT THE API TO CHECK INITIATE UPLOAD RESPONSE FROM BACKEND
        if (filesList.isNotEmpty()) {
            initiateUploadResponse =
                ApiResponse.apiCaller.callApi({ initiateUploadResponse(filesList) }, 3)
        }

        //HANDLING IF NO DATA FOUND, I.E. NULL VALUE FROM INITIATE UPLOAD LIST. FINISH THE USE CASE
        initiateUploadResponse ?: return mediaUploadedData

        // A failed initiate call or a cancelled job gives an empty result instead of an exception.
        if (initiateUploadResponse.status == ChatCoreApiStatus.SUCCESS && coroutineJob.isActive) {
            //CHECK API RESPONSE INITIATE UPLOAD
            ChatErrorLogger.logResponse(initiateUploadResponse)

            val responseDetails = initiateUploadResponse.data
                ?: return mediaUploadedData

            val responseFiles = responseDetails.filesList ?: return mediaUploadedData

            //FOR-EACH RESPONSE IS AN ARRAY DATA, SO LOOP TO IT
            for (responseFile in responseFiles) {

                //AS WE HAVE RECEIVED 'KEY' AND UPLOADID' FROM THE BACKEND.
                //GET THE FILE LIST FROM USER INPUT THAT IS MATCHING TO INITIATE UPLOAD RESPONSE LIST.
                //UPCOMING OPERATIONS NEEDS REFERENCING FROM THIS FILE, LIKE CONTENT-TYPE AND URI
                val currentFilesList = filesList.firstOrNull { it.key == responseFile.key }
                // Backend entries with no matching input key, or with no media URI, are skipped.
                val currentUri = currentFilesList?.mediaUri ?: continue
                val currentKey = responseFile.key
                val currentUploadId = responseFile.uploadID

                //GET THE LIST OF PARTED FILE TO BE UPLOADED. ITERATE TO EVERY UPLOAD.
                val partedFiles = currentUri.let {
                    ChatUtils.getFileChunks(
                        ChatConstants.UPLOAD_PART_SIZE,
                        it
                    )
                }?.let { Pair(it.first, getPartsList(it.second, currentKey, currentUploadId)) }
                    ?: continue

                //CALLING API TO GET EVERY URLS
                val basePartFiles =
                    ApiResponse.apiCaller.callApi({ uploadPartFile(partedFiles) }, 3)

                //PART FILES API RESPONSE
                ChatErrorLogger.logResponse(basePartFiles)

                isSuccess = basePartFiles.status == ChatCoreApiStatus.SUCCESS
                // If part URLs could not be fetched or the job was cancelled, this file is dropped
                // and the loop goes on to the next.
                if (!isSuccess || !coroutineJob.isActive) continue

                val multiPartResponse = basePartFiles.data

                //AWAIT ALL PARALLEL CHUNK UPLOADING
                var etags = ArrayList<String>()

                val deferredJobArray: MutableList<Deferred<Response<*>>> = mutableListOf()

                // Chunk N is matched to the request with part number N + 1; single() throws if
                // that part number is missing or repeated.
                partedFiles.first.forEachIndexed { index, chunk ->
                    val uploadPartResponse =
                        multiPartResponse?.requests?.single { it.partNumber == index + 1 }

                    // A chunk with no URL is not uploaded, so it adds no ETag and the count check
                    // below drops the file.
                    uploadPartResponse?.url?.let { url ->
                        val job = coroutineScope.async {
                            semaphore.withPermit {
                                chatNormalClientService.uploadRawContent(url, ByteArrayRequestBody(chunk, currentFilesList?.contentType))
                            }
                        }

                        deferredJobArray.add(job)
                    }
                }

                // awaitAll keeps launch order, so ETags line up with part numbers unless a
                // response lacks a usable ETag.
                etags = deferredJobArray.awaitAll().fold(etags) { etagsTemp, response ->
                    response.headers()["ETag"]?.split("\"")?.let { CollectionHelper.getSafely(1, it) }?.let {
                        etagsTemp.add(it)
                    }

                    etagsTemp
                }

                //CHECKING IF EVERY PARTED FILES TO UPLOAD, WE HAVE ETAGS AS RESPONSE FROM THE UPLOAD.
                //IF COUNT OF ETAGS AND PARTED FILES ARE DIFFERENT, WE CANNOT CONSTRUCT THE ELEMENT
                //SO WE STOP IT.
                if (etags.size != partedFiles.second.size) continue

                //FOR EACH, CAN USE CORRESPONDING INDEXES...
                val completeUploadedPart = ArrayList<CompleteUploadedPart>()
                // ETags pair with parts by index, which holds because both lists follow chunk
                // order and have equal size.
                partedFiles.second.forEachIndexed { index, partFile ->
                    completeUploadedPart.add(CompleteUploadedPart(partFile.partNumber, etags[index]))
                }

                val contentType = currentFilesList.contentType
                val fileKey = currentFilesList.key

                // Files missing an upload id, content type or key are left out without error.
                if (currentUploadId != null && contentType != null && fileKey != null) {
                    mediaUploadedData.add(
                        MediaUploadedData(
                            fileKey = fileKey,
                            uploadId = currentUploadId,
                            completeUploadedParts = completeUploadedPart,
                            contentType = contentType
                        )
                    )
                }

            }
            return mediaUploadedData
        } else return mediaUploadedData
    }

    //SPLIT THE FILE SIZE INTO PARTS OF FIXED SIZE, THE LAST PART TAKES THE REMAINDER
    private fun getPartsList(fileSize: Int, key: String?, uploadId: String?): ArrayList<PartFile> {
        val partSize = ChatConstants.UPLOAD_PART_SIZE
        val partsList = ArrayList<PartFile>()
        // Whole parts rounded up; for example, a size of 2.5 parts gives 3 parts.
        val partsCount = ceil(fileSize / (partSize * 1.0)).toInt()
        for (index in 0 until partsCount) {
            // If key or upload id is null, the list comes back empty.
            if (key != null && uploadId != null) {
                val partNumber = index + 1
                val currentPartSize =
                    if (partNumber == partsCount && fileSize % partSize > 0) fileSize % partSize else partSize
                partsList.add(PartFile(key, partNumber, uploadId, currentPartSize, null))
            }
        }
        return partsList
    }

}
