/*
 * Routes incoming deep links to screens by the link's host. handleDeeplink takes the link from its
 * argument or the activity's intent. It first checks whether the link needs login and a stored
 * token is empty, then tracks a debug event and picks one launcher per host. Each launcher builds
 * a fragment whose arguments come from the query parameters and the optional extras bundle, and
 * opens it through addFragment or supportFragmentManager.showFragment. The activity also hosts
 * fullscreen YouTube views: showInView adds a YoutubeFullPageFragment and holds its callback, and
 * bindLifecycle removes that fragment again.
 */
package com.application.zomato.gooutandroid.deeplink

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.application.edition.cart.base.BusinessType
import com.application.edition.cart.base.GenericCartFragment
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.base.EdSnippetHostActivity
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.details.ui.GenericDetailsFragment
import com.application.edition.commons.details.ui.GenericDetailsInitModel
import com.application.edition.commons.details.ui.GenericDetailsPageType
import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.utils.ResultCallback
import com.application.edition.commons.utils.showFragment
import com.application.edition.crystal.ui.CrystalFragment
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.paybillcart.PayBillCartFragment
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.district.R
import com.application.zomato.eduikit.actionitem.OverlayContainerData
import com.application.zomato.eduikit.base.lifecycle.LifecycleCallbackData
import com.application.zomato.eduikit.custom.youtube.FullscreenListener
import com.application.zomato.eduikit.custom.youtube.YoutubeFullPageFragment
import com.application.zomato.eduikit.videoutils.updateFragmentStates
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsFragment
import com.application.edition.commons.contacts.ContactsHelper
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.application.zomato.gooutandroid.editShortcuts.EditShortcutsFragment
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.application.zomato.gooutandroid.profile.ProfileFragment
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.application.zomato.gooutandroid.profile.support.FnfFlowType
import com.application.zomato.gooutandroid.profile.support.FnfFragment
import com.application.zomato.gooutandroid.profile.support.FnfInitModel
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.application.zomato.gooutandroid.zmoney.ZMoneyInitModel
import com.quavaren.locationsearch.SearchLocationFragment
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseDeeplinkActivity :
    BaseDActivity(),
    EdSnippetHostActivity {


    /**
     * Injected after construction and not read in the code here; as lateinit, reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clickActionHandler: EdClickActionHandler

    @Inject
    lateinit var contactsHelper: ContactsHelper

    // Told how the pending action ended; null when the action came with no callback.
    var commonsUtils: ResultCallback? = null

    var actionItemData: ActionItemData? = null

    // Keeps the fullscreen callback reachable while the fragment holds it weakly.
    private var fullscreenCallback: FullscreenCallback? = null


    /**
     * Registered while the property initializes, which is before the activity starts, as
     * registerForActivityResult requires; the login result goes to DeeplinkLaunchResultListener.
     */
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeeplinkLaunchResultListener(this))
    /**
     * Same registration rule as loginLauncher; results of activities started through it go to
     * DeeplinkClickActionResultListener.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DeeplinkClickActionResultListener(this)
        )


    /**
     * Links the fullscreen fragment to the caller's view: the fragment asks it to attach the view
     * and forwards back presses, which run the caller's exitFullscreen.
     */
    class FullscreenCallback(
        val fragment: YoutubeFullPageFragment,
        val view: View,
        val exitFullscreen: () -> Unit
    ) :
        FullscreenListener {

        override fun attachViewToContainer() {
            // Needs the fragment's binding to exist, so it only works once the fragment's view is
            // created; if contentFrame is null the view is simply not added.
            fragment.binding!!.contentFrame?.addView(view)
        }

        override fun onBackPressed() {
            exitFullscreen.invoke()
        }
    }


    /**
     * Adds a fresh YoutubeFullPageFragment with no tag, so addFragment falls back to the
     * class-name tag that bindLifecycle later searches for. The callback is stored strongly before
     * being handed to the fragment, and the caller's lifecycle data is then bound to the
     * fragment's lifecycle.
     */
    override fun showInView(
        view: View,
        lifecycleData: LifecycleCallbackData?,
        exitFullscreen: () -> Unit
    ) {
        val fragment = YoutubeFullPageFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("youtube_data", null)
        }

        addFragment(fragment)

        val callback = FullscreenCallback(fragment, view, exitFullscreen)
        fullscreenCallback = callback
        fragment.callback = WeakReference(callback)
        lifecycleData?.attachLifecycle(fragment.lifecycle)
    }

    /**
     * Undoes showInView. It finds the fragment by its class-name tag, detaches the lifecycle data
     * first and removes the fragment with state loss allowed, so removal also works after state is
     * saved. It then runs pending transactions at once so updateFragmentStates sees the fragment
     * gone. Any exception from those two calls is logged, not thrown. fullscreenCallback keeps the
     * last callback until the next showInView replaces it.
     */
    override fun bindLifecycle(lifecycleData: LifecycleCallbackData?) {
        supportFragmentManager.findFragmentByTag("YoutubeFullPageFragment")?.apply {
            lifecycleData?.detachLifecycle(lifecycle)
            supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            try {
                supportFragmentManager.executePendingTransactions()
                supportFragmentManager.updateFragmentStates()
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * Entry point for every link. Steps run in a fixed order: resolve the URI, run the login gate,
     * track the event, then dispatch on the host. The activity finishes only when there is no URI
     * or the host is unknown; otherwise it stays and shows the chosen fragment.
     */
    fun handleDeeplink(deeplinkData: Uri? = null, bundle: Bundle? = null) {
        // An explicit argument wins over the intent's link.
        val uri = deeplinkData ?: intent.getDeeplinkUri()

        if (uri == null) {
            finish()
            return
        }

        val pathname = uri.getHost()

        // Links that need a session go through login first when either token is missing
        if (uri.getQueryParameter("requires_login") == "1" &&
            (BasePreferencesManager.getString("ed_auth_token", "").length <= 0 ||
                BasePreferencesManager.getString("ed_refresh_token", "").length <= 0)
        ) {
            // The intent carries deeplinkData as passed and the bundle. handleDeeplink returns
            // here without tracking or routing, and the login result is delivered to
            // DeeplinkLaunchResultListener.
            LoginActivity.createIntent(this).apply {
                putExtra("uri", deeplinkData)
                putExtra("data_bundle", bundle)

                loginLauncher.launch(this)
            }
            return
        }

        // The full link string is always recorded; source is added only if it is non-empty and in
        // allowedDeeplinkSources.
        AppDebugEvents.Companion.Builder().apply {
            eventName = "deeplink_triggered"
            addProperty("url", uri.toString())
            // Only known sources are reported
            val source = uri.getQueryParameter("source")
            if (!source.isNullOrEmpty() && source in allowedDeeplinkSources) {
                addProperty("source", source)
            }
        }.build().track()

        // Hosts not listed here, including a null host, fall to else and close the activity.
        when (pathname) {
            "cart" -> {
                launchEdCartFragment(uri)
            }

            "offer_wall" -> {
                launchOfferWall(uri, bundle)
            }

            "experience" -> {
                launchExperienceDetails(uri)
            }

            "discovery" -> {
                launchDiscovery(uri)
            }
            "support" -> {
                launchFnf(uri)
            }
            "notification_settings" -> {
                supportFragmentManager.showFragment(NotificationSettingFragment())
            }
            "side_menu" -> {
                supportFragmentManager.showFragment(ProfileFragment())
            }
            "table_reservation" -> {
                launchTrBooking(uri)
            }
            "experience_booking" -> {
                launchExperienceBooking(uri)
            }
            "events" -> {
                launchEventsWebPage(uri, deeplinkData, bundle)
            }
            "movies" -> {
                launchMoviesWeb(uri, deeplinkData, bundle)
            }
            "z_money_wallet" -> {
                launchZMoneyFragment(uri, bundle)
            }
            "webview" -> {
                launchCommonWebView(uri, bundle)
            }
            "generic_listings" -> {
                launchGenericListingFragment(uri, bundle)
            }
            "open_account_settings" -> {
                launchAccountSettingsFragment()
            }
            "search" -> {
                addFragment(
                    SearchListFragment.newInstance(),
                    SearchListFragment.TAG
                )
            }
            "edit_profile" -> {
                launchEditProfileFragment()
            }

            "edit_shortcuts" -> {
                launchShortcutsFragment()
            }

            "crystal" -> {
                launchCrystal(uri, bundle)
            }

            "pay_cart" -> {
                launchPayCartFragment(uri)
            }
            else -> finish()
        }
    }

    /**
     * deeplink_params comes from the bundle only if it is a HashMap; otherwise the link's query
     * map is used. Because of type erasure, the cast checks only HashMap, not the String types.
     * The whole bundle is also merged into the arguments through addFragment.
     */
    private fun launchCrystal(uri: Uri, bundle: Bundle?) {
        val fragment = CrystalFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("init_model",
                CrystalFragment.InitModel(
                    (bundle?.getSerializable("deeplink_params") as? HashMap<String, String>
                        ?: uri.getQueryParamsMap()), (bundle?.getSerializable("overlay_container_data") as? OverlayContainerData)))
        }
        addFragment(fragment, "CrystalFragmentTag", bundle)
    }

    /**
     * The base URL comes from preferences, with a default, and the path is read from the
     * deeplinkData argument rather than the resolved uri. The result goes through appendWebPath so
     * the path cannot move the page to another host.
     */
    private fun launchEventsWebPage(uri: Uri, deeplinkData: Uri?, bundle: Bundle?) {
        val url = appendWebPath(
            BasePreferencesManager.getString("base_url_web_view_events", "events-web.example"),
            deeplinkData?.getQueryParameter("path")
        )
        addFragment(
            WebViewFragment.newInstance(
                WebViewFragment.InitModel(url = url,
                    deeplinkParams = uri.getQueryParamsMap(),
                    shimmerType = bundle?.getString("shimmerType"))
            ),
            "WebView"
        )
    }

    private fun launchMoviesWeb(uri: Uri, deeplinkData: Uri?, bundle: Bundle?) {
        val url = appendWebPath(
            BasePreferencesManager.getString("base_url_web_view_movie", "movies-web.example"),
            deeplinkData?.getQueryParameter("path")
        )
        addFragment(
            WebViewFragment.newInstance(
                WebViewFragment.InitModel(
                    url = url,
                    deeplinkParams = uri.getQueryParamsMap(),
                    shimmerType = bundle?.getString("shimmerType")
                )
            ),
            "WebView"
        )
    }

    private fun appendWebPath(baseUrl: String, path: String?): String {
        val url = baseUrl + path
        val baseUri = Uri.parse(baseUrl)
        val target = Uri.parse(url)
        val staysOnBase = target.scheme == baseUri.scheme &&
            target.encodedAuthority == baseUri.encodedAuthority &&
            (baseUri.encodedAuthority != null || path.isNullOrEmpty() || path[0] in "/?#")
        return if (staysOnBase) url else baseUrl
    }

    /**
     * The whole query map becomes the booking model.
     */
    private fun launchTrBooking(uri: Uri) {
        addFragment(
            EdTrBookingFragment.newInstance(TrBookingInitModel(uri.getQueryParamsMap())),
            "EdTrBookingFragment"
        )
    }

    /**
     * Like launchTrBooking, but put replaces any page_type in the model's map with the
     * experience-booking value. The step is skipped when the map is null.
     */
    private fun launchExperienceBooking(uri: Uri) {
        val initModel = TrBookingInitModel(uri.getQueryParamsMap())
        initModel.map?.put(
            "page_type",
            TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType
        )
        addFragment(
            EdTrBookingFragment.newInstance(initModel),
            "EdTrBookingFragment"
        )
    }

    /**
     * flow_type is lowercased first, so FAQ and faq both map to FnfFlowType.FAQ. A missing or
     * unknown value passes a null flow type. tab_id is passed unchanged and may be null.
     */
    private fun launchFnf(uri: Uri) {
        val flowType = uri.getQueryParameter("flow_type")?.lowercase()
        val fnfFlowType = when (flowType) {
            "tickets" -> FnfFlowType.TICKET
            "share-feedback" -> FnfFlowType.SHARE_FEEDBACK
            "faq" -> FnfFlowType.FAQ
            "chat" -> FnfFlowType.CHAT
            "z-money-faq" -> FnfFlowType.Z_MONEY_FAQ
            else -> null
        }
        val tabId = uri.getQueryParameter("tab_id")
        val fragment = FnfFragment()
        fragment.arguments = Bundle().apply {
            putSerializable(
                "fnf_init_model",
                FnfInitModel(fnfFlowType, tabId)
            )
        }
        addFragment(fragment)
    }

    /**
     * DINING_PAY makes openCart build a PayBillCartFragment instead of the generic cart.
     */
    private fun launchPayCartFragment(uri: Uri) {
        openCart(
            BusinessType.DINING_PAY, uri
        )
    }

    private fun launchEditProfileFragment() {
        supportFragmentManager.showFragment(EditProfileFragment())
    }

    private fun launchShortcutsFragment() {
        supportFragmentManager.showFragment(EditShortcutsFragment())
    }

    private fun launchAccountSettingsFragment() {
        supportFragmentManager.showFragment(AccountSettingsFragment())
    }

    /**
     * Writes initModel into the caller's own bundle and uses that bundle as the arguments. With a
     * null bundle, the fragment gets no arguments and no init model.
     */
    private fun launchZMoneyFragment(uri: Uri?, bundle: Bundle?) {
        val deeplinkParams = uri?.getQueryParamsMap()
        val fragment = ZMoneyFragment()
        bundle?.putSerializable("initModel", ZMoneyInitModel(deeplinkParams))
        fragment.arguments = bundle
        addFragment(fragment)
    }

    /**
     * Shimmer data is taken from the bundle only if it is an ApiCallOnTapActionData. page_type and
     * layout_type are passed raw, and the full query map goes along too.
     */
    private fun launchGenericListingFragment(uri: Uri, bundle: Bundle?) {
        val shimmerListingData = bundle?.getSerializable(
            "api_call_on_tap_action_data"
        ) as? ApiCallOnTapActionData
        val pageType = uri.getQueryParameter("page_type")
        val layoutType = uri.getQueryParameter("layout_type")

        addFragment(
            GenericListingFragment.newInstance(
                GenericListingFragment.InitModel(
                    layoutType,
                    pageType,
                    uri.getQueryParamsMap(),
                    shimmerListingData
                )
            )
        )
    }

    /**
     * Three query values are copied out one by one; a missing one is stored as a null string. The
     * complete query map is also stored under deeplink_params.
     */
    private fun launchDiscovery(uri: Uri) {
        val fragment = DiscoveryFragment()
        fragment.arguments = Bundle().apply {
            putString(
                "page_type",
                uri.getQueryParameter("page_type")
            )
            putString(
                "layout_type",
                uri.getQueryParameter("layout_type")
            )
            putString(
                "deeplink_filters",
                uri.getQueryParameter("deeplink_filters")
            )
            putSerializable(
                "deeplink_params",
                uri.getQueryParamsMap()
            )
        }
        addFragment(fragment)
    }

    /**
     * Opens the details screen fixed to the EXPERIENCE page type, with the query map as its
     * parameters.
     */
    private fun launchExperienceDetails(uri: Uri) {
        val fragment = GenericDetailsFragment()
        fragment.arguments = Bundle().apply {
            putSerializable(
                "generic_details_init_model", GenericDetailsInitModel(
                    screen = GenericDetailsPageType.EXPERIENCE,
                    deeplinkParams = uri.getQueryParamsMap()
                )
            )
        }
        addFragment(fragment)
    }

    private fun launchEdCartFragment(
        uri: Uri
    ) {
        openCart(BusinessType.GENERIC, uri)
    }

    /**
     * Builds the cart fragment for either cart flow. Only DINING_PAY gets PayBillCartFragment;
     * every other type gets GenericCartFragment. The arguments hold three raw query values, the
     * type's toString and the full query map. Both cart kinds use the tag GenericCartFragment.
     */
    private fun openCart(
        businessType: BusinessType,
        uri: Uri
    ) {
        val cartType = uri.getQueryParameter("cart_type")
        val primaryEntityId = uri.getQueryParameter("primary_entity_id")
        val postBackParam = uri.getQueryParameter("postback_params")

        val fragment: Fragment = when (businessType) {
            BusinessType.DINING_PAY -> PayBillCartFragment()
            else -> GenericCartFragment()
        }
        fragment.arguments = Bundle().apply {
            putString("cart_type", cartType)
            putString("primary_entity_id", primaryEntityId)
            putString("postback_params", postBackParam)
            putString(
                "business_type",
                businessType.toString()
            )
            putSerializable(
                "deeplink_params",
                uri.getQueryParamsMap()
            )
        }
        addFragment(fragment, "GenericCartFragment")
    }

    /**
     * No URL is set here; the fragment receives only the query map and the shimmer type.
     */
    private fun launchCommonWebView(uri: Uri, bundle: Bundle?) {
        addFragment(
            WebViewFragment.newInstance(
                WebViewFragment.InitModel(
                    url = null,
                    deeplinkParams = uri.getQueryParamsMap(),
                    shimmerType = bundle?.getString("shimmerType")
                )
            ),
            "WebView"
        )
    }

    /**
     * For each value, the bundle is checked first and the query second. A value missing from both
     * becomes an empty string in CartData. postBody is used only if the bundle holds a HashMap
     * under post_body.
     */
    private fun launchOfferWall(uri: Uri, bundle: Bundle?) {
        // Values passed in the bundle take precedence over the link's query
        val cartType = bundle?.getString("cart_type") ?: uri.getQueryParameter("cart_type")
        val primaryEntityId =
            bundle?.getString("primary_entity_id") ?: uri.getQueryParameter("primary_entity_id")
        val postBody = bundle?.getSerializable("post_body") as? HashMap<String, String>
        val fragment = GenericOfferWallFragment.newInstance(
            GenericOfferWallInitModel(
                cartData = OfferWallRequest.CartData(
                    cart_type = cartType ?: "",
                    primary_entity_id = primaryEntityId ?: "",
                ),
                postBody = postBody
            )
        )
        // A fragment not yet added has a null tag, so addFragment falls back to its default
        // class-name tag.
        addFragment(fragment, fragment.tag)

    }


    /**
     * Opens the fragment on top of this activity's fragment container, tagged by its class name
     * unless a tag is given. The deep link's extras, when given, join the fragment's arguments.
     */
    fun addFragment(fragment: Fragment, tag: String? = null, bundle: Bundle? = null) {
        // putAll overwrites keys the launcher already set. For example, an init_model key in the
        // extras replaces the one launchCrystal built.
        if (bundle != null) {
            fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(bundle) }
        }
        supportFragmentManager.showFragment(fragment, tag = tag)
    }

    companion object {
        const val DEFAULT_CODE = 0

        // The sources the deeplink_triggered event may carry. The sources name none, so no
        // outside value is forwarded until the list is known.
        private val allowedDeeplinkSources = emptySet<String>()
    }

    /**
     * Opens location search with the back button enabled, sliding up on entry and down on exit.
     */
    fun openSearchLocation() {
        supportFragmentManager.showFragment(SearchLocationFragment().apply {
            arguments = Bundle().apply {
                putBoolean("back_button_disabled", false)
            }
        },
            enterAnim = R.anim.slide_in_up,
            exitAnim = R.anim.slide_out_bottom)
    }

}
