/*
 * Drives the QR scan screen: it loads the initial screen data, resolves an entered code against a
 * chosen source, and reports results through success, initial and error LiveData that the UI
 * observes. onSourceSelected does nothing until onCodeEntered has stored a code. An AtomicBoolean
 * lets only one resolve run at a time, and it stays set for a fixed pause after each resolve; the
 * exception handler clears it at once. requestTypeLiveData stays at RESOLVE or INITIAL when that
 * request fails, and resetScanner uses it to choose what to retry.
 */
package com.zomato.android.zcommons.qrscan.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.logException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QRScanVMImpl(val repo : QRScanRepo) : ViewModel(), QRScanViewModel, CoroutineScope{

    /**
     * Launched work is cancelled with viewModelScope when the view model is cleared; launches that
     * name no dispatcher run on Default.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    private val exceptionHandler = ExceptionHandler()

    private val successLiveData : MutableLiveData<QRSuccessResponseData> = MutableLiveData()
    private val errorLiveData : MutableLiveData<Boolean> = MutableLiveData()
    private val initialLiveData : MutableLiveData<QRInitialResponseData> = MutableLiveData()

    private var scannedData : String? = null
    private var job: Job? = null

    private val inFlight = AtomicBoolean(false)
    private val sourceKey = "source"
    private val scannedDataKey = "scanned_data"
    private val releaseDelay : Long = 3000
    private val successPageKey = "page_success"

    /**
     * Starts at DEFAULT, so a reset before any request fetches initial data.
     */
    private val requestTypeLiveData: MutableLiveData<RequestType> = MutableLiveData<RequestType>(RequestType.DEFAULT)


    override fun getScanResult(): MutableLiveData<QRSuccessResponseData> {
        return successLiveData
    }

    override fun getErrorLiveData(): MutableLiveData<Boolean> {
        return errorLiveData
    }

    override fun getLoadingLiveData(): MutableLiveData<QRInitialResponseData> {
        return initialLiveData
    }

    override fun onCodeEntered(scannedStr: String)  {
        this.scannedData = scannedStr
    }

    override fun onSourceSelected(source: String) {
        scannedData ?: return
        // While a resolve is running, or finished less than releaseDelay (3000 ms) ago, this call
        // returns without doing anything.
        if (inFlight.get()) {
            return
        }
        inFlight.set(true)
        launch(Dispatchers.IO + exceptionHandler) {
            hashMapOf<String, String>(sourceKey to source).apply {
                // scannedData is read inside the coroutine, so the code sent is whatever is stored
                // when it runs.
                put(scannedDataKey, scannedData!!)
            }.also {
                repo.resolveQRData(it).also {resource ->
                    requestTypeLiveData.postValue(RequestType.RESOLVE)
                    when(resource.status) {
                        Resource.Status.SUCCESS -> {
                            resource.data?.let {
                                successLiveData.postValue(it)
                                requestTypeLiveData.postValue(RequestType.DEFAULT)
                                // The event is tracked only when atomicProvider is non-null.
                                atomicProvider?.let { UIKitDataTrackerProviderImpl }?.trackEvent(it, successPageKey)
                            } ?: run {
                                errorLiveData.postValue(true)
                            }
                        }
                        Resource.Status.ERROR -> {
                            errorLiveData.postValue(true)
                        }
                        Resource.Status.LOADING -> {
                        }
                    }
                }
            }
            // Not reached when the block throws; in that case the exception handler clears the
            // flag without the pause.
            releaseLock()
        }
    }

    // Keeps new resolve requests blocked for a while after the previous one finished
    private suspend fun releaseLock() {
        delay(releaseDelay)
        inFlight.set(false)
    }

    override fun resetScanner() {
        when(requestTypeLiveData.value) {
            // Retries with the scanner source and the last entered code.
            RequestType.RESOLVE -> onSourceSelected(SourceType.SCANNER.toString())
            else -> fetchInitialData()
        }
    }

    override fun fetchInitialData() {
        // This cancels only the previous initial-data job; a running resolve is not stopped, since
        // its coroutine is never stored in job.
        if (job?.isActive == true || inFlight.get()) {
            job?.cancel()
        }
        job =
            launch(Dispatchers.IO + exceptionHandler) {
                repo.fetchQRScanData(HashMap()).also { resource ->
                    requestTypeLiveData.postValue(RequestType.INITIAL)
                    when(resource.status) {
                        Resource.Status.SUCCESS -> {
                            resource.data?.let {
                                initialLiveData.postValue(it)
                                requestTypeLiveData.postValue(RequestType.DEFAULT)
                                atomicProvider?.let { UIKitDataTrackerProviderImpl }?.trackEvent(it, successPageKey)
                            } ?: run {
                                errorLiveData.postValue(true)
                            }
                        }
                        Resource.Status.ERROR -> {
                            errorLiveData.postValue(true)
                        }
                        Resource.Status.LOADING -> {
                        }
                    }
                }
            }
    }


    /**
     * Attached to every launch here; it logs failures other than cancellation and reopens resolve
     * requests immediately.
     */
    inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            if (exception !is CancellationException) {
                exception.logException()
            }
            inFlight.set(false)
        }
    }


    /**
     * Returns a QRScanVMImpl bound to the given repository for any requested class it can be
     * assigned to, and throws IllegalArgumentException for any other class.
     */
    class ViewModelFactory(private val repo: QRScanRepo) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            if (modelClass.isAssignableFrom(QRScanVMImpl::class.java)) {
                return (QRScanVMImpl(repo)) as T
            }
            throw IllegalArgumentException("Unknown Class Name!")
        }
    }
}
