package com.quavaren.webkit.webview.ui

import android.content.Intent
import android.net.Uri
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The way the web tests reach a page: home first (its app-config names the web hosts), then an outside link. */
object WebPageLinks {

    /** Home, as the launcher opens it for a stored user or guest; returns once app-config's web hosts are stored. */
    fun startHome() {
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        waitFor { BasePreferencesManager.getString("base_url_web_view_events", "").ifEmpty { null } }
    }

    /** What DeeplinkActivity starts for an outside [link], besides Home. */
    fun routedBy(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // It routes once pre-home answers, then closes; what it started is newest first, above home's
        // own starts (its location permission request).
        waitFor { deeplink.isFinishing.takeIf { it } }
        return generateSequence { shadowOf(deeplink).nextStartedActivity }.first { it.component?.className != HomeActivity::class.java.name }
    }

    /** The web page SingleActivity opens for [link], after home. */
    fun openPage(link: String): WebViewFragment {
        startHome()
        val single = Robolectric.buildActivity(SingleActivity::class.java, routedBy(link)).setup().get()
        return waitFor { single.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()?.takeIf { it.webView != null } }
    }
}
