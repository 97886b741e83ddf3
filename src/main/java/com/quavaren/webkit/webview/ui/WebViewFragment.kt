/*
 * Hosts one web page in a WebView and links it to native features through a JavaScript bridge and
 * a set of named bridge handlers. onViewCreated builds a fresh WebView, registers the bridge
 * object, starts the load under a ten-second shimmer timeout and subscribes to the payment
 * helper's events, sending each one to the page as a "paymentsCallback" message. Calls from the
 * page arrive in onCall, which runs the bridge whose name matches off the main thread and posts
 * its result back through JSBridge.invokeJS on the main thread. onSubscribe and onUnsubscribe keep
 * the view model's table of subscribed bridges, and the payment observers and back handling read
 * that table before they push anything to the page.
 */
package com.quavaren.webkit.webview.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.utils.CommonUtils
import com.application.edition.network.NetworkUtils
import com.application.zomato.district.R
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.bridges.appDetails.AppDetailsBridge
import com.quavaren.webkit.bridges.city.PCityBridge
import com.quavaren.webkit.bridges.clickaction.ClickActionBridge
import com.quavaren.webkit.bridges.displayMetrics.DisplaySettingsBridge
import com.quavaren.webkit.bridges.haptic.HapticBridge
import com.quavaren.webkit.bridges.http.HttpRequestBridge
import com.quavaren.webkit.bridges.loader.HideLoaderBridge
import com.quavaren.webkit.bridges.notificationPermission.NotificationPermissionBridge
import com.quavaren.webkit.bridges.offerWall.OfferWallBridge
import com.quavaren.webkit.bridges.payments.PaymentBridge
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.quavaren.webkit.bridges.permissions.camera.CameraPermissionBridge
import com.quavaren.webkit.bridges.permissions.file.FilePermissionBridge
import com.quavaren.webkit.bridges.popWindow.PopWindowBridge
import com.quavaren.webkit.bridges.remindme.RemindMeBridge
import com.quavaren.webkit.bridges.sharedPrefs.SharedPreferenceBridge
import com.quavaren.webkit.bridges.tracking.TrackingBridge
import com.quavaren.webkit.bridges.userAuth.UserAuthBridge
import com.quavaren.webkit.bridges.userDetails.UserDetailsBridge
import com.quavaren.webkit.bridges.zMoneyWallet.ZMoneyBridge
import com.quavaren.webkit.bridges.zMoneyWallet.ZMoneyWalletRequest
import com.quavaren.webkit.databinding.FragmentWebviewBinding
import com.quavaren.webkit.init.WebViewInitializer
import com.quavaren.webkit.webview.InvokeJsData
import com.quavaren.webkit.webview.WebBridgePayload
import com.quavaren.webkit.webview.WebViewBridgeHandler
import com.quavaren.webkit.webview.WebViewConfigurer
import com.quavaren.webkit.webview.utils.WebViewUtils
import com.quavaren.webkit.webview.viewmodel.WebPaymentViewModel
import com.quavaren.webkit.webview.viewmodel.WebViewViewModel
import com.google.android.gms.internal.measurement.v
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URL
import java.util.LinkedHashSet
import javax.inject.Inject

/**
 * Screen fragment that owns the WebView, acts as the bridge handler's callback for page calls and
 * subscriptions, and reports through isEnabled whether it consumed a back action.
 */
@AndroidEntryPoint
class WebViewFragment :
    Hilt_WebViewFragment(),
    WebViewBridgeHandler.WebViewCallback,
    ActivityStateProvider {

    /**
     * Shared with PaymentBridge and the payment helper; its jsBridge is the channel used to push
     * subscribed events to the page.
     */
    val viewModel: WebViewViewModel by viewModels()

    /**
     * Linked both ways in onViewCreated: the view model gets this helper and the helper gets the
     * view model back.
     */
    @Inject
    internal lateinit var paymentHelper: WebPaymentViewModel

    @Inject
    internal lateinit var singleActivityHandler: CommonUtils

    @Inject
    internal lateinit var utilsHandler: WebViewUtils

    @Inject
    internal lateinit var notificationBlockerHelper: Lazy<NotificationBlockerHelper>

    @Inject
    internal lateinit var webKitInitializer: WebViewInitializer

    /**
     * Passed in the arguments Bundle, so it must stay Serializable; url is preferred over
     * deeplinkParams["url"], and shimmerType picks the loading placeholder variant.
     */
    data class InitModel(
        val url: String?,
        val deeplinkParams: HashMap<String, String>,
        val shimmerType: String? = null
    ) : Serializable

    var initModel: InitModel? = null
    var cameraBridge: CameraPermissionBridge? = null
    var fileBridge: FilePermissionBridge? = null
    /**
     * Built together with the fragment and registered as "ZWebKitBridge" on each new WebView while
     * it is non-null; onDetach removes it and sets it to null.
     */
    var jsBridge: WebViewBridgeHandler? = WebViewBridgeHandler(this)
    var binding: FragmentWebviewBinding? = null
    var webView: WebView? = null
    /**
     * When the result carries no data, the request code falls back to -1 before it reaches the
     * payment helper.
     */
    val paymentResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            // The request code travels in the result extras, as the offer wall result does.
            result?.let { paymentHelper.handleActivityResult(it.data?.getIntExtra("request_code", -1) ?: -1, it.resultCode, it.data) }
        }

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the root later receives the WebView as its first child.
        binding = FragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                }
                Activity.RESULT_CANCELED -> {
                }
            }
        }

    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // Opens the login screen for a bridge; the result goes to the view model's callback.
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            WebViewResultHandler(this, 0).onActivityResult(result)
        }

    // Set by the z-money bridge before it opens onboarding; it answers the page when that closes.
    var onboardingResultListener: HttpRequestBridge.ActivityResultCallback? = null

    /**
     * If no listener has been set, the onboarding result is dropped.
     */
    val onboardingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onboardingResultListener?.onActivityResult(result)
        }

    // Opens the offer wall for the offer-wall bridge; the applied promos and payment method it
    // returns go back to the bridge through PaymentResultHandler.
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            PaymentResultHandler(this).onActivityResult(result)
        }

    companion object {
        /**
         * Bundle key shared by newInstance and onViewCreated.
         */
        private const val INIT_MODEL = "init_model"

        /**
         * Fragments are recreated through the no-argument constructor, so the model travels in the
         * arguments and is read back in onViewCreated.
         */
        fun newInstance(initModel: InitModel): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putSerializable(INIT_MODEL, initModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves the model null when the argument is missing or of another type;
        // getWebUrl then returns an empty string and the load shows the error state.
        initModel = arguments?.getSerializable(INIT_MODEL) as? InitModel
        binding?.ncv?.showShimmer(
            R.layout.shimmer_type_movies,
            NoContentListener(this@WebViewFragment), initModel?.shimmerType
        )
        // Shimmer2 is the state the load timeout checks for, so it must be set before loading
        // begins.
        binding?.ncv?.setState(NoContentView.NCVState.Shimmer2)
        // The WebView is built in code rather than inflated; one left from an earlier view is
        // destroyed here, and the last one in onDestroy.
        webView?.destroy()
        webView = WebView(requireContext()).apply {
            WebViewConfigurer.configure(this)
        }
        webView?.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Inserted at index 0 so the root's other children, such as the no-content view, draw on
        // top of the page while it loads.
        binding?.root?.addView(webView, 0)
        webView?.webViewClient = CustomWebViewClient(this)
        webView?.webChromeClient = FileChooserChromeClient(this)
        // The page reaches native code through this name, and onDetach removes the same string.
        jsBridge?.let { webView?.addJavascriptInterface(it, "ZWebKitBridge") }
        // Runs after both clients are set so that the first navigation already goes through them.
        loadInitialUrl()
        webView?.setBackgroundColor(ResourceUtils.getColor(R.color.ed_black))
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), WebViewInsetsListener(this))
        // Set before the observers below, which read viewModel.paymentHelper when they build
        // payloads.
        viewModel.paymentHelper = paymentHelper
        // Pushes the cart strip only when the page has subscribed to "paymentsCallback". The top
        // container is left out when the cart message text is null or empty, while the right
        // container is always built and holds null fields if checkoutData is missing.
        paymentHelper.cartButtonData.observe(viewLifecycleOwner) { cartButtonData ->
            if (viewModel.jsBridge?.hasBridge("paymentsCallback") == true) {

                val left = cartButtonData?.paymentData?.run {
                    PaymentsCallbackResponsePayload.Data.PaymentsLeftContainer(
                        paymentImageURL,
                        paymentTitle,
                        paymentSubTitle1,
                        paymentSubTitle2,
                        paymentRightSubTitle2,
                        paymentRightSubTitle2Color
                    )
                }

                val top = cartButtonData
                    ?.cartButtonMessage
                    ?.text
                    ?.takeIf { !it.isNullOrEmpty() }
                    ?.let { PaymentsCallbackResponsePayload.Data.PaymentsTopContainer(title = it.toString()) }

                val ctaData = cartButtonData?.checkoutData
                val right = PaymentsCallbackResponsePayload.Data.PaymentsRightContainer(
                    ctaData?.checkoutSubTitle,
                    ctaData?.checkoutTitle,
                    ctaData?.checkoutActionText
                )
                val data = PaymentsCallbackResponsePayload.Data(
                    topContainer = top,
                    leftContainer = left,
                    rightContainer = right
                )
                val response = PaymentsCallbackResponsePayload(
                    "update_payments_strip",
                    data
                )
                viewModel.jsBridge?.invokeBridge(
                    "paymentsCallback",
                    NetworkUtils.getGson().toJsonTree(response).asJsonObject
                )
            }
        }
        // Payment SDK screens use the older request-code API, and their results come back through
        // onActivityResult below.
        paymentHelper.paymentSdkIntentEvent.observe(viewLifecycleOwner) { pair ->
            startActivityForResult(pair.first, pair.second)
        }
        // Sends the current instrument and wallet details as "payment_method_changed", so the page
        // can refresh the method it shows.
        paymentHelper.paymentMethodChangeEvent.observe(viewLifecycleOwner) {
            if (viewModel.jsBridge?.hasBridge("paymentsCallback") == true) {
                val data = PaymentsCallbackResponsePayload.Data(
                    paymentMethodId = viewModel.paymentHelper?.paymentInstrument?.paymentMethodId,
                    paymentMethodType = viewModel.paymentHelper?.paymentInstrument?.paymentMethodType,
                    walletId = viewModel.paymentHelper?.creditsInfo?.walletId,
                    walletType = viewModel.paymentHelper?.creditsInfo?.walletType,
                    walletBalance = viewModel.paymentHelper?.creditsInfo?.balance,
                    postParams = viewModel.paymentHelper?.paymentInstrument?.postParams
                )
                viewModel.jsBridge?.invokeBridge(
                    "paymentsCallback",
                    NetworkUtils.getGson().toJsonTree(
                        PaymentsCallbackResponsePayload(
                            "payment_method_changed",
                            data
                        )
                    ).asJsonObject
                )
            }
        }
        // Sends the same fields as a method change, but labelled "default_payment_method".
        paymentHelper.retryEvent.observe(viewLifecycleOwner) {
            if (viewModel.jsBridge?.hasBridge("paymentsCallback") == true) {
                val data = PaymentsCallbackResponsePayload.Data(
                    paymentMethodId = viewModel.paymentHelper?.paymentInstrument?.paymentMethodId,
                    paymentMethodType = viewModel.paymentHelper?.paymentInstrument?.paymentMethodType,
                    walletId = viewModel.paymentHelper?.creditsInfo?.walletId,
                    walletType = viewModel.paymentHelper?.creditsInfo?.walletType,
                    walletBalance = viewModel.paymentHelper?.creditsInfo?.balance,
                    postParams = viewModel.paymentHelper?.paymentInstrument?.postParams
                )
                viewModel.jsBridge?.invokeBridge(
                    "paymentsCallback",
                    NetworkUtils.getGson().toJsonTree(
                        PaymentsCallbackResponsePayload(
                            "default_payment_method",
                            data
                        )
                    ).asJsonObject
                )
            }
        }
        // Sends the same fields as a method change plus the emitted offer id, still labelled
        // "payment_method_changed".
        paymentHelper.offerIdEvent.observe(viewLifecycleOwner) {
            val offerId = it!!
            if (viewModel.jsBridge?.hasBridge("paymentsCallback") == true) {
                val data = PaymentsCallbackResponsePayload.Data(
                    paymentMethodId = viewModel.paymentHelper?.paymentInstrument?.paymentMethodId,
                    paymentMethodType = viewModel.paymentHelper?.paymentInstrument?.paymentMethodType,
                    walletId = viewModel.paymentHelper?.creditsInfo?.walletId,
                    walletType = viewModel.paymentHelper?.creditsInfo?.walletType,
                    walletBalance = viewModel.paymentHelper?.creditsInfo?.balance,
                    postParams = viewModel.paymentHelper?.paymentInstrument?.postParams,
                    offerId = offerId
                )
                viewModel.jsBridge?.invokeBridge(
                    "paymentsCallback",
                    NetworkUtils.getGson().toJsonTree(
                        PaymentsCallbackResponsePayload(
                            "payment_method_changed",
                            data
                        )
                    ).asJsonObject
                )
            }
        }
        // Collected in the view's lifecycleScope, so it stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each InvokeJsData item is serialised with Gson straight into the argument of the
            // JSBridge.invokeJS call.
            viewModel.invokeJsFlowView.collect {
                webView?.evaluateJavascript(
                    "javascript:JSBridge.invokeJS(${NetworkUtils.getGson().toJson(it)})",
                    JsResultCallback()
                )
            }
        }
        // The three payment outcomes reach the page as the strings "success", "cancelled" and
        // "failure".
        paymentHelper.paymentSuccessfulEvent.observe(viewLifecycleOwner) {
            viewModel.sendPaymentStatus("success")
        }

        paymentHelper.paymentCancelledEvent.observe(viewLifecycleOwner) {
            viewModel.sendPaymentStatus("cancelled")
        }

        paymentHelper.paymentFailureEvent.observe(viewLifecycleOwner) {
            viewModel.sendPaymentStatus("failure")
        }
        // The helper keeps this reference to reach the view model.
        paymentHelper.webViewModel = viewModel

        // Bottom padding is applied only when the reported offset is greater than
        // viewModel.attemptCount. For example, with a count of 0, an offset of 300 pads the bottom
        // by 300, and an offset of 0 removes the padding.
        SnippetDataConverter.observeLayout(view) { offsetInt ->
            if (offsetInt > viewModel.attemptCount) {
                binding?.root?.setPadding(0, 0, 0, offsetInt)
            } else {
                binding?.root?.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Shows the shimmer, arms the timeout and starts the load. If the shimmer is still showing
     * after timeoutMillis, the error state replaces it; once hideLoader moves the view to Hidden,
     * the timeout does nothing.
     */
    fun loadInitialUrl() {
        binding?.ncv?.setState(NoContentView.NCVState.Shimmer2)
        // Passing null clears every pending message on this handler, so repeated calls leave only
        // one timeout armed.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            binding?.let { binding ->
                if (binding.ncv.currentNCVState == NoContentView.NCVState.Shimmer2) {
                    binding.ncv.setState(NoContentView.NCVState.TypeError())
                }
            }
        }, timeoutMillis)
        // getWebUrl returns an empty string for anything not on the whitelist, so blocked or
        // missing URLs go straight to the error state.
        if (!TextUtils.isEmpty(getWebUrl())) {
            webView?.loadUrl(getWebUrl())
        } else {
            binding?.ncv?.setState(NoContentView.NCVState.TypeError())
        }
    }

    /**
     * Only detaches the WebView from the layout; the instance itself lives until the next
     * onViewCreated or onDestroy.
     */
    override fun onDestroyView() {
        binding?.root?.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Cancels a pending load timeout and unregisters the bridge, so the page can no longer call
     * back into this fragment.
     */
    override fun onDetach() {
        handler.removeCallbacksAndMessages(null)
        webView?.removeJavascriptInterface("ZWebKitBridge")
        jsBridge = null
        super.onDetach()
    }

    /**
     * Stops and destroys the last WebView and drops the reference, so it is not destroyed a second
     * time.
     */
    override fun onDestroy() {
        webView?.apply {
            stopLoading()
            clearHistory()
            destroy()
        }
        webView = null
        super.onDestroy()
    }

    /**
     * Routed through the Main dispatcher so that callers on background threads, such as bridge
     * calls, can hide the loader.
     */
    fun hideLoader() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.ncv?.setState(NoContentView.NCVState.Hidden, animate = true)
        }
    }

    /**
     * Each call builds a fresh list of bridges and runs the first one whose name equals
     * payload.bridgeName. Nothing is sent back when no bridge matches or the bridge returns null.
     * The camera and file bridges are also kept in fields, each call replacing the previous ones.
     */
    override fun onCall(payload: WebBridgePayload) {
        // Runs on Dispatchers.Default, so bridge work does not block the UI thread.
        lifecycleScope.launch(CrashLogger.handler + Dispatchers.Default) {
            cameraBridge = CameraPermissionBridge(WeakReference(activity))
            fileBridge = FilePermissionBridge(WeakReference(activity))
            listOf(
                SharedPreferenceBridge(),
                HideLoaderBridge(WeakReference(this@WebViewFragment)),
                HttpRequestBridge(WeakReference(this@WebViewFragment)),
                PCityBridge(),
                PopWindowBridge(WeakReference(this@WebViewFragment)),
                PaymentBridge(viewModel),
                DisplaySettingsBridge(WeakReference(this@WebViewFragment)),
                ClickActionBridge(WeakReference(activity)),
                RemindMeBridge(WeakReference(activity), notificationBlockerHelper.value),
                TrackingBridge(UIKitDataTrackerProviderImpl.takeIf { v.a != null }),
                run {
                    // The wallet kit is passed only as a weak reference, together with the
                    // fragment.
                    val zMoneyWalletRequest = paymentHelper.walletKit
                    ZMoneyBridge(
                        WeakReference(zMoneyWalletRequest),
                        WeakReference(this@WebViewFragment),
                        singleActivityHandler
                    )
                },
                UserAuthBridge(WeakReference(this@WebViewFragment)),
                HapticBridge(WeakReference(this@WebViewFragment)),
                UserDetailsBridge(),
                AppDetailsBridge(webKitInitializer),
                NotificationPermissionBridge(WeakReference(activity)),
                cameraBridge as WebBridge<out WebBridgeParams>,
                fileBridge as WebBridge<out WebBridgeParams>,
                OfferWallBridge(WeakReference(this@WebViewFragment))
            ).find { it.name == payload.bridgeName }?.let { it as WebBridge<WebBridgeParams> }
                ?.call(payload.payload as WebBridgeParams?)?.let {
                // The bridge result is sent as its toString() text, tagged with the caller's
                // callback id and message type so the page can match it to its request.
                val event = InvokeJsData(
                    payload.bridgeName,
                    payload.callBackId,
                    it.toString(),
                    false,
                    payload.messageType
                )
                // WebView methods must be called on the UI thread, so the reply switches back to
                // Main.
                withContext(Dispatchers.Main) {
                    webView?.evaluateJavascript(
                        "javascript:JSBridge.invokeJS(${NetworkUtils.getGson().toJson(event)})",
                        JsResultCallback()
                    )
                }
            }
        }
    }

    /**
     * Stores the subscription under its bridge name, replacing any earlier one with the same name,
     * and confirms it to the page at once with status "success". A payload with a null name is
     * ignored.
     */
    override fun onSubscribe(payload: WebBridgePayload) {
        payload.bridgeName?.let { bridgeName ->
            viewModel.jsBridge?.payloads?.put(bridgeName, payload)
            viewModel.jsBridge?.invokeBridge(
                bridgeName,
                JsonObject().apply { addProperty("status", "success") })
        }
    }

    /**
     * After removal, hasBridge checks for this name fail, so the payment observers and back
     * handling stop pushing to it.
     */
    override fun onUnsubscribe(payload: WebBridgePayload) {
        payload.bridgeName?.let { viewModel.jsBridge?.payloads?.remove(it) }
    }

    /**
     * Receives results for activities started with startActivityForResult, such as the payment SDK
     * screens, and forwards them with their request code to the payment helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentHelper.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Results here go to FileChooserResultHandler, which works with the file chooser client set on
     * the WebView.
     */
    val genericResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { FileChooserResultHandler(this).onActivityResult(it) }
    internal var walletBridge: ZMoneyWalletRequest? = null
    /**
     * 10 * 1000 = 10000 ms before a load still in shimmer is shown as an error.
     */
    val timeoutMillis: Long = 10 * 1000
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the load timeout is posted there.
     */
    val handler: Handler = Handler()

    fun getWebUrl(): String {
        val url: String = initModel?.url ?: initModel?.deeplinkParams?.get("url") ?: ""
        var whitelistedHosts: MutableSet<String>? = LinkedHashSet()
        val preferences = BasePreferencesManager.sharedPreferences
        if (preferences != null) {
            whitelistedHosts = preferences.getStringSet("whitelisted_web_view_urls", whitelistedHosts)
        }
        // When the preference holds no hosts, or the preferences are unavailable, the set falls
        // back to the two default hosts.
        if (whitelistedHosts!!.isEmpty()) {
            whitelistedHosts.add("primary.webapp.example")
            whitelistedHosts.add("secondary.webapp.example")
        }
        // Only urls whose host is whitelisted get loaded
        var isWhitelisted = false
        try {
            val parsedUrl = URL(url)
            for (host in whitelistedHosts) {
                if (parsedUrl.protocol == "https" && parsedUrl.host == host) {
                    isWhitelisted = true
                }
            }
        } catch (e: Throwable) {
            CrashLogger.log(e)
        }
        return if (isWhitelisted) url else ""
    }

    /**
     * Returns true when this fragment handled the back action. A page subscribed to "back" takes
     * priority over WebView history, and false leaves the back press to the caller.
     */
    override fun isEnabled(): Boolean {
        val bridge = viewModel.jsBridge
        when {
            bridge?.hasBridge("back") == true -> {
                bridge.invokeBridge("back", null)
                return true
            }
            webView?.canGoBack() == true -> {
                webView?.goBack()
                return true
            }
        }
        return false
    }
}
