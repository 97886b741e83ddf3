package com.application.edition.login

import androidx.lifecycle.ViewModelProvider
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.appstart.AppStartHelperVM
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import java.nio.file.Files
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
 * with that guest token) lets the guest past login, so the next start goes straight home, even after a start
 * whose app-config fetch failed.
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
        val login = skipOnLogin()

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

    @Test
    fun guestStartsGoHomeAfterAFailedAppConfigFetch() {
        val first = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(skipOnLogin()).nextStartedActivity).setup()
        waitFor { BasePreferencesManager.b("should_skip_login", false).takeIf { it } }

        // The next start goes home, whose app-config fetch fails: the stand-in reads an empty data folder and answers 500.
        val empty = Files.createTempDirectory("standin-empty").toFile()
        val second = StandInSession.withData(empty) {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            // The failure is handled on the main looper once the fetch's IO thread gives up.
            waitFor { ViewModelProvider(home.get())[AppStartHelperVM::class.java].publicShowHardUpdateEvent.value }
            home
        }
        empty.delete()
        // Both homes are left as Android leaves them, so neither answers a later test's sign-in event.
        listOf(first, second).forEach { it.pause().stop().destroy() }

        // The failed fetch kept the stored skip: the start after it goes home, not to login.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    /** Launches the app with nothing stored and taps Skip on the login screen; returns the finished login screen. */
    private fun skipOnLogin(): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val fragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        fragment.binding!!.skipLogin.performClick()
        waitFor { login.isFinishing.takeIf { it } }
        return login
    }
}
