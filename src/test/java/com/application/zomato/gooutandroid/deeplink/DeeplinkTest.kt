package com.application.zomato.gooutandroid.deeplink

import android.content.Intent
import android.net.Uri
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsFragment
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.quavaren.snippetregistrykt.protos.Token
import com.quavaren.snippetregistrykt.protos.User
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An outside link (a push's or a browser's edition:// link) for a signed-in user: the manifest hands the VIEW
 * intent to DeeplinkActivity, which routes it once the pre-home step is done: Home underneath, SingleActivity
 * on top, which opens the fragment for the link's host.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun outsideLinkOpensAccountSettings() {
        val app = RuntimeEnvironment.getApplication()
        FontWeightUtils.saveTokens(Token(System.currentTimeMillis() / 1000 + 86_400, access_token = "a1", refresh_token = "r1"), User(id = "7"))
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("edition://open_account_settings"))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()

        // Started together (startActivities): Home under the routed screen.
        val started = listOf(waitFor { shadowOf(deeplink).nextStartedActivity }, shadowOf(deeplink).nextStartedActivity)
        assertEquals(setOf(HomeActivity::class.java.name, SingleActivity::class.java.name),
            started.map { it?.component?.className }.toSet())
        val routed = started.first { it?.component?.className == SingleActivity::class.java.name }

        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()
        val settings = waitFor { single.supportFragmentManager.fragments.filterIsInstance<AccountSettingsFragment>().firstOrNull() }
        // Its one row, filled locally: "Delete account".
        assertEquals(1, settings.adapter.itemCount)
    }
}
