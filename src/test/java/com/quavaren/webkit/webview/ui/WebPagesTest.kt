/*
 * Opens outside links through WebPageLinks and checks what the web screen then does: which URL the
 * WebView loads, what it refuses to load, which links leave the app, and how a picked file reaches
 * the page. Each test signs in first. It then either opens the page in SingleActivity's
 * WebViewFragment with openPage, or stops at routedBy to inspect or launch the routed intent
 * itself. Assertions read the Robolectric shadow of the WebView, and the tests call its client
 * callbacks by hand rather than through a real page load. The session started once for the class
 * is shared by every test.
 */
package com.quavaren.webkit.webview.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebResourceRequest
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.quavaren.webkit.webview.ui.WebPageLinks.openPage
import com.quavaren.webkit.webview.ui.WebPageLinks.routedBy
import com.quavaren.webkit.webview.ui.WebPageLinks.startHome
import com.zomato.android.zcommons.webview.ui.ZPLWebViewActivity
import com.zomato.android.zcommons.webview.views.ZomatoWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Hosted web pages opened by outside links: events and movies pages on the hosts app-config names, any
 * whitelisted page through edition://webview, each in SingleActivity's WebViewFragment.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    companion object {
        /**
         * Runs once before any test's signIn, since every test needs the session's answers, home's
         * app-config among them.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun eventsLinkOpensTheEventsSitePage() {
        StandInSession.signIn("9000000421")
        val page = openPage("edition://events?path=/e/42")
        val web = shadowOf(page.webView)
        assertEquals("https://events.example/e/42", web.lastLoadedUrl)
        // As the page starts, the app gives it the script side of its bridge.
        web.webViewClient.onPageStarted(page.webView, web.lastLoadedUrl, null)
        // Calling onPageStarted makes the client load its bridge script. After that, lastLoadedUrl
        // holds a javascript: URL naming JSBridge instead of the page address.
        assertTrue(web.lastLoadedUrl.startsWith("javascript:") && "JSBridge" in web.lastLoadedUrl)
    }

    @Test
    fun pageOffTheWhitelistIsNotLoaded() {
        StandInSession.signIn("9000000421")
        // The host is not on the whitelist.
        val page = openPage("edition://webview?url=https://elsewhere.example/offer")
        // The fragment loads nothing, so lastLoadedUrl stays null, and it switches its no-content
        // view to the error state instead.
        assertNull(shadowOf(page.webView).lastLoadedUrl)
        assert(page.binding!!.ncv.currentNCVState is NoContentView.NCVState.TypeError)
    }

    @Test
    fun termsLinkOpensInTheAppsWebScreen() {
        StandInSession.signIn("9000000421")
        // Home runs first so that routing sees the web hosts app-config stored.
        startHome()
        val started = routedBy("edition://dt_webview?url=https://help.example/terms&title=Terms")
        // dt_webview routes to ZPLWebViewActivity, not SingleActivity, so the test launches that
        // screen itself from the routed intent.
        assertEquals(ZPLWebViewActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(ZPLWebViewActivity::class.java, started).setup().get()
        // Found through the decor view and waited for, since the web view may be attached after
        // setup returns.
        val web = waitFor { screen.window.decorView.findViewById<ZomatoWebView>(R.id.zomato_web_view) }
        // The page gets the app's theme as a query parameter.
        assertEquals("https://help.example/terms?X-App-Appearance=DEFAULT", waitFor { shadowOf(web).lastLoadedUrl })
    }

    @Test
    fun encodedValueInThePageLinkStaysEncoded() {
        StandInSession.signIn("9000000421")
        startHome()
        // The page's own link carries q=a%26b: one value holding "&", not two parameters.
        val page = Uri.encode("https://help.example/terms?q=a%26b")
        val started = routedBy("edition://dt_webview?url=$page&title=Terms")
        val screen = Robolectric.buildActivity(ZPLWebViewActivity::class.java, started).setup().get()
        val web = waitFor { screen.window.decorView.findViewById<ZomatoWebView>(R.id.zomato_web_view) }
        // The theme parameter is put before the page's own query, and %26 survives, so q still
        // holds the one value a&b.
        assertEquals("https://help.example/terms?X-App-Appearance=DEFAULT&q=a%26b", waitFor { shadowOf(web).lastLoadedUrl })
    }

    @Test
    fun pageOffTheWhitelistGoesToTheBrowser() {
        StandInSession.signIn("9000000421")
        startHome()
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        // Gives the package manager an activity that answers an http VIEW intent, the form in
        // which the off-whitelist page is handed on (checked below).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser)
        val started = routedBy("edition://dt_webview?url=https://elsewhere.example/terms")
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://elsewhere.example/terms", started.dataString)
    }

    @Test
    fun musicLinkOnThePageOpensOutside() {
        StandInSession.signIn("9000000421")
        val page = openPage("edition://events?path=/e/42")
        val client = shadowOf(page.webView).webViewClient
        // Returning true means the client took the navigation over. It starts a VIEW intent for
        // the outside link on the fragment's activity, which is read next.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, request("https://open.spotify/track/7")))
        val outside = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals("https://open.spotify/track/7", outside.dataString)
        // A link of the site itself stays in the page.
        assertFalse(client.shouldOverrideUrlLoading(page.webView, request("https://events.example/e/43")))
    }

    @Test
    fun pickedFileGoesBackToThePage() {
        StandInSession.signIn("9000000421")
        val page = openPage("edition://events?path=/e/42/upload")
        var picked: Array<Uri>? = null
        val chooser = shadowOf(page.webView).webChromeClient
        // Returning true claims the chooser request. The callback passed here is the one the
        // picked result must reach.
        assertTrue(chooser.onShowFileChooser(page.webView, { picked = it }, null))
        val activity = shadowOf(page.requireActivity())
        val asked = activity.peekNextStartedActivityForResult()
        // The started chooser wraps, in EXTRA_INTENT, a GET_CONTENT intent for the actual pick.
        assertEquals(Intent.ACTION_GET_CONTENT, (asked.intent.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
        val photo = Uri.parse("content://media/external/images/media/12")
        // The result is fed back for the same intent that was started, so the fragment's result
        // handling matches it to this request.
        activity.receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(listOf(photo), picked?.toList())
    }

    @Test
    fun pickWithoutAFileAnswersThePageWithNothing() {
        StandInSession.signIn("9000000421")
        val page = openPage("edition://events?path=/e/42/upload")
        val answers = mutableListOf<Array<Uri>?>()
        assertTrue(shadowOf(page.webView).webChromeClient.onShowFileChooser(page.webView, { answers += it }, null))
        val activity = shadowOf(page.requireActivity())
        val asked = activity.peekNextStartedActivityForResult()
        // The picker says OK but hands back no file: the page's input is answered, with nothing.
        activity.receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        // Exactly one answer, and it is null rather than an empty array.
        assertEquals(listOf<Array<Uri>?>(null), answers)
    }

    /** A navigation the page's script would start: the main frame, a link tap. */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
