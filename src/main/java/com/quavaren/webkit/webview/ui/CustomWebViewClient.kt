/*
 * Connects a WebView to its host WebViewFragment. Each page start injects a bundled JavaScript
 * bridge. Load, HTTP and SSL failures are reported through AppErrorReporter, and a main-frame load
 * failure also switches the fragment's NoContentView to an error state. Unless a feature flag
 * turns it off, JPEG, PNG and WebP image requests are answered from bitmaps fetched by
 * ZImageLoader and re-encoded, and matching .ttf requests are answered from bundled font
 * resources. Navigations to spotify or youtube URLs go to an external app instead of the WebView.
 */
package com.quavaren.webkit.webview.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.webkit.webview.utils.WebViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.init.context
import com.zomato.zimageloader.ZImageLoader
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Keeps the fragment so the client can reach its binding, its initializer's feature flags and
 * startActivity.
 */
class CustomWebViewClient(
    private val fragment: WebViewFragment
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Inject the bundled JS bridge into the page being loaded
        val bridge = StringBuilder()
        // The asset is read again on every page start, and nothing here catches the IOException
        // that assets.open throws if android-bridge.js is missing.
        val inputStream = ResourceUtils.getAppContext().assets.open("android-bridge.js")
        inputStream.use { stream ->
            BufferedReader(InputStreamReader(stream)).use { reader ->
                var line: String?

                while (reader.readLine().also { line = it } != null) {
                    // readLine drops line terminators, so "\n" is appended to keep the script's
                    // line breaks.
                    bridge.append(line).append("\n")
                }
            }
        }

        val jsCode = bridge.toString()
        // Runs the script text as a javascript: URL before the base handler is notified; if view
        // is null, no injection happens.
        view?.loadUrl("javascript:$jsCode")
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // WebResourceError's description and errorCode exist only from API 23 (M), so older
        // devices take the branch below, which reports without them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            AppErrorReporter.reportAppErrorDefaults(
                "EVENT_NAME_WEB_VIEW_ERROR",
                "onReceivedError: ${error?.description} ${error?.errorCode} ${request?.isForMainFrame}"
            )
            // Only main-frame failures replace the page with the error state; failed subresources
            // such as images are reported but leave the page on screen.
            if (request!=null && request.isForMainFrame && error!=null){
                fragment.binding?.noContentView?.setState(NoContentView.NCVState.TypeError())
                // Forwards to the four-argument onReceivedError overload, with "" standing in for
                // a missing description or URL.
                onReceivedError(
                    view,
                    error.errorCode,
                    error.description?.toString() ?: "",
                    request.url?.toString() ?: ""
                )
            }

        } else {
            AppErrorReporter.reportAppErrorDefaults(
                "EVENT_NAME_WEB_VIEW_ERROR",
                "onReceivedError: ${request?.isForMainFrame}"
            )

            if (request!=null && request.isForMainFrame && error!=null){
                fragment.binding?.noContentView?.setState(NoContentView.NCVState.TypeError())
                // Below API 23 the error code and description cannot be read, so 0 and "" are
                // passed instead.
                onReceivedError(
                    view,
                    0,
                    "",
                    request.url?.toString() ?: ""
                )
            }

        }
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Every HTTP error status is reported, for main-frame and subresource requests alike, with
        // only the reason phrase.
        AppErrorReporter.reportAppErrorDefaults(
            "EVENT_NAME_WEB_VIEW_HTTP_ERROR",
            "onReceivedError: ${errorResponse?.reasonPhrase}"
        )
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        AppErrorReporter.reportAppErrorDefaults(
            "EVENT_NAME_WEB_VIEW_SSL_ERROR",
            "onReceivedError: ${error?.primaryError}",
            error?.url
        )
        // The base WebViewClient cancels the load on an SSL error, so after the report the page
        // does not proceed.
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * WebView calls this String-url overload off the UI thread, which lets
     * ZImageLoader.loadBitmapSync block here; returning null lets WebView fetch the resource
     * itself.
     */
    override fun shouldInterceptRequest(
        view: WebView?,
        url: String?
    ): WebResourceResponse? {
        if (url == null || view == null) return super.shouldInterceptRequest(view, url)

        // Feature flag that disables serving images and fonts through the app
        val shouldKill = fragment.webKitInitializer.appReferenceHolder?.app?.featureFlags?.shouldKillImageLoadingViaAppForWebView?:false

        // The flag counts as false when any link in the chain is null; when it is true, every
        // request goes to the network.
        if(shouldKill){
            return null
        }

        // Lowercasing only serves the extension test, so "PHOTO.JPG" takes the JPEG case while the
        // original url is what gets loaded. The test looks at the end of the whole URL, so
        // "a.png?w=100" ends in "0", falls to the else case and is fetched by WebView.
        val lowerUrl = url.lowercase()

        return when {
            lowerUrl.endsWith(".jpg") || lowerUrl.endsWith(".jpeg") -> {
                val bitmap = ZImageLoader.loadBitmapSync(url)
                // If no bitmap comes back, let yields null and WebView loads the image normally.
                bitmap?.let {
                    val stream = WebViewUtils.bitmapToInputStream(it, Bitmap.CompressFormat.JPEG)

                    WebResourceResponse(
                        "image/jpg",
                        "UTF-8",
                        stream
                    )
                }
            }
            lowerUrl.endsWith(".png") -> {
                val bitmap = ZImageLoader.loadBitmapSync(url)
                bitmap?.let {
                    val stream = WebViewUtils.bitmapToInputStream(it, Bitmap.CompressFormat.PNG)
                    WebResourceResponse(
                        "image/png",
                        "UTF-8",
                        stream
                    )
                }
            }
            lowerUrl.endsWith(".webp") -> {
                val bitmap = ZImageLoader.loadBitmapSync(url)
                bitmap?.let {
                    // CompressFormat.WEBP is deprecated from API 30 (R), where WEBP_LOSSY names
                    // the lossy encoding explicitly.
                    val stream = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        WebViewUtils.bitmapToInputStream(it, Bitmap.CompressFormat.WEBP_LOSSY)
                    } else {
                        WebViewUtils.bitmapToInputStream(it, Bitmap.CompressFormat.WEBP)
                    }

                    WebResourceResponse(
                        "image/webp",
                        "UTF-8",
                        stream
                    )
                }
            }

            lowerUrl.endsWith(".ttf") -> {
                // Serve matching font requests from the bundled font resources
                try {
                    // The patterns are case-insensitive and must match the whole URL, so
                    // "fonts/Vietnam-Medium.ttf" sets only isVietnamMedium.
                    val isVietnamSemiBold = url.matches(Regex("(?i).*vietnam.*(semibold).*ttf.*"))
                    val isVietnamMedium = url.matches(Regex("(?i).*vietnam.*(medium).*ttf.*"))
                    val isVietnamRegular = url.matches(Regex("(?i).*vietnam.*(regular).*ttf.*"))
                    val isVietnamBold = url.matches(Regex("(?i).*vietnam.*(bold).*ttf.*"))

                    // Order matters here. A "vietnam-semibold.ttf" URL also matches the bold
                    // pattern, because "semibold" contains "bold", so semibold is tested first and
                    // wins.
                    val resId = when {
                        isVietnamSemiBold -> R.font.vietnam_semibold
                        isVietnamMedium -> R.font.vietnam_medium
                        isVietnamRegular -> R.font.vietnam_regular
                        isVietnamBold -> R.font.vietnam_bold
                        else -> null
                    }

                    if (resId!=null){
                        WebResourceResponse(
                            "font/ttf",
                            "UTF-8",
                            WebViewUtils.cacheRawFont(resId, context)
                        )
                    } else {
                        null
                    }
                }catch (e: Exception){
                    // Any exception while matching or reading the cached font is logged, and null
                    // sends the request to the network.
                    CrashLogger.logException(e)
                    null
                }

            }

            else -> {
                null
            }
        }
    }


    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {

        // Both flags come out false for a null request, because the safe calls produce null rather
        // than a match.
        val isSpotify = (request?.url?.scheme == "spotify" ||
                request?.url?.host?.endsWith("spotify") == true)
        val isYouTube = (request?.url?.scheme == "youtube" ||
                request?.url?.host?.endsWith("youtube") == true)

        // Returning true in both outcomes stops the WebView from loading the URL, even when no app
        // can open it and only a toast is shown.
        if (isSpotify || isYouTube) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(fragment.context, "No app found", Toast.LENGTH_SHORT).show()
            }
            return true
        }

        // All other URLs go to the base class, which lets the WebView load them.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
