/*
 * Drives a form bottom sheet that fetches dropdown options from the network, rebuilds refresh-page
 * requests from current field values, enables the submit button, and uploads photos. Dropdown
 * fetches run one at a time, since each new fetch cancels the one before it. Each photo is copied
 * to a cache file, recompressed as JPEG, and then sent in two requests: one for a presigned URL
 * and one for the upload. Results come back on the main thread, where they update photo status,
 * shared counters and a map of jobs keyed by image URI. The listener hears that all uploads are
 * done once the success, failure and cancel counts add up to the batch size.
 */
package com.application.zomato.zfe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetVMImpl
import com.zomato.android.zcommons.genericformbottomsheet.PhotoUploadedInteraction
import com.zomato.android.zcommons.utils.ZCommonsUtils
import com.zomato.android.zcommons.utils.CommonsMapUtils
import com.zomato.android.zcommons.utils.JsonMapUtils
import com.zomato.android.zcommons.utils.RequestParamsUtils
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ZFEFormBottomSheetVMImpl(
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val baseTabSnippetInteraction: TabSnippetInteraction? = null
) : GenericFormBottomSheetVMImpl(snippetInteractionProvider, baseTabSnippetInteraction) {
    private val service = RetrofitHelper.createService(ZFEApiService::class.java, "zfekit")
    /**
     * Holds the only dropdown fetch allowed to be in flight, so that cancelFetchOptionsData and a
     * newer fetch can stop it.
     */
    private var fetchOptionsJob: Job? = null
    /**
     * Logs any failure except cancellation, so a cancelled coroutine is never reported as an
     * error.
     */
    private val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler()
    /**
     * Holds the form field from the latest interaction. While it is null, toggleSubmitButton
     * treats the form part as valid.
     */
    private var formFiledDataType2: FormFieldDataType2? = null
    /**
     * Maps each photo's imageUri to its upload job. Two photos with the same URI share one entry,
     * so the later job replaces the earlier one.
     */
    private val uploadingMediaJobs = HashMap<String, Job>()
    /**
     * These four counters are reset by each uploadMedias call and only changed on the main thread.
     * When the first three add up to totalMediaCount, the batch is finished.
     */
    private var uploadedMediaCount = 0
    private var failedMediaCount = 0
    private var cancelledMediaCount = 0
    private var totalMediaCount = 0

    /**
     * The handler may run on an IO thread, so it launches a new main-thread coroutine to tell the
     * dropdown that the fetch failed. Cancelling the fetch never sends that failure.
     */
    inner class FetchOptionsExceptionHandler(private val callback: DropdownCallback?) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                viewModelScope.launch(exceptionHandler + Dispatchers.Main) { callback?.onFetchFailed() }
            }
        }
    }

    class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                exception.logException()
            }
        }
    }

    /**
     * Ignores its argument and only stops the current fetch job.
     */
    override fun cancelFetchOptionsData(data: ApiCallActionData?) {
        if (fetchOptionsJob?.isActive == true) {
            fetchOptionsJob?.cancel()
        }
    }

    /**
     * Builds the request body from the dropdown's post body and post params, plus the search
     * keyword (empty when null) and the selected option IDs as a JSON string.
     */
    private fun getAutoSuggestRequestParamsMap(data: ZDropdownLayoutData?, searchKeyword: String?): HashMap<String, Any?> {
        val apiData = data?.dynamicSearchData?.apiData
        val additionalParamsMap = HashMap<String, Any?>()
        additionalParamsMap[SEARCH_KEYWORD] = searchKeyword ?: ""
        data?.optionsSelectedID?.let { selectedOptions ->
            additionalParamsMap[SELECTED_OPTIONS] = BaseGsonParser.toJson(selectedOptions, "zfekit")
        }
        val requestParamsMap = RequestParamsUtils.getRequestParamsMap(apiData?.postBody, apiData?.postParams, null, additionalParamsMap, "zfekit")
        // Copies the params into a second map so that Doubles can be swapped out while the loop
        // reads the source map, never the map being changed.
        val paramsMap = HashMap<String, Any?>()
        paramsMap.putAll(requestParamsMap)
        // Double values are replaced by BigDecimal
        for ((key, value) in requestParamsMap) {
            if (value is Double) {
                paramsMap[key] = CommonsMapUtils.exactDecimal(value)
            }
        }
        return paramsMap
    }

    override fun fetchOptionsData(callback: DropdownCallback?, data: ZDropdownLayoutData?, searchKeyword: String?) {
        // onStarted fires before the old job is cancelled, so the dropdown shows loading without a
        // gap.
        callback?.onStarted()
        if (fetchOptionsJob?.isActive == true) {
            fetchOptionsJob?.cancel()
        }
        // Failures in the request, such as network errors, go to FetchOptionsExceptionHandler and
        // reach the callback as onFetchFailed.
        fetchOptionsJob = viewModelScope.launch(FetchOptionsExceptionHandler(callback) + Dispatchers.IO) {
            val getOptionsRequest = service.fetchOptions("${ZCommonsUtils.getBaseUrl("zfekit")}${data?.dynamicSearchData?.apiData?.url}", getAutoSuggestRequestParamsMap(data, searchKeyword))
            withContext(exceptionHandler + Dispatchers.Main) {
                // A response with no body is treated as a failed fetch.
                getOptionsRequest.body()?.let { zDropdownLayoutData -> callback?.onOptionsFetched(zDropdownLayoutData) } ?: callback?.onFetchFailed()
            }
        }
    }

    override fun onDropdownItemClicked(formFieldDataType2: FormFieldDataType2?, actionItemData: ActionItemData?) {
        // For refresh_pages, packs the current field values into the post params of the refresh
        // request before the action is dispatched.
        if (actionItemData?.actionType == "refresh_pages") {
            var randomKeyRefreshApiData: ApiCallActionData? = null
            val payLoad = JsonObject()
            // Payload shape is {formId: [{id, form_field_info, form_field_type, value}]}. Value is
            // a JSON array written as a string, and any field that is neither text nor dropdown
            // gets no value.
            if (formFieldDataType2 != null) {
                val payloadFormFields = JsonArray()
                formFieldDataType2.inputFields?.forEach {
                    val formFieldPayload = JsonObject()
                    formFieldPayload.addProperty("id", it.id)
                    formFieldPayload.addProperty("form_field_info", it.formFieldInfo)
                    formFieldPayload.addProperty("form_field_type", it.type)
                    val field = it.formFieldData
                    if (field is TextFieldData) {
                        val array = JsonArray()
                        array.add(field.text?.text)
                        formFieldPayload.addProperty("value", array.toString())
                    } else if (field is ZDropdownLayoutData) {
                        val array = JsonArray()
                        // Keeps selected keys in option order. For options a, b, c with selected
                        // IDs c, a, the value is ["a","c"]. Selected IDs that match no option are
                        // dropped.
                        field.options?.forEach { opt ->
                            field.optionsSelectedID?.forEach {
                                if (opt.key == it) {
                                    array.add("${opt.key}")
                                }
                            }
                        }
                        formFieldPayload.addProperty("value", array.toString())
                    }
                    payloadFormFields.add(formFieldPayload)
                }
                // If the form field has no id, the payload stays an empty object.
                formFieldDataType2.id?.let { payLoad.add(it, payloadFormFields) }
            }

            // Only the first action data entry is used, and only when it is RefreshPagesData whose
            // page data is GenericFormBottomSheetData.
            randomKeyRefreshApiData = ((actionItemData?.actionData as? List<*>)?.let { ListUtils.getItemSafely(0, it) } as? RefreshPagesData)?.let {
                (it.refreshPageData as? GenericFormBottomSheetData)?.apiData
            }

            // Changes the apiData object inside actionItemData itself, so the action dispatched
            // below carries the new params.
            randomKeyRefreshApiData?.postParams = BaseGsonParser.toJson(payLoad, "zfekit")
        }

        // Every action is dispatched, not only refresh_pages.
        actionItemData?.let { resolveClickAction.setValue(it) }
        this.formFiledDataType2 = formFieldDataType2
        toggleSubmitButton()
    }

    fun toggleSubmitButton() {
        // Enabled only when the form field is absent, or is valid with all mandatory fields
        // filled, and every photo-upload snippet is optional or has at least one uploaded photo
        // ID. A null item list passes.
        bottomButtonEnabledLD.setValue(
            (formFiledDataType2 == null || (formFiledDataType2?.isValid == true &&
                    formFiledDataType2?.allMandatoryFieldsFilled == true)) &&
                    (getBottomSheetData?.items?.all {
                        if (it.snippetData is UploadPhotosSnippetType1Data) {
                            val data = it.snippetData as? UploadPhotosSnippetType1Data
                            data?.isOptional == true || (data?.uploadedPhotosId.isNullOrEmpty().not())
                        } else {
                            true
                        }
                    } ?: true)
        )
    }

    /** Turns the submit button on or off outright, e.g. off while a photo is being taken. */
    fun toggleButtonEnability(enabled: Boolean) {
        bottomButtonEnabledLD.setValue(enabled)
    }

    override fun onFormFieldType2SnippetInteracted(
        formFieldDataType2: FormFieldDataType2?,
        actionItemData: ActionItemData?,
        actionItemDataList: List<ActionItemData>?
    ) {
        if (actionItemData != null) {
            resolveClickAction.setValue(actionItemData)
        }
        this.formFiledDataType2 = formFieldDataType2
        toggleSubmitButton()
    }

    override fun addCustomCurationLogic(bottomSheetItems: List<UniversalRvData>, itemsZItems: List<SnippetResponseData>?) {
        super.addCustomCurationLogic(bottomSheetItems, itemsZItems)
        bottomSheetItems.forEach {
            if (it is FormFieldDataType2) {
                // Each FormFieldDataType2 gets zero top padding and base spacing on its other
                // sides. Its text fields use the default error view, and its input is stringified.
                it.layoutConfigData = LayoutConfigData(paddingTopResId = R.dimen.dimen_0, paddingBottomResId = R.dimen.sushi_spacing_base, paddingLeftResId = R.dimen.sushi_spacing_base, paddingRightResId = R.dimen.sushi_spacing_base)
                it.inputFields?.forEach { inputField ->
                    (inputField.formFieldData as? TextFieldData)?.setShouldUseDefaultErrorView(true)
                }
                it.setShouldStringifyInputData(true)
            }
        }
    }

    companion object {
        /**
         * Compared for equality, so any other 2xx code counts as a failure.
         */
        const val SUCCESS_CODE = 200
        const val SELECTED_OPTIONS = "selected_options"
        const val SEARCH_KEYWORD = "search_keyword"
    }

    class ViewModelFactory(
        override val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        override val baseTabSnippetInteraction: TabSnippetInteraction? = null
    ) : GenericFormBottomSheetVMImpl.ViewModelFactory(snippetInteractionProvider, baseTabSnippetInteraction) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ZFEFormBottomSheetVMImpl(snippetInteractionProvider, baseTabSnippetInteraction) as T
    }

    fun uploadMedias(
        photoList: ArrayList<Photo>,
        context: Context?,
        uploadSnippetData: UploadPhotosSnippetType1Data?,
        photoUploadedInteraction: PhotoUploadedInteraction
    ) {
        // With no context the call returns before onUploadStarted, so the listener hears nothing.
        if (context == null) return

        photoUploadedInteraction.onUploadStarted()

        // Only new or failed photos are sent, so photos already in progress or uploaded are
        // skipped.
        val filesToBeUploaded = photoList.filter { it.uploadStatus == null || it.uploadStatus == UploadStatus.Failed }
        uploadedMediaCount = 0
        failedMediaCount = 0
        cancelledMediaCount = 0
        totalMediaCount = filesToBeUploaded.size

        // Kept in the same order as filesToBeUploaded, because the upload loop pairs the two lists
        // by index.
        val filesRef: MutableList<RequestBody?> = ArrayList(filesToBeUploaded.size)
        filesToBeUploaded.forEach { photo ->
            val uri = Uri.parse(photo.imageUri)
            val file = try {
                // If the stream is null, the temp file stays empty, decodeFile then returns null,
                // and the photo gets a null body.
                context.contentResolver.openInputStream(uri).use { inputStream ->
                    val tempFile = File.createTempFile("prefix", ".jpg", context.cacheDir)
                    FileOutputStream(tempFile).use { outputStream ->
                        inputStream?.copyTo(outputStream)
                    }
                    tempFile
                }
            } catch (e: Throwable) {
                e.logException()
                null
            }
            filesRef.add(
                file?.let {
                    val myBitmap = BitmapFactory.decodeFile(file.absolutePath) ?: return@let null

                    val outstr = ByteArrayOutputStream()
                    var quality = 100
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outstr)
                    // Reduce JPEG quality in steps of 5 while the image is 2 MB or larger
                    while (outstr.toByteArray().size / 1024 / 1024 > 1) {
                        outstr.reset()
                        quality -= 5
                        myBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outstr)
                    }

                    // The compressed bytes overwrite the cache copy, and the request body is then
                    // built from that file.
                    val fo = FileOutputStream(file)
                    fo.write(outstr.toByteArray())
                    // remember close de FileOutput
                    fo.flush()
                    fo.close()

                    // The request body has no media type.
                    it.asRequestBody(null)
                }
            )
        }

        val urlToFetchPresignedUrl = ZCommonsUtils.getBaseUrl("zfekit") + uploadSnippetData?.apiData?.url
        // Parses the snippet's JSON post body into params. A null body, an empty body or a parse
        // error all give an empty map. The same map is reused for every photo's request.
        val params: MutableMap<String, Any?> = try { uploadSnippetData?.apiData?.postBody?.let { if (it.isNotEmpty()) hashMapOf<String, Any?>().also { map -> JsonMapUtils.putJsonIntoMap(it, map) } else mutableMapOf() } ?: mutableMapOf() }
        catch (ex: Exception) { ex.logException();mutableMapOf() }
        filesRef.forEachIndexed { index, requestBody ->
            val photo = ListUtils.getItemSafely(index, filesToBeUploaded)
            // The photo is marked in progress before its job starts, so a second uploadMedias call
            // skips it.
            photo?.uploadStatus = UploadStatus.Progress

            if(photo != null) {
                uploadingMediaJobs[photo.imageUri] = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    try {
                        // Asks for a presigned URL first. Only a 200 reply goes on to upload the
                        // body to that URL.
                        val preSignedUrlResponse = service.getS3Url(urlToFetchPresignedUrl, params)

                        if (preSignedUrlResponse.code() != SUCCESS_CODE) {
                            onMediaUploadFailed(photo, photoUploadedInteraction)
                            return@launch
                        }
                        val urlData = preSignedUrlResponse.body()?.urlDetails
                        val response = service.uploadFile(urlData?.url, requestBody)
                        if (response.code() == SUCCESS_CODE) {
                            // The id from the URL details is recorded as the uploaded photo ID.
                            onMediaUploadSuccess(photo, photoUploadedInteraction, uploadSnippetData, urlData?.id)
                        } else {
                            onMediaUploadFailed(photo, photoUploadedInteraction)
                        }
                    } catch (ex: Exception) {
                        onMediaUploadFailed(photo, photoUploadedInteraction, ex)
                    }
                }
            }
        }
    }

    fun cancelMediaUpload(photo: Photo) {
        // Cancelling makes the job's catch block count the photo as cancelled. The map entry is
        // removed here because that cancellation path leaves the map as it is.
        uploadingMediaJobs[photo.imageUri]?.cancel()
        uploadingMediaJobs.remove(photo.imageUri)
    }

    private suspend fun onMediaUploadFailed(photo: Photo, photoUploadedInteraction: PhotoUploadedInteraction, exception: Exception? = null) {
        // The coroutine is already cancelled, so without NonCancellable the withContext call would
        // throw and the count would be lost. The photo's status is left as it is.
        if (exception is CancellationException) {
            withContext(NonCancellable + exceptionHandler + Dispatchers.Main) {
                cancelledMediaCount++
                if (failedMediaCount + uploadedMediaCount + cancelledMediaCount == totalMediaCount) {
                    photoUploadedInteraction.onAllUploadsFinished()
                }
            }
            return
        }
        withContext(exceptionHandler + Dispatchers.Main) {
            uploadingMediaJobs.remove(photo.imageUri)
            photo.setSetUploadProgressAnimation(false)
            // Marking the photo Failed lets a later uploadMedias call pick it up again.
            photo.uploadStatus = UploadStatus.Failed
            failedMediaCount++
            photoUploadedInteraction.onUploadFailed(failedMediaCount)
            if (failedMediaCount + uploadedMediaCount + cancelledMediaCount == totalMediaCount) {
                photoUploadedInteraction.onAllUploadsFinished()
            }
        }
    }

    /**
     * Runs on the main thread like the failure path, so the counters and the job map are never
     * changed by two IO coroutines at once.
     */
    private suspend fun onMediaUploadSuccess(
        photo: Photo,
        photoUploadedInteraction: PhotoUploadedInteraction,
        uploadSnippetData: UploadPhotosSnippetType1Data?,
        uploadPhotoId: String?
    ) {
        withContext(exceptionHandler + Dispatchers.Main) {
            uploadingMediaJobs.remove(photo.imageUri)
            photo.setSetUploadProgressAnimation(false)
            photo.uploadStatus = UploadStatus.Success
            uploadedMediaCount++
            if (uploadPhotoId != null) {
                uploadSnippetData?.uploadedPhotosId?.set(photo.imageUri, uploadPhotoId)
            }
            photoUploadedInteraction.onUploadSuccess(uploadSnippetData)
            if (failedMediaCount + uploadedMediaCount + cancelledMediaCount == totalMediaCount) {
                photoUploadedInteraction.onAllUploadsFinished()
            }
        }
    }
}
