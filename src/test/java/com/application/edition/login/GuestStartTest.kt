package com.application.edition.login

import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.LoginRoutes
import standin.StandInServer

/**
 * Skip on the login screen: the stand-in's guest token is stored and home opens; home's app-config (asked
 * with that guest token) lets the guest past login, so the next start goes straight home.
 */
@RunWith(RobolectricTestRunner::class)
class GuestStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun skipOpensHomeAsGuestAndLaterStartsGoHome() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        fragment.binding!!.skipLogin.performClick()
        waitFor { login.isFinishing.takeIf { it } }

        // The stored guest token is one the stand-in handed out; no user is signed in.
        val guest = BasePreferencesManager.getString("ed_guest_token", "")
        val sent = StandInServer.Request("GET", "", emptyMap(), mapOf("x-guest-token" to guest), ByteArray(0))
        assertTrue(LoginRoutes.isGuest(sent))
        val homeIntent = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent?.component?.className)

        // Home's app-config answer stores should_skip_login for this guest; the next start skips login.
        Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup()
        waitFor { BasePreferencesManager.b("should_skip_login", false).takeIf { it } }
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}
