/*
 * Receives the context and both network configurations by injection, and exposes a settable
 * AppReferenceHolder that is null until a caller assigns it.
 */
package com.quavaren.webkit.init

import android.content.Context
import com.application.zomato.gooutandroid.AppReferenceHolder
import javax.inject.Inject

class WebViewInitializer @Inject constructor(
    private val context: Context,
    private val webViewNetworkConfig: WebViewNetworkConfig,
    private val webViewExtendedTimeoutNetworkConfig: WebViewExtendedTimeoutNetworkConfig
) {

    var appReferenceHolder: AppReferenceHolder? = null


    companion object
}
