/*
 * Links the fragment's NoContentView to the page: a retry reloads the fragment's initial URL, and
 * each showing of the view is reported as an event.
 */
package com.quavaren.webkit.webview.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentListener(private val fragment: WebViewFragment) : NoContentView.Listener {
    override fun onRetry() {
        fragment.loadInitialUrl()
    }

    override fun onViewShown() {
        AppErrorReporter.reportAppErrorDefaults(
            "EVENT_NAME_NCV_ON_WEB_VIEW_SHOWN"
        )
    }
}
