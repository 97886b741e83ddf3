package com.application.zomato.gooutandroid.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.edition.commons.crashlogger.CrashLogger
import com.jalmevel.dining.DiningDeeplinks
import com.jalmevel.dining.gallery.view.EdGalleryActivity
import com.jalmevel.dining.qr.EdQRScanActivity
import com.jalmevel.dining.respage.EdResPageActivity
import com.jalmevel.dining.reviews.ui.DTFeedbackActivity
import com.jalmevel.dining.stories.EdStoriesActivity
import com.jalmevel.dining.stories.model.EdStoryInitModel
import com.jalmevel.dining.tableBooking.EdTrBookingActivity
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardActivity
import com.zomato.android.zcommons.themeReveal.ThemeSwitchActivity
import com.zomato.android.zcommons.utils.IntentUtils
import com.zomato.android.zcommons.utils.ZCommonsUtils
import com.zomato.android.zcommons.webview.ui.ZPLWebViewActivity
import com.zomato.chatsdk.activities.ChatSDKDeepLinkRouter
import com.zomato.dining.resPageV2.ResPageV2InitModel
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.reviewsFeed.ReviewDeeplinks
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

object DeeplinkRouter {

    /**
     * Parses rating as an Int, so rating=abc or a missing rating gives null. It passes that
     * rating, the title and the full query map, rating and title included, to the feedback screen.
     */
    fun buildFeedbackIntent(context: Context, uri: Uri): Intent {
        @Suppress("UNCHECKED_CAST")
        val map: HashMap<String, String> = kotlin.collections.HashMap((uri.getQueryParamsMap() as Map<String, String>))
        val rating = map.takeIf { map.containsKey("rating") }?.get("rating")?.toIntOrNull()
        val title = map.takeIf { map.containsKey("title") }?.get("title")
        val feedbackInitModel = FeedbackInitModel(rating, title, map as MutableMap<String, String>?)
        return Intent(context, DTFeedbackActivity::class.java).apply {
            putExtra("extra", feedbackInitModel)
        }
    }

    /**
     * Handles restaurant/<id>[/<section>] paths. One segment opens the restaurant page; photos or
     * menus as the second segment open the gallery; any other second segment opens the restaurant
     * page. An empty path returns null. Example: restaurant/123/photos?x=1 gives a gallery whose
     * map is {x=1, res_id=123}.
     */
    fun buildRestaurantIntent(context: Context, uri: Uri): Intent? {
        val queryParamsMap = HashMap<String, String>()
        uri.queryParameterNames?.let {
            for (paramKey in it) {
                queryParamsMap[paramKey] = uri.getQueryParameter(paramKey) ?: ""
            }
        }

        var intent: Intent? = null

        uri.pathSegments?.let {
            if (it.isNotEmpty()) {
                // The gallery pages' restaurant is the path's id, as the restaurant page's is.
                if (it.size > 1) queryParamsMap.putIfAbsent("res_id", it[0])
                if (it.size == 1) {
                    // buildResPageIntent rebuilds its map from the Uri, so the res_id added above
                    // only reaches the gallery branches.
                    intent = buildResPageIntent(context, uri)
                } else if (it[1] == "photos") {
                    intent = Intent(context, EdGalleryActivity::class.java).apply {
                        putExtra("init_model", GalleryV2InitModel(queryParamsMap))
                    }
                } else if (it[1] == "menus") {
                    intent = Intent(context, EdGalleryActivity::class.java).apply {
                        putExtra("init_model", GalleryV2InitModel(queryParamsMap))
                    }
                } else {
                    intent = buildResPageIntent(context, uri)
                }
            }
        }
        return intent
    }

    /**
     * Copies every query parameter into the restaurant page's init model, then overwrites res_id
     * with the first path segment when that segment parses as an Int. Example: r/456?res_id=1
     * gives res_id=456, while r/abc?res_id=1 keeps 1. A segment past Int range, such as
     * 3000000000, also fails the parse and is ignored.
     */
    fun buildResPageIntent(context : Context , uri: Uri) : Intent {
        val queryParamsMap = HashMap<String, String>()
        uri.queryParameterNames?.let {
            for (paramKey in it) {
                queryParamsMap[paramKey] = uri.getQueryParameter(paramKey) ?: ""
            }
        }

        uri.pathSegments?.let { pathSegments ->
            if (pathSegments.isNotEmpty()) {
                val segment1 = pathSegments[0]
                if (!segment1.isNullOrEmpty()) {
                    try {
                        // The parsed number is discarded; only whether parsing succeeds matters,
                        // and the original string is what gets stored.
                        Integer.parseInt(segment1) // Validate that resId is an integer
                        queryParamsMap["res_id"] = segment1
                    } catch (e: Exception) {
                        // Not a numeric id; res_id is left out
                    }
                }
            }
        }
        return Intent(context, EdResPageActivity::class.java).apply {
            putExtra("init_model" , ResPageV2InitModel(queryParamsMap))
        }
    }

    fun buildHomeIntent(context: Context, uri: Uri) : Intent {
        // A missing layout_type becomes an empty string rather than null.
        val layoutType = uri.getQueryParameter("layout_type").orEmpty()
        return HomeActivity.createIntent(context, false, layoutType = layoutType)
    }

    fun buildQrScanIntent(context: Context, uri: Uri) : Intent {
        // The whole query map goes to the scanner, and the tag extra marks the caller as Edition.
        val qrScanInitModel = QRScanInitModel(uri.getQueryParamsMap())
        return Intent(context , EdQRScanActivity::class.java).apply {
            putExtra("KeyCommonsTag" , "Edition")
            putExtra("qr_scan_init_map", qrScanInitModel)
        }
    }

    /**
     * Maps each parameter name to its first value, since getQueryParameter returns the first, so a
     * repeated name as in a=1&a=2 keeps 1. queryParameterNames throws on an opaque Uri; inside
     * routeDeeplink, its catch absorbs that.
     */
    fun Uri.getQueryParamsMap(): HashMap<String, String> {
        val queryParamsMap = HashMap<String, String>()
        queryParameterNames.forEach { paramKey ->
            queryParamsMap[paramKey] = getQueryParameter(paramKey) ?: ""
        }
        return queryParamsMap
    }

    /**
     * Ignores routeDeeplink's result and passes no bundle, so no extras are forwarded and the back
     * stack is not cleared.
     */
    @JvmStatic
    fun openDeeplink(context: Context?, deeplink: String?) {
        routeDeeplink(context, deeplink, null)
    }

    /**
     * Returns true when a target intent was built and launched, and false when it fell back to
     * home.
     */
    @JvmStatic
    fun routeDeeplink(context: Context?, deeplink: String?, bundle: Bundle?): Boolean {
        // With no context nothing is started, yet true is returned, the same value as a successful
        // launch.
        context ?: return true

        var deeplinkIntent: Intent? = null

        // The empty catch below swallows any exception here, including the require failures for an
        // empty link or a blank host. deeplinkIntent keeps whatever it held, normally null, so the
        // home fallback below runs.
        try {
            require(!TextUtils.isEmpty(deeplink)) { "url empty or null" }

            // A link without a host, or whose scheme is not exactly edition or district, leaves
            // deeplinkIntent null. The comparison is case-sensitive here, unlike in
            // getDeeplinkUri.
            deeplink?.let { Uri.parse(it) }?.let { uri ->
                uri.host?.let { host ->
                    if (uri.scheme == "edition" || uri.scheme == "district") {
                        require(host.trim().isNotEmpty()) { "host issue" }

                        if (host == "chat") {
                            // The chat SDK's router receives the whole link as a string extra.
                            deeplinkIntent = Intent(context, ChatSDKDeepLinkRouter::class.java)
                            deeplinkIntent?.putExtra("uri", uri.toString())
                        } else if (host == "r") {
                            deeplinkIntent = buildResPageIntent(context, uri)
                        } else if (host == "table_reservation") {
                            // Only a booking first segment builds an intent. get_history, any
                            // other segment or an empty path leave it null, so home opens and
                            // false is returned.
                            uri.pathSegments?.let {
                                if(it.isNotEmpty()) {
                                    when (it[0]) {
                                        "booking" -> {
                                            deeplinkIntent = Intent(context, EdTrBookingActivity::class.java).apply {
                                                putExtra(
                                                    "init_model",
                                                    TrBookingInitModel(uri.getQueryParamsMap())
                                                )
                                            }
                                        }

                                        "get_history" -> {
                                        }

                                        else -> {
                                        }
                                    }
                                }
                            }
                        } else if (host == "addresses") {
                            // The address book, which nothing else opens.
                            deeplinkIntent = Intent(context, UserAddressesActivity::class.java)
                        } else if (host == "save_shared_address") {
                            // A shared address's link: the page that saves it for this user.
                            deeplinkIntent = Intent(context, SaveSharedAddressActivity::class.java)
                                .putExtra("address_hash", uri.getQueryParameter("address_hash"))
                        } else if (host == "home") {
                            deeplinkIntent = buildHomeIntent(context, uri)
                        } else if (host == "qr_scan") {
                            deeplinkIntent = buildQrScanIntent(context, uri)
                        }
                        else if(host == "restaurant"){
                            // Null for a restaurant link with no path, which then takes the home
                            // fallback.
                            deeplinkIntent = buildRestaurantIntent(context, uri)
                        }
                        else if (host == "dining_review") {
                            deeplinkIntent = buildFeedbackIntent(context, uri)
                        }
                        else if (host == "vibe") {
                            // The query map is copied into a second HashMap for the story model.
                            val storyInitModel = EdStoryInitModel(HashMap(uri.getQueryParamsMap()))
                            deeplinkIntent = Intent(context, EdStoriesActivity::class.java).apply {
                                putExtra("init_model", storyInitModel)
                            }
                        }
                        else if (host == "rewards") {
                            // The rewards (scratch cards) page, which nothing else opens; the link's query is its params.
                            deeplinkIntent = Intent(context, ReferralScratchCardActivity::class.java)
                                .putExtra("page_type", ReferralScratchCardActivity.PageType.values().firstOrNull { it.name == uri.getQueryParameter("page_type") })
                                .putExtra("map", uri.getQueryParamsMap())
                                .putExtra("KeyCommonsTag", "Edition")
                        }
                        else if (host == "theme_switch") {
                            // The side menu's theme row: nothing else starts the switch screen.
                            deeplinkIntent = Intent(context, ThemeSwitchActivity::class.java)
                        }
                        else if (host == "dt_webview") {
                            val url = uri.getQueryParameter("url").orEmpty()
                            // title wins over header_title; with neither present, the header is an
                            // empty string.
                            val headerTitle = uri.getQueryParameter("title") ?: uri.getQueryParameter("header_title").orEmpty()
                            val shouldHideBackButton = uri.getBooleanQueryParameter("should_hide_back_button", false)
                            val shouldHideToolbar = uri.getBooleanQueryParameter("should_hide_toolbar", false)
                            val toolbar_hex_color = uri.getQueryParameter("toolbar_hex_color").orEmpty()
                            val navigation_bar_type = uri.getQueryParameter("navigation_bar_type")
                            // A missing navigation_bar_type compares as not transparent, so the
                            // inverted flag passed to the web view is then true.
                            val isTransparent = navigation_bar_type.equals("transparent", ignoreCase = true)
                            if (ZCommonsUtils.shouldOpenInAppWebView(url)) {
                                deeplinkIntent = ZPLWebViewActivity.getWebViewIntent(context, url, headerTitle, !isTransparent, toolbar_hex_color, shouldHideBackButton, shouldHideToolbar)
                            } else {
                                // If no default browser package is found, deeplinkIntent stays
                                // null and home opens instead.
                                val packageNameOfDefaultBrowser = ViewUtils2.getDefaultBrowserPackageName(context)
                                if (packageNameOfDefaultBrowser != null) {
                                    try {
                                        val customTabsIntent = CustomTabsIntent.Builder().build()
                                        customTabsIntent.intent.data = Uri.parse(url)
                                        deeplinkIntent = customTabsIntent.intent
                                    } catch (e: ActivityNotFoundException) {
                                        // Custom tabs unavailable; fall back to a plain view intent
                                        deeplinkIntent = try {
                                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                        } catch (ex: ActivityNotFoundException) {
                                            ex.logException()
                                            null
                                        }
                                    } catch (t: Throwable) {
                                        // Any other failure is logged, and deeplinkIntent stays
                                        // null if it was not yet assigned.
                                        CrashLogger.log(t)
                                    }
                                }
                            }
                        } else if (DeeplinkHostNames.hostNames.contains(host)) {
                            // Recognised hosts not handled above open SingleActivity with the
                            // whole Uri as data. This is the only branch that forwards the
                            // caller's bundle extras.
                            deeplinkIntent = Intent(context, SingleActivity::class.java)
                            deeplinkIntent?.setData(uri)
                            if (bundle != null) {
                                deeplinkIntent?.putExtras(bundle)
                            }
                        } else {
                            // Other hosts try dining, then reviews, then home with the link's
                            // layout_type, so this branch always yields an intent.
                            deeplinkIntent = DiningDeeplinks.intentFor(context, uri) ?: ReviewDeeplinks.intentFor(context, uri) ?: buildHomeIntent(context, uri)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }

        // Runs after the try even if it threw, using whatever intent was set before the failure.
        if (deeplinkIntent != null) {
            // With clear_backstack set, HomeActivity and the target start together, with home
            // beneath the target. skip_pre_home and splash_lottie only shape that home intent, and
            // both default to false.
            if (bundle != null && bundle.getBoolean("clear_backstack")) {
                val skipPreHome = bundle.getBoolean("skip_pre_home", false)
                val lottieOnSplash = bundle.getBoolean("splash_lottie", false)
                val intents = arrayOf(HomeActivity.createIntent(context, skipPreHome, lottieOnSplash), deeplinkIntent)
                context.startActivities(intents as Array<out Intent>)
            } else {
                IntentUtils.startActivitySafely(context, deeplinkIntent)
            }
            return true
        } else {
            // No target: home opens, and false tells the caller the link was not routed.
            val homeIntent = HomeActivity.createIntent(context)
            IntentUtils.startActivitySafely(context, homeIntent)
        }
        return false
    }

}
