/*
 * Routes an incoming link when the app starts. The link from the intent is pushed into the
 * deeplink view model, and a collector tied to the lifecycle does one of two things: it sends
 * special hosts back to the view model to be resolved, or it routes the link and closes the
 * screen. Links on the "link.example" host wait until AppsFlyer's listener supplies the real link,
 * which goes through the same setDeeplink call. Resolved actions, no-content errors and AppsFlyer
 * failures all end in HomeActivity. All observers and the AppsFlyer subscription are set up before
 * the intent's link is published.
 */
package com.application.zomato.gooutandroid.deeplink

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.application.edition.cart.base.PrefUtils
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.appsflyer.AppsFlyerLib
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DeeplinkActivity :
    Hilt_DeeplinkActivity() {
    private val deeplinkViewModel by viewModels<DeeplinkViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    // AppsFlyer's listener holds the communicator weakly; the screen keeps it, or the first GC drops the answer.
    private var appsFlyerCommunicator: DeeplinkCommunicator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deeplink)
        // Back presses go to DeeplinkBackPressCallback, tied to this activity's lifecycle.
        val deeplinkBackPressCallback = DeeplinkBackPressCallback(this)
        onBackPressedDispatcher.addCallback(this, deeplinkBackPressCallback)

        lifecycleScope.launch {
            // combine emits nothing until both flows have emitted once. After that, every refresh
            // trigger re-emits the latest link, so a refresh replays routing. Links on the
            // "link.example" host are dropped here because they only wait for AppsFlyer to resolve
            // them. Collection pauses while the activity is below STARTED.
            combine(ncvViewModel.refreshTrigger, deeplinkViewModel.deeplinkFlow) { _, deeplink -> deeplink }
                .filterNotNull()
                .filter { it == null || Uri.parse(it).host != "link.example" }
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { deeplink ->
                    if (!deeplink.isNullOrEmpty()) {
                        // A "resolve-onelink" host is handed to the view model for resolution
                        // instead of being routed. The result comes back through actionLiveData.
                        if (Uri.parse(deeplink)?.host == "resolve-onelink") {
                            // The link's query parameters are what the server resolves.
                            deeplinkViewModel.resolveLinks(Uri.parse(deeplink).let { uri ->
                                uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
                            })
                        } else {
                            // A link on a web domain listed in DeeplinkHostNames goes to the view
                            // model instead of being routed, and the screen is not finished on
                            // this path.
                            if (Uri.parse(deeplink)?.host in DeeplinkHostNames.webDomains) {
                                deeplinkViewModel.resolveExternalLinks(deeplink)
                            } else {
                                // These flags ask the routed screen to clear the back stack, skip
                                // pre-home and play no splash animation.
                                var bundle = Bundle()
                                bundle.apply {
                                    putBoolean(
                                        "clear_backstack",
                                        true
                                    )
                                    putBoolean(
                                        "skip_pre_home",
                                        true
                                    )
                                    putBoolean(
                                        "splash_lottie",
                                        false
                                    )
                                }
                                DeeplinkRouter.routeDeeplink(
                                    context = this@DeeplinkActivity,
                                    deeplink = deeplink,
                                    bundle = bundle
                                )
                                // Finishing right after routing keeps this screen off the back
                                // stack.
                                finish()
                            }
                        }
                    }
                }
        }

        SnippetDataConverter.observeNcvState(
            ncvViewModel.ncvState,
            this
        ) {
            // Only a TypeError state leaves the screen. It opens home with no splash animation and
            // without skipping pre-home.
            when (it) {
                is NoContentView.NCVState.TypeError -> {
                    startActivity(
                        HomeActivity.createIntent(
                            this,
                            splashLottie = false,
                            skipPreHome = false
                        )
                    )
                    finish()
                }
                else -> {}
            }
        }

        // This repeats the check made at the end of setup, each time loginSuccess emits. A
        // logged-in user or a non-empty guest token goes home; otherwise onSkipLogin is called
        // again.
        loginViewModel.loginSuccess.observe(this) {
            if (FontWeightUtils.isUserLoggedIn() ||
                PrefUtils.getPrefValue(
                    "ed_guest_token",
                    ""
                ).isNotEmpty()
            ) {
                goToHome()
            } else {
                loginViewModel.onSkipLogin()
            }
        }

        // A non-null action opens home first and then handles the action, so the action's screen
        // starts after home. A null action just opens home.
        deeplinkViewModel.actionLiveData.observe(this) {
            if (it != null) {
                startActivity(
                    HomeActivity.createIntent(
                        this@DeeplinkActivity,
                        splashLottie = true,
                        skipPreHome = false
                    )
                )
                // The handler gets only a weak reference, because this activity finishes on the
                // next line.
                edClickActionHandler.handle(WeakReference(this), it)
                finish()
            } else {
                startActivity(
                    HomeActivity.createIntent(
                        this@DeeplinkActivity,
                        splashLottie = true,
                        skipPreHome = false
                    )
                )
                finish()
            }
        }

        //Skip login if previously not logged in
        if (FontWeightUtils.isUserLoggedIn() ||
            PrefUtils.getPrefValue(
                "ed_guest_token",
                ""
            ).isNotEmpty()
        ) {
            goToHome()
        } else {
            loginViewModel.onSkipLogin()
        }

        // A resolved link goes back into setDeeplink, so it passes through the same collector and
        // routing as a link from the intent.
        AppsFlyerLib.getInstance().subscribeForDeepLink(AppsFlyerDeeplinkListener(WeakReference(object : DeeplinkCommunicator {
            override fun onDeeplinkResolved(deeplink: String) {
                deeplinkViewModel.setDeeplink(deeplink)
            }

            // Asked before falling back to home when AppsFlyer found a link without a value.
            override fun isViewAttached(): Boolean {
                // This is true only while the current link's host is "link.example", meaning a
                // link still waiting for AppsFlyer. A null link gives false.
                return deeplinkViewModel.deeplinkFlow.value?.let { Uri.parse(it).host == "link.example" } ?: false
            }

            // On failure the screen opens home with the splash animation and closes.
            override fun onDeeplinkFailed() {
                startActivity(
                    HomeActivity.createIntent(
                        this@DeeplinkActivity,
                        splashLottie = true,
                        skipPreHome = false
                    )
                )
                finish()
            }
        }.also { appsFlyerCommunicator = it })))

        // The link is published last, once everything that reacts to it is registered. A missing
        // intent or URI publishes null, which filterNotNull drops in the collector.
        deeplinkViewModel.setDeeplink(intent?.data?.toString())
    }

    private companion object

}
