package com.zomato.android.zcommons.qrscan.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.qrscan.data.QRInitialResponseData
import com.zomato.android.zcommons.qrscan.data.QRSuccessResponseData

/**
 * The scan screen's model: the page config (initial data), the result of a scanned or typed code,
 * and whether a network call failed.
 */
interface QRScanViewModel {
    fun fetchInitialData()

    fun onCodeEntered(code: String)

    fun onSourceSelected(source: String)

    fun resetScanner()

    fun getLoadingLiveData(): MutableLiveData<QRInitialResponseData>

    fun getErrorLiveData(): MutableLiveData<Boolean>

    fun getScanResult(): MutableLiveData<QRSuccessResponseData>

    // The names the scan fragment observes them under.
    fun getInitialDataLD(): LiveData<QRInitialResponseData> = getLoadingLiveData()

    fun getSuccessDataLD(): LiveData<QRSuccessResponseData> = getScanResult()

    fun getShowNetworkErrorLD(): LiveData<Boolean> = getErrorLiveData()
}
