package com.application.zomato.gooutandroid.home.ui

import androidx.lifecycle.ViewModelProvider
import com.application.edition.login.ui.di.LoginModule_ProvidesLoginServiceFactory
import com.application.edition.login.ui.repo.LoginRepository
import com.application.edition.login.ui.service.LoginService
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.gooutandroid.AppConfigHolder
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.appstart.AppStartHelperVM
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Home's app-config job: HomeActivity has AppStartHelperVM fetch gw/consumer/app-config from the server
 * stand-in and stores what it answers (login skip, notification blocker texts, the web-view whitelist it hands home).
 */
@RunWith(RobolectricTestRunner::class)
class HomeAppConfigTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun homeStoresTheServersAppConfig() {
        // A guest, as the login screen's skip makes one; the stand-in's data lets guests past login.
        val guest = runBlocking {
            LoginRepository(LoginModule_ProvidesLoginServiceFactory().get() as LoginService).fetchGuestToken()
        }
        FontWeightUtils.saveSession(guest.data?.token, null)
        val intent = HomeActivity.createIntent(RuntimeEnvironment.getApplication())
        // onCreate starts the job (the home list's views, drawn from onStart on, are another part's).
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).create().get()
        val appStart = ViewModelProvider(home)[AppStartHelperVM::class.java]

        // The fetch runs on an IO thread and comes back on the main looper.
        waitFor { appStart.publicWebConfigData.value }
        // HomeActivity's started observer writes this list as the web-view whitelist.
        assertTrue("help.example" in appStart.publicWebConfigData.value!!.whitelisted_domains)
        assertTrue(BasePreferencesManager.getBoolean("should_skip_login", false))
        assertEquals(
            "Turn on notifications to hear about bookings and offers near you",
            AppConfigHolder.notificationBlockerConfig?.get("home")?.notification_blocker_sheet_title
        )
        // App version 1.8.0 is served (the data's oldest is 1.6.0): no update blocker.
        assertNull(home.supportFragmentManager.findFragmentByTag("UpdateBlockerBottomSheet"))
    }
}
