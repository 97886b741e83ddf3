/*
 * Hosts a web page inside a lazily inflated stub and turns special links from that page into
 * native actions such as email, dialing, sharing, clipboard copy, deeplinks and custom tabs.
 * Binding reads the start URL from the fragment arguments, wires the overlay, scroll callback and
 * delegate, and the first stub refresh loads it. Page state is shown through the overlay and the
 * visibility of the web view. showLoading, showContent and showError switch between the two and
 * share the hasError and loadedEventSent flags. handleUrl checks each link against fixed prefixes
 * and query parameters and routes it to the listener methods.
 */
package com.zomato.android.zcommons.webview.ui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.PermissionRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvents
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.databinding.FragmentBaseWebViewBinding
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.scrollView.ScrollListener
import com.zomato.android.zcommons.utils.ZCommonsUtils
import com.zomato.android.zcommons.webview.ZChromeCustomTab
import com.zomato.android.zcommons.webview.helpers.UrlHandler
import com.zomato.android.zcommons.webview.helpers.WebViewDelegate
import com.zomato.android.zcommons.webview.views.ZomatoWebView
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.logException

/**
 * Serves as the URL handler listener, scroll listener, web view delegate and back-press handler at
 * once, so the web view's callbacks all land on this instance.
 */
@Suppress("unused")
open class WebViewFragment : LazyStubFragment(),
    UrlHandler.Listener,
    ScrollListener,
    WebViewDelegate,
    BackPressHandler {

    companion object

    /**
     * Implemented by the host to receive scroll and close events.
     */
    interface Callbacks {
        fun onScrolled(scrollY: Int)

        fun onClose()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_base_web_view
    }

    /**
     * Built on first use, with this fragment passed to its constructor.
     */
    private val urlHandler: UrlHandler by lazy { UrlHandler(this) }
    private val mainHandler = Handler(Looper.getMainLooper())

    private var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null

    private var webView: ZomatoWebView? = null
    private var containerRoot: ConstraintLayout? = null
    private var globalLayoutHelper: ActivityUtils2? = null
    internal var initialUrl: String? = null
    private var listener: Callbacks? = null
    /**
     * Set by showError and cleared only by showLoading, so showContent stays blocked after a
     * failure until a new load starts.
     */
    private var hasError: Boolean = false
    /**
     * Shared by the loaded and failed events, so each fragment instance reports at most one of
     * WEBVIEW_LOADED or WEBVIEW_FAILED, whichever comes first.
     */
    private var loadedEventSent: Boolean = false
    private var urlLoaded: Boolean = false // Is the url already loaded once
    internal var pendingPermissionRequest: PermissionRequest? = null

    /**
     * Loads initialUrl once per view. onDestroyView clears urlLoaded, so a rebuilt view loads the
     * page again.
     */
    override fun onStubRefresh() {
        if (!urlLoaded) {
            loadUrl(initialUrl)
            urlLoaded = true
        }
    }

    override fun createBinding(inflatedView: View): ViewBinding {
        return FragmentBaseWebViewBinding.bind(inflatedView)
    }

    override fun onViewBound(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Forwards to onViewCreated before any views are looked up. WEBVIEW_OPENED is tracked on
        // every bind, not once per instance.
        onViewCreated(view, savedInstanceState)

        val trackWebViewOpenedEva = TrackingEvents.newBuilder()
        trackWebViewOpenedEva.eventName = "WEBVIEW_OPENED"
        Jumbo.trackEvent(trackWebViewOpenedEva.build())
        webView = view.findViewById(R.id.zomato_web_view)
        nitroOverlay =
            view.findViewById<BaseNitroOverlay<NitroOverlayData>>(R.id.nitro_overlay)?.apply {
                // Clicking the overlay calls onReload, which loads initialUrl again.
                setOverlayClickInterface(BaseNitroOverlay.OverlayClickListener<NitroOverlayData> { onReload() })
            }

        webView?.setOnScrollChangedCallback(this)
        val loadingItem = NitroOverlayData().apply {
            overlayType = 0
            sizeType = 1
        }
        nitroOverlay?.setItem(loadingItem)

        // Unpack web url to be loaded
        arguments?.let { initialUrl = it.getString("url", "") }
        webView?.setWebViewDelegate(this)

        containerRoot = view.findViewById(R.id.container_root)

        // If we are using the layout change listener, assign it
        activity?.apply {
            val root = containerRoot
            // 1280 = SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (root != null && window.decorView.systemUiVisibility == 1280) {
                globalLayoutHelper = ActivityUtils2(
                    this,
                    root
                )
            }
        }
        // Removes the helper's listener before adding it, so binding again never registers the
        // same listener twice.
        globalLayoutHelper?.let {
            it.view?.viewTreeObserver?.removeOnGlobalLayoutListener(it.listener)
            val layoutListener = it.listener
            if (layoutListener != null) {
                it.view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scroll and close events reach the host only when the attaching context implements
        // Callbacks. Otherwise listener stays null and scroll changes are dropped.
        if (context is Callbacks) {
            listener = context
        }
    }

    /**
     * Does nothing while hasError is set, so a late content callback can't hide the error overlay.
     */
    override fun showContent() {
        if (!hasError) {
            if (!loadedEventSent) {
                val trackWebViewOpenedEva = TrackingEvents.newBuilder()
                trackWebViewOpenedEva.eventName = "WEBVIEW_LOADED"
                Jumbo.trackEvent(trackWebViewOpenedEva.build())
                loadedEventSent = true
            }
            webView?.visibility = View.VISIBLE
            val overlayItem = NitroOverlayData().apply {
                overlayType = 0
                sizeType = 1
            }
            nitroOverlay?.setItem(overlayItem)
        }
    }

    /**
     * Only the vertical offset is passed on. The horizontal one is ignored.
     */
    override fun onScrollChanged(x: Int, y: Int) {
        listener?.onScrolled(y)
    }

    private fun onReload() {
        loadUrl(initialUrl)
    }

    override fun sendEmail(
        to: String?,
        subject: String?,
        msg: String?,
        cc: String?
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_CC, cc)
        intent.type = "message/rfc822"
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logException(e)
        }
    }

    /**
     * Opens the dialer only when the fragment is added, its activity is neither finishing nor
     * destroyed, and the call permission check passes. Otherwise the request is dropped without
     * notice.
     */
    override fun dialPhone(phoneNumber: Uri) {
        try {
            if (isAdded && activity != null && requireActivity().isFinishing.not() && requireActivity().isDestroyed.not() && PermissionChecks.checkCallPhonePermission(
                    requireActivity()
                )
            ) {
                val dialIntent = Intent(Intent.ACTION_DIAL)
                dialIntent.data = phoneNumber
                requireActivity().startActivity(dialIntent)
            }
        } catch (e: ActivityNotFoundException) {
            logException(e)
        }
    }

    /**
     * Does nothing when the fragment has no activity, because the clipboard service is looked up
     * through it.
     */
    override fun copyToClipboard(text: String) {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("", text)
        clipboard?.setPrimaryClip(clip)
    }

    override fun shareText(shareString: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareString)
        startActivity(
            Intent.createChooser(
                shareIntent,
                ResourceUtils.getString(R.string.share_via)
            )
        )
    }

    /**
     * Finishes the host activity, not just this fragment. It is a no-op when detached.
     */
    override fun closeActivity() {
        val activity = activity
        activity?.finish()
    }

    override fun onPageStarted() {}

    /**
     * Skipped when the fragment has no context or the deeplink is null or empty.
     */
    override fun fireDeeplink(deeplink: String?) {
        if (context != null && !deeplink.isNullOrEmpty()) {
            val provider = v.a
            provider?.openDeeplink(requireContext(), deeplink)
        }
    }

    /**
     * Runs only while the fragment is added and its activity is still alive.
     */
    override fun openInCustomTab(url: String) {
        if (isAdded) {
            val activity = activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                ZChromeCustomTab.openInCustomTab(
                    url,
                    activity
                )
            }
        }
    }

    /**
     * Adds the current place id to the web view's headers under X-DSZ-Id when a location helper
     * and a place both exist. It then sets a new chrome client on every call before loading.
     */
    fun loadUrl(url: String?) {
        // Attach the selected place id to the request headers
        val headers = webView?.headers
        if (LocationHelper.instance != null) {
            val placeId = LocationHelper.getPlace()?.placeId
            if (placeId != null && headers != null) {
                headers["X-DSZ-Id"] = placeId
            }
        }
        webView?.setWebChromeClient(WebViewChromeClient(this))
        if (headers != null) webView?.headers = headers
        // A null url still updates the headers and the chrome client, but nothing is loaded.
        url?.let { webView?.loadUrl(it) }
    }

    override fun loadRedirectUrl(url: String?) {
        loadUrl(url)
    }

    /**
     * Returns true and steps back in the web view's history when it has one. Otherwise the back
     * press is left to the host.
     */
    override fun canHandleBack(): Boolean {
        return if (webView?.canGoBack() == true) {
            webView?.goBack()
            true
        } else {
            false
        }
    }

    override fun showLoading() {
        webView?.visibility = View.GONE
        val overlayItem = NitroOverlayData().apply {
            overlayType = 2
            sizeType = 1
            progressBarType = 1
        }
        nitroOverlay?.setItem(overlayItem)
        // Starting a new load clears the error flag, which lets showContent take effect again.
        hasError = false
    }

    override fun showError() {
        if (!loadedEventSent) {
            val trackWebViewOpenedEva = TrackingEvents.newBuilder()
            trackWebViewOpenedEva.eventName = "WEBVIEW_FAILED"
            Jumbo.trackEvent(trackWebViewOpenedEva.build())
            loadedEventSent = true
        }
        hasError = true

        val overlayItem = NitroOverlayData().apply {
            overlayType = 1
            sizeType = 1
            // Becomes 1 only when the active network reports connected. It is 0 when disconnected
            // or when there is no active network at all, since the null check then compares null
            // with true.
            ncvType =
                if ((CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo?.isConnected == true) {
                    1
                } else {
                    0
                }
        }
        nitroOverlay?.setItem(overlayItem)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        ActivityUtils2.applyUiFlags(activity)
    }

    override fun onPause() {
        // The web view is paused before the fragment's own pause runs.
        webView?.onPause()
        super.onPause()
    }

    /**
     * Destroys the web view, detaches the layout listener and drops the helper's references, then
     * clears any queued handler tasks before the base teardown.
     */
    override fun onDestroy() {
        webView?.destroy()
        // Remove the layout change listener
        globalLayoutHelper?.let {
            it.view?.viewTreeObserver?.removeOnGlobalLayoutListener(it.listener)
            it.view = null
            it.listener = null
        }
        mainHandler.removeCallbacksAndMessages(null) // Clean up pending tasks
        super.onDestroy()
    }

    override fun onDestroyView() {
        urlLoaded = false
        super.onDestroyView()
    }

    private val urlHandlerListener: UrlHandler.Listener?
        get() = urlHandler.listenerRef.get()

    /**
     * Checks mailto, zomato and tel prefixes first, then a deeplink query parameter, then the
     * action and redirect parameters. For example, a URL with deeplink=x and action=copy_text
     * fires the deeplink and never copies.
     */
    override fun handleUrl(urlString: String?): Boolean {
        val url = urlString ?: return false
        val uri = Uri.parse(url)
        var handled = false

        if (url.startsWith("mailto:")) {
            val mailTo =
                MailTo.parse(url)
            urlHandlerListener?.sendEmail(
                mailTo.to,
                mailTo.subject,
                mailTo.body,
                mailTo.cc
            )
            handled = true
        } else if (url.startsWith("zomato://")) {
            urlHandlerListener?.fireDeeplink(url)
            handled = true
        } else if (url.startsWith("tel:")) {
            urlHandlerListener?.dialPhone(Uri.parse(url))
            handled = true
        } else if (uri.getQueryParameter("deeplink").isNullOrEmpty().not()) {
            urlHandlerListener?.fireDeeplink(uri.getQueryParameter("deeplink"))
            handled = true
        } else {
            val action = uri.getQueryParameter("action")
            val shareContent =
                if (action == "open_share_sheet") uri.getQueryParameter("share_content") else null
            val copyText =
                if (action == "copy_text") uri.getQueryParameter("text") else null
            val redirectUrl = uri.getQueryParameter("redirect_url")

            // The first match wins, so a URL with action=go_back and a redirect_url closes the
            // activity instead of redirecting. The share and copy checks can't both match, since
            // each needs a different action value.
            handled = when {
                !shareContent.isNullOrEmpty() -> {
                    urlHandlerListener?.shareText(shareContent)
                    true
                }

                !copyText.isNullOrEmpty() -> {
                    urlHandlerListener?.copyToClipboard(copyText)
                    true
                }

                action == "window_close" || action == "go_back" -> {
                    urlHandlerListener?.closeActivity()
                    true
                }

                !redirectUrl.isNullOrEmpty() -> {
                    // A redirect target is loaded in this web view when it can be. Otherwise it
                    // opens in a custom tab.
                    if (ZCommonsUtils.canLoadInWebView(redirectUrl)) {
                        urlHandlerListener?.loadRedirectUrl(redirectUrl)
                    } else {
                        urlHandlerListener?.openInCustomTab(redirectUrl)
                    }
                    true
                }

                url.startsWith("intent://") -> {
                    urlHandlerListener?.fireDeeplink("zomato://")
                    true
                }

                url.startsWith("market://") -> {
                    urlHandlerListener?.openInCustomTab(url)
                    urlHandlerListener?.closeActivity()
                    true
                }

                else -> false
            }
        }

        // Any URL still unhandled that the web view can't load goes to this fragment's own
        // openInCustomTab and counts as handled. Only loadable, unmatched URLs return false.
        if (!handled && !ZCommonsUtils.canLoadInWebView(url)) {
            openInCustomTab(url)
            handled = true
        }

        return handled
    }
}
