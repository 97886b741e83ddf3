package com.quavaren.webkit.webview.ui

import android.content.Intent
import android.net.Uri
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun eventsLinkOpensTheEventsSitePage() {
        StandInSession.signIn("9000000421")
        startHome()
        val page = openPage("edition://events?path=/e/42")
        assertEquals("https://events.example/e/42", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun pageOffTheWhitelistIsNotLoaded() {
        StandInSession.signIn("9000000421")
        startHome()
        val page = openPage("edition://webview?url=https://elsewhere.example/offer")
        assertNull(shadowOf(page.webView).lastLoadedUrl)
        assert(page.binding!!.ncv.currentNCVState is NoContentView.NCVState.TypeError)
    }

    /** Home, as the launcher opens it for a stored user: it fetches app-config, which names the web hosts. */
    private fun startHome() {
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        waitFor { BasePreferencesManager.getString("base_url_web_view_events", "").ifEmpty { null } }
    }

    private fun openPage(link: String): WebViewFragment {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == SingleActivity::class.java.name } }
        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()
        return waitFor { single.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.takeIf { it.webView != null } }
    }
}
