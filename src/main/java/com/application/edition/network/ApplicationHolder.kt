package com.application.edition.network

import androidx.media3.extractor.ApplicationRef
import com.application.zomato.gooutandroid.DistrictApp

/**
 * Must be assigned before EditionNetworkListener.getInterceptor runs, or no interceptor is
 * returned.
 */
object ApplicationHolder {
    var application: ApplicationRef?=null

    // The running app; readers only test it for null (app version, interceptors, device id).
    var instance: DistrictApp? = null
}
