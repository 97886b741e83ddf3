/*
 * Tests the ZWebKitBridge messages by acting as the page's script. post builds a call message with
 * a fresh callback id and gives it to the WebViewBridgeHandler registered on the fragment's
 * WebView. answer polls the last script the WebView evaluated until it names that id, then unwraps
 * the invokeJS argument and its responseData. call chains the two when the answer comes at once.
 * When the answer waits for another screen's result, the test keeps the id from post, delivers the
 * result, then reads answer. Each test signs in, or saves a guest session, before opening the
 * events link.
 */
package com.quavaren.webkit.webview.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.application.edition.login.ui.activity.LoginBottomSheetActivity
import com.application.edition.login.ui.di.LoginModule_ProvidesLoginServiceFactory
import com.application.edition.login.ui.repo.LoginRepository
import com.application.edition.login.ui.service.LoginService
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavaren.webkit.webview.WebViewBridgeHandler
import com.quavaren.webkit.webview.ui.WebPageLinks.openPage
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * The native bridge of the events page: the page's script posts messages to ZWebKitBridge, and the app
 * answers through JSBridge.invokeJS, read here from the web view. Robolectric's WebView runs no script, so
 * the tests post what the page's script would.
 */
@RunWith(RobolectricTestRunner::class)
class WebBridgesTest {

    /**
     * Runs once per class before any test, so signIn and the events link have a server to talk to.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun pageReadsWhatTheAppHolds() {
        StandInSession.signIn("9000000422")
        // Opens the events link; the calls below are answered from the signed-in user's state in
        // the app.
        val page = openPage("edition://events?path=/e/42")
        // userAuthDetails takes an object of params; an empty one just reports whether a user is
        // signed in.
        assertTrue(call(page, "userAuthDetails", "{}").get("is_user_logged_in").asBoolean)
        val details = call(page, "appDetails")
        assertEquals("1.8.0", details.get("app_version").asString)
        // The events site's config as app-config sent it.
        assertTrue("/events/tickets" in details.get("events_config").asString)
        // getCity and getUserDetails answer with strings saved in BasePreferencesManager, so
        // expected values are read there under the same keys.
        assertEquals(BasePreferencesManager.getString("x-pcity-name", ""), call(page, "getCity").get("city_name").asString)
        assertEquals(BasePreferencesManager.getString("user_details", ""), call(page, "getUserDetails").get("user_details").asString)
        // top_inset is the fragment view model's topInset, sent as an int.
        assertEquals(page.viewModel.topInset, call(page, "displaySettings").get("top_inset").asInt)
        // A shared_prefs call with a value stores and echoes it; the next call gives only the key
        // and reads it back, so the two calls must stay in this order.
        assertEquals("balcony", call(page, "shared_prefs", """{"key":"seat_filter","value":"balcony"}""").get("value").asString)
        assertEquals("balcony", call(page, "shared_prefs", """{"key":"seat_filter"}""").get("value").asString)
    }

    @Test
    fun pageCallsItsServerThroughTheApp() {
        StandInSession.signIn("9000000424")
        val page = openPage("edition://events?path=/e/42")
        // httpRequest takes a full URL here; the app makes the request and answers with its status
        // code and body.
        val event = "https://api.service.example/gw/web/events/42"
        val before = body(call(page, "httpRequest", request("GET", event)))
        assertEquals("Indie Night", before.get("title").asString)
        assertFalse(before.get("interested").asBoolean)
        // Marking needs the user: the page has the app's own (signed-in) client make the call.
        val marked = call(page, "httpRequest", request("POST", "$event/interest", district = true, data = """{"interested":true}"""))
        assertEquals(200, marked.get("statusCode").asInt)
        assertTrue(body(marked).get("interested").asBoolean)
        // extended_timeout is set on this GET; interested_count must be exactly one higher than
        // before, so the POST counted once.
        val after = body(call(page, "httpRequest", request("GET", event, extendedTimeout = true)))
        assertEquals(before.get("interested_count").asInt + 1, after.get("interested_count").asInt)
        // An event the server doesn't have: its error answer goes to the page as it came.
        assertEquals(404, call(page, "httpRequest", request("GET", "https://api.service.example/gw/web/events/77")).get("statusCode").asInt)
    }

    @Test
    fun guestIsSentToSignIn() {
        // Fetches a guest token from the login service and saves it as the session, so the page
        // opens for a guest.
        val guest = runBlocking { LoginRepository(LoginModule_ProvidesLoginServiceFactory().get() as LoginService).fetchGuestToken() }
        FontWeightUtils.saveSession(guest.data?.token, null)
        val page = openPage("edition://events?path=/e/42")
        // is_login_required starts the sign-in screen first; the id is kept because the answer
        // comes only after its result.
        val id = post(page, "userAuthDetails", """{"is_login_required":true}""")
        val activity = shadowOf(page.requireActivity())
        val login = startedForResult(activity) { it.component?.className == LoginBottomSheetActivity::class.java.name }
        // The guest leaves the sign-in screen without signing in.
        activity.receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        // With the sign-in cancelled, the answer reports no signed-in user.
        assertFalse(answer(page, "userAuthDetails", id).get("is_user_logged_in").asBoolean)
    }

    @Test
    fun pageActsThroughTheApp() {
        StandInSession.signIn("9000000425")
        val page = openPage("edition://events?path=/e/42")
        val activity = page.requireActivity()
        // A click action goes to the app's handler, which routes its link.
        post(page, "clickAction", """{"type":"deeplink","data":{"url":"edition://open_account_settings"}}""")
        // Drains started intents until one carries the clicked link as its data.
        waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.dataString == "edition://open_account_settings" } }
        // publishTracking and haptic answer success straight away.
        assertEquals("success", call(page, "publishTracking", """{"event_type":"tap"}""").get("status").asString)
        assertEquals("success", call(page, "haptic").get("status").asString)
        // hideLoader's effect is read instead of an answer: the no-content view reaching Hidden.
        post(page, "hideLoader")
        waitFor { page.binding?.ncv?.currentNCVState?.takeIf { it is NoContentView.NCVState.Hidden } }
        // popWindow finishes the hosting activity; takeIf turns false into null, so waitFor polls
        // until it is finishing.
        post(page, "popWindow")
        waitFor { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun pageTakesTheBackPressWhileSubscribed() {
        StandInSession.signIn("9000000429")
        val page = openPage("edition://events?path=/e/42")
        val activity = page.requireActivity()
        // The handler is used directly because post always sends msgType call, and these messages
        // need subscribe and unsubscribe.
        val handler = shadowOf(page.webView).getJavascriptInterface("ZWebKitBridge") as WebViewBridgeHandler
        handler.postMessage("""{"bridgeName":"back","callbackId":"bk","msgType":"subscribe"}""")
        // The subscription is acknowledged under the same id bk.
        assertEquals("success", answer(page, "back", "bk").get("status").asString)
        // Back goes to the page (an empty answer under the subscription), which stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        // The evaluated script must name bk and carry the quoted string null as its payload.
        waitFor { shadowOf(page.webView).lastEvaluatedJavascript?.takeIf { "\"bk\"" in it && "\"null\"" in it } }
        assertFalse(activity.isFinishing)
        handler.postMessage("""{"bridgeName":"back","callbackId":"bk","msgType":"unsubscribe"}""")
        // Back is pressed again on every poll, not once; polling stops when the activity is
        // finishing.
        waitFor { activity.onBackPressedDispatcher.onBackPressed(); activity.isFinishing.takeIf { it } }
    }

    @Test
    fun pageAsksForPermissions() {
        StandInSession.signIn("9000000426")
        val page = openPage("edition://events?path=/e/42")
        // Notifications are on: nothing to ask.
        assertEquals("success", call(page, "askPushPermission", """{"source":"events","priority":"PRIORITY_TYPE_HIGH"}""").get("status").asString)
        // cameraPermission answers only after the permission result, so the id is kept.
        val id = post(page, "cameraPermission", "{}")
        val activity = page.requireActivity()
        // Waits for a request that includes CAMERA; its request code is needed to deliver the
        // result.
        val asked = waitFor { shadowOf(activity).lastRequestedPermission?.takeIf { Manifest.permission.CAMERA in it.requestedPermissions } }
        // Grants CAMERA in the application as well as reporting PERMISSION_GRANTED, so a later
        // permission check agrees with the delivered result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The answer arrives under the kept id once the result is handled.
        assertEquals("permission_given", answer(page, "cameraPermission", id).get("permission").asString)
    }

    @Test
    fun pageHandsOverToAppScreens() {
        StandInSession.signIn("9000000427")
        val page = openPage("edition://events?path=/e/42")
        val activity = shadowOf(page.requireActivity())
        // A reminder: notifications are on, so the app calls the page's url and hands its answer back.
        val reminded = call(page, "remindMe", """{"type":"set_reminder","data":{"url":"gw/web/events/42/remind","postback_params":"{\"event_id\":\"42\"}"}}""")
        assertEquals("success", reminded.get("status").asString)
        // postback_params comes back unchanged, as the same string.
        assertEquals("{\"event_id\":\"42\"}", reminded.get("postback_params").asString)
        // The reminder is checked through the server: reminder_set shows that the app's call to
        // the relative url reached it.
        assertTrue(body(call(page, "httpRequest", request("GET", "https://api.service.example/gw/web/events/42", district = true))).get("reminder_set").asBoolean)
        // Money wallet onboarding opens in SingleActivity; its finishing answers the page.
        val wallet = post(page, "zMoneyWallet", """{"step":"z_money_onboarding"}""")
        // Screens started in SingleActivity are told apart by their fragment_to_open extra.
        val onboarding = startedForResult(activity) { it.getStringExtra("fragment_to_open") == "z_money_onboarding_fragment" }
        activity.receiveResult(onboarding.intent, Activity.RESULT_OK, null)
        assertEquals("success", answer(page, "zMoneyWallet", wallet).get("status").asString)
        // The offer wall, left without applying a coupon.
        val offers = post(page, "offerWall", """{"url":"gw/consumer/dining/pay/cart/offers","offer_wall_type":"events"}""")
        val wall = startedForResult(activity) { it.getStringExtra("fragment_to_open") == "generic_offer_wall_fragment" }
        activity.receiveResult(wall.intent, Activity.RESULT_CANCELED, null)
        // A cancelled offer wall answers with this message rather than an error.
        assertEquals("No coupon applied", answer(page, "offerWall", offers).get("message").asString)
    }

    @Test
    fun unknownBridgeIsNotAnswered() {
        StandInSession.signIn("9000000428")
        val page = openPage("edition://events?path=/e/42")
        // bookSeats is a bridge the app does not answer; its id is kept to look for.
        val id = post(page, "bookSeats", """{"seats":2}""")
        // A later call is answered; the unknown one never is.
        call(page, "getCity")
        // For 20 rounds the main looper is drained and the last script checked for the id, with 25
        // ms between rounds, so the id must stay absent for at least half a second.
        repeat(20) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertFalse("\"$id\"" in shadowOf(page.webView).lastEvaluatedJavascript.orEmpty())
            Thread.sleep(25)
        }
    }

    /**
     * JUnit makes a new instance for each test, so callback ids restart at cb1 in every test.
     */
    private var calls = 0

    /** The screen the page's call started for its result. */
    private fun startedForResult(activity: ShadowActivity, which: (Intent) -> Boolean) =
        waitFor { generateSequence { activity.nextStartedActivityForResult }.firstOrNull { which(it.intent) } }

    /** Posts a call as the page's script does; returns its callback id. */
    private fun post(page: WebViewFragment, bridge: String, params: String? = null): String {
        // Pre-increment: the first post gets cb1, then cb2, so each call in a test has its own id
        // for answer to match.
        val id = "cb${++calls}"
        val message = JsonObject().apply {
            addProperty("bridgeName", bridge)
            addProperty("callbackId", id)
            addProperty("msgType", "call")
            // params is parsed and added as a JSON object, not a string; null leaves the property
            // out.
            params?.let { add("params", JsonParser.parseString(it)) }
        }
        (shadowOf(page.webView).getJavascriptInterface("ZWebKitBridge") as WebViewBridgeHandler).postMessage(message.toString())
        return id
    }

    /** The app's answer to call [id], as the page's JSBridge.invokeJS gets it. */
    private fun answer(page: WebViewFragment, bridge: String, id: String): JsonObject {
        // Only the last evaluated script is checked, so a later answer replaces an earlier one;
        // read each answer before the next call is answered.
        val script = waitFor { shadowOf(page.webView).lastEvaluatedJavascript?.takeIf { "\"$id\"" in it } }
        // Strips the invokeJS wrapper and its closing bracket, leaving the JSON argument.
        val answer = JsonParser.parseString(script.removePrefix("javascript:JSBridge.invokeJS(").removeSuffix(")")).asJsonObject
        // The answer must name the bridge that was called.
        assertEquals(bridge, answer.get("bridgeName").asString)
        // responseData is JSON held in a string, so it is parsed a second time.
        return JsonParser.parseString(answer.get("responseData").asString).asJsonObject
    }

    /**
     * For calls whose answer needs no other screen's result first.
     */
    private fun call(page: WebViewFragment, bridge: String, params: String? = null) = answer(page, bridge, post(page, bridge, params))

    /** The params of an httpRequest call. */
    private fun request(method: String, url: String, district: Boolean = false, extendedTimeout: Boolean = false, data: String? = null) =
        JsonObject().apply {
            addProperty("method", method)
            addProperty("url", url)
            // Flags are added only when true, so a default request has neither property.
            if (district) addProperty("should_use_district_tag", true)
            if (extendedTimeout) addProperty("extended_timeout", true)
            data?.let { addProperty("data", it) }
        }.toString()

    /** The server's answer inside an httpRequest answer. */
    private fun body(answer: JsonObject): JsonObject = JsonParser.parseString(answer.get("data").asString).asJsonObject
}
