/*
 * Hosts the home screen. On a fresh start it places the home list fragment and may play a
 * full-page splash animation. It then either starts the chat session or, when pre-home is skipped,
 * hides the no-content view and triggers a location update. It wires app-start config observers
 * that clear the WebView cache, pre-cache URLs and store the WebView whitelist, and shows a
 * blocking update sheet on demand. It also schedules FCM token refresh and starts analytics sync
 * and a background fetch thread. The bus observer registered here and the pre-cache WebViews are
 * released in onDestroy.
 */
package com.application.zomato.gooutandroid.home.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.ClassNameKey
import com.application.edition.commons.utils.FragmentTransactionUtils
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.appupdate.EdAppUpdateManager
import com.application.zomato.eduikit.videoutils.FragmentBackStackListener
import com.application.zomato.gooutandroid.appUpdate.UpdateBlockerBottomSheet
import com.application.zomato.gooutandroid.appstart.AppStartHelperVM
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.quavaren.webkit.webview.WebViewConfigurer
import com.library.zomato.jumbo2.JCacheSyncManager
import com.library.zomato.jumbo2.JumboEventManager
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.workers.fcmtokensync.FCMTokenSyncTask

class HomeActivity : Hilt_HomeActivity() {
    private val appStartViewModel: AppStartHelperVM by viewModels()

    /**
     * Public so the splash listeners created in onCreate can hide it; it stays null until onCreate
     * looks up the view.
     */
    var splashLottieView: LottieAnimationView? = null
    private var skipPreHome: Boolean = false
    private var showSplashLottie: Boolean = false
    private var layoutType: String? = null
    /**
     * Holds every WebView created for pre-caching, so each stays alive while loading and can be
     * destroyed in onDestroy.
     */
    private val preCacheWebViews = mutableListOf<WebView>()

    /**
     * Registered on the event bus in onCreate and unregistered in onDestroy under the same key;
     * any event reruns initChatCoreSession.
     */
    val refreshObserver = ActivityRefreshObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Passing the activity as lifecycle owner ties the back-press callback to this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, HomeBackPressedCallback(this))

        setContentView(R.layout.activity_home)

        // Edge-to-Edge: ensure only content padded, not nav bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val frameLayout = findViewById<View>(R.id.fragment_container)
            // Insets on the fragment container drive the navigation bar color, and this is set up
            // only on Android Q and above.
            ViewCompat.setOnApplyWindowInsetsListener(frameLayout, HomeWindowListener(this))
        }

        // Init lottie view for splash animation.
        splashLottieView = findViewById(R.id.full_page_lottie)

        // These keys must match the extras written by createIntent; missing extras default to
        // false or null.
        skipPreHome = intent.getBooleanExtra("skip_pre_home", false)
        showSplashLottie = intent.getBooleanExtra("splash_lottie", false)
        layoutType = intent.getStringExtra("layout_type")

        // Load Home List Fragment
        if (savedInstanceState == null) {
            val fragManager = supportFragmentManager
            val homeListFragment = HomeListFragment()
            val args = Bundle()
            // The layout type from the launching intent is forwarded to the list fragment, even
            // when it is null.
            args.putString("layout_type", layoutType)
            homeListFragment.arguments = args
            FragmentTransactionUtils.replaceFragment(
                fragManager,
                R.id.fragment_container,
                homeListFragment
            )
        }

        // The splash plays only on a fresh start with the flag set, so on recreation it stays
        // hidden even if the intent asked for it.
        if (showSplashLottie && savedInstanceState == null) {
            splashLottieView?.visibility = View.VISIBLE
            splashLottieView?.addAnimatorListener(HomeAnimationListener(this))
            splashLottieView?.setFailureListener(LottieFailureListener(this))
            splashLottieView?.setOnClickListener(null)
            splashLottieView?.playAnimation()
        } else {
            splashLottieView?.visibility = View.GONE
        }

        // If pre-home is skipped, discovery is shown without ncv, else the session is initialised.
        if (skipPreHome) {
            // Instead of initialising the chat session, this sets the no-content view to Hidden
            // and fires the location update event directly.
            val model = preHomeViewModel()
            model.ncvState.value = NoContentView.NCVState.Hidden
            model.locationUpdateEvent.setValue(Unit)
        } else {
            initChatCoreSession()
        }

        EventBus.bus.register(ClassNameKey.instance, refreshObserver)

        val appStartHelperViewModel = appStartViewModel

        // Null config data gives a current cache version of 0.
        appStartHelperViewModel.publicWebConfigData.observe(this) { it ->

            val currentVersion = it?.webview_cache?.clear_cache_version ?: 0f
            val savedVersion = BasePreferencesManager.getFloat("clear_cache_version", 0f)
            // A saved version of 0 means none was stored yet, so the current version is recorded
            // without clearing. For example, saved 2.0 and current 3.0 clears the cache and stores
            // 3.0, while saved 3.0 and current 2.0 does nothing.
            if (savedVersion == 0f) {

                BasePreferencesManager.setClearCacheVersion(currentVersion)

            } else {
                if (savedVersion < currentVersion) {
                    try {
                        // The version is saved only after the clear succeeds, so a failed clear is
                        // tried again on a later emission.
                        WebView(this).clearCache(true)
                        BasePreferencesManager.setClearCacheVersion(currentVersion)

                    } catch (e: Exception) {
                        CrashLogger.logException(e)
                    }

                }

            }

            val preCacheUrls = it?.pre_cache_urls
            // A null config also counts as not disabled, so pre-caching runs in that case too.
            if (it?.is_pre_cache_disabled != true) {
                var needToCache = false
                if (!preCacheUrls.isNullOrEmpty()) {
                    // Each URL gets its own configured WebView, which is kept in preCacheWebViews
                    // until onDestroy.
                    preCacheUrls.forEach { url ->
                        val webView = WebView(this)
                        WebViewConfigurer.configureWebView(webView)
                        webView.loadUrl(url)
                        preCacheWebViews.add(webView)
                    }
                    needToCache = true
                }
                // With no configured URLs, two fixed fallback pages are pre-cached instead.
                if (!needToCache) {
                    val preCacheUrlMovie =
                        "https://movies.example/movies_assets/_next/static/preload.html"
                    val preCacheUrlEvent =
                        "https://events.example/edp-mock-event-via-stubs/event"
                    val webView = WebView(this)
                    WebViewConfigurer.configureWebView(webView)
                    webView.loadUrl(preCacheUrlMovie)
                    preCacheWebViews.add(webView)

                    val webViewEvent = WebView(this)
                    WebViewConfigurer.configureWebView(webViewEvent)
                    webViewEvent.loadUrl(preCacheUrlEvent)
                    preCacheWebViews.add(webViewEvent)
                }
            }

            var done = false

            // When config is present, its whitelisted domains and base URLs are stored, with each
            // base URL falling back to a fixed host when missing. Otherwise the fixed defaults
            // below are stored.
            if (it != null) {
                BasePreferencesManager.putStringSet(
                    "whitelisted_web_view_urls",
                    it.whitelisted_domains.toSet()
                )
                BasePreferencesManager.putString("base_url_web_view_movie", it.base_url?.movies ?: "movies.example")
                BasePreferencesManager.putString("base_url_web_view_events", it.base_url?.events ?: "events.example")
                done = true
            }
            if (!done) {
                BasePreferencesManager.putStringSet(
                    "whitelisted_web_view_urls",
                    setOf(
                        "events.example",
                        "movies.example"
                    )
                )
                BasePreferencesManager.putString("base_url_web_view_movie", "movies.example")
                BasePreferencesManager.putString("base_url_web_view_events", "events.example")
            }
        }

        appStartHelperViewModel.publicShowHardUpdateEvent.observe(this) { showUpdateBlocker ->
            if (showUpdateBlocker) {
                val f = supportFragmentManager.findFragmentByTag("UpdateBlockerBottomSheet")
                // The tag lookup stops repeated true events from showing a second sheet while one
                // is already added.
                if (f == null || !f.isAdded) {
                    val sheet = UpdateBlockerBottomSheet()
                    sheet.show(supportFragmentManager, "UpdateBlockerBottomSheet")
                }
            }
        }

        // interval stays null unless the notifications SDK has a notificationsConfig, in which
        // case -1 is passed to isTokenRefreshDue; otherwise 86400000 is passed.
        var interval: Int? = null
        val sdkConfig = NotificationsSdk.getConfig()
        if ((sdkConfig?.notificationsConfig != null)) {
            interval = -1
        }

        val isTokenRefreshDue = interval?.let {
            FCMTokenSyncTask.isTokenRefreshDue(it)
        } ?: run {
            FCMTokenSyncTask.isTokenRefreshDue(86400000)
        }

        if (isTokenRefreshDue) {
            // Scheduled only when due, using the SDK's app context and an empty string argument.
            FCMTokenSyncTask.scheduleTokenRefresh(NotificationsSdk.appContext, "")
        }

        // Starts the app-start fetch whose results feed the two observers registered above.
        appStartHelperViewModel.fetchAppStartResponse()

        EdAppUpdateManager.checkForAppUpdate()

        // initialising jumbo events and Jcache sync
        JumboEventManager.getInstance()
        JCacheSyncManager.getInstance().startSync()

        // Run the provider on a background thread
        val context = applicationContext
        // The application context is passed so the background thread keeps no reference to this
        // activity.
        val thread = Thread(FetchProvider(context))
        thread.start()

        // Logged in means both the auth token and the refresh token are non-empty.
        val isLoggedIn = BasePreferencesManager.getString("ed_auth_token", "").isNotEmpty()
                && BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()

        // sending AD_ID custom ozone event
        val adid = BasePreferencesManager.getString("ad_id", "")
        // The AD_ID_TRACKING event is sent only for logged-in users who have a non-empty stored ad
        // id.
        if (isLoggedIn && !TextUtils.isEmpty(adid)) {
            val builder = AppDebugEvents.Companion.Builder()
            builder.setEventName("AD_ID_TRACKING")
            builder.putMetadata("userLoggedIn", "true")
            builder.putMetadata("adid", adid.orEmpty())
            builder.build().send()
        }

        // Add fragment manager listener.
        val fm = supportFragmentManager
        fm.addOnBackStackChangedListener(FragmentBackStackListener(fm))
    }

    companion object {
        /**
         * Builds the launch intent, whose extra keys must match those read in onCreate. NEW_TASK
         * combined with CLEAR_TASK removes the activities of any existing task, so this activity
         * starts as the root of a fresh task.
         */
        fun createIntent(
            context: Context,
            skipPreHome: Boolean = false,
            splashLottie: Boolean = false,
            layoutType: String? = null
        ): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("skip_pre_home", skipPreHome)
            intent.putExtra("splash_lottie", splashLottie)
            intent.putExtra("layout_type", layoutType)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                .or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            return intent
        }
    }

    /**
     * Unregisters with the same key and observer used in onCreate, then destroys every pre-cache
     * WebView and empties the list.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.bus.unregister(ClassNameKey.instance, refreshObserver)
        preCacheWebViews.forEach { it.destroy() }
        preCacheWebViews.clear()
    }
}
