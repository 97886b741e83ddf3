package com.application.edition.login

import android.content.Intent
import android.net.Uri
import android.view.View
import com.application.edition.login.ShownViews.clickableWithText
import com.application.edition.login.ShownViews.scrollListsToEnd
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.quavaren.snippetregistrykt.protos.Token
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.LoginRoutes
import standin.StandInServer

/** A signed-in session's end: logging out, and the stored token refreshed or refused. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun logoutFromTheSideMenuForgetsTheSessionAndTheNextStartShowsLogin() {
        val token = signIn("9833344455").token!!.access_token
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://side_menu")).setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        // The menu's last row.
        val logout = waitFor(50) {
            scrollListsToEnd(single.window.decorView)
            clickableWithText(single.window.decorView, "Log out")
        }
        logout.performClick()

        val login = waitFor { shadowOf(single).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", BasePreferencesManager.getString("ed_auth_token", ""))
        // The stand-in forgot the session: the old token is refused.
        assertNull(LoginRoutes.userFor(sentWith(token)))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun aTokenNearItsExpiryIsRefreshedAsHomeLoads() {
        val answer = signIn("9844455566")
        // Signed in almost a day ago: half an hour left.
        BasePreferencesManager.putLong(now() + 1800, "ed_access_token_expiry")
        val home = startHome()

        val fresh = waitFor { BasePreferencesManager.getString("ed_auth_token", "").takeIf { it != answer.token!!.access_token } }
        assertEquals("9844455566", LoginRoutes.userFor(sentWith(fresh))?.phone_number)
        assertNull(LoginRoutes.userFor(sentWith(answer.token!!.access_token)))
        assertTrue(BasePreferencesManager.getLong("ed_access_token_expiry", 0L) > now() + 3600)
        val tabs = waitFor(50) { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull()?.getHomeListViewModel()?.tabsFlow?.value }
        assertEquals("For you", tabs.tabs.first().titleData?.text?.toString())
    }

    @Test
    fun aTokenTheServerNoLongerKnowsEndsOnTheLoginScreen() {
        // A session the stand-in never issued (or has forgotten), due for its refresh.
        FontWeightUtils.saveSession(Token(expires_at = now() + 1800, access_token = "old-access", refresh_token = "old-refresh"), null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start opens home (Robolectric hands out the last started activity first, and the start's
        // payments-token request may already have opened login).
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        Robolectric.buildActivity(HomeActivity::class.java, started.first { it.component?.className == HomeActivity::class.java.name }).setup()

        // The first request's refresh is refused (401 on the login tag): the tokens are cleared and the login
        // screen opened; the next start shows it too.
        waitFor { BasePreferencesManager.getString("ed_refresh_token", "").takeIf { it.isEmpty() } }
        assertEquals("", BasePreferencesManager.getString("ed_auth_token", ""))
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    private fun startHome(): HomeActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The start opens home; Robolectric hands out the last started activity first, and a late answer to an
        // earlier session's request may have opened login since.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val next = started.firstOrNull { it.component?.className == HomeActivity::class.java.name }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun sentWith(token: String) =
        StandInServer.Request("GET", "", emptyMap(), mapOf("x-access-token" to token), ByteArray(0))
}
