package com.application.edition.login

import android.os.Looper
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.LoginRoutes
import standin.StandInServer

/**
 * Phone + OTP sign-in on the login screen, against the server stand-in: the number goes in, the code the
 * server issued is typed in, and the tokens it handed out are stored where the app reads them.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("server.url", StandInServer.start())
        }
    }

    @Test
    fun phoneAndOtpSignIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val loginFragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        val phone = "9876543210"
        loginFragment.binding!!.etPhone.setText(phone)
        loginFragment.binding!!.btnSendOTP.button!!.performClick()

        val otpFragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }
        // The code the server would have sent by SMS.
        val otp = LoginRoutes.pendingOtp(phone)!!
        otpFragment.binding!!.otpInput.setText(otp)

        waitFor { FontWeightUtils.isLoggedIn().takeIf { it } }
        val sent = StandInServer.Request("GET", "", emptyMap(),
            mapOf("x-access-token" to BasePreferencesManager.getString("ed_auth_token", "")), ByteArray(0))
        assertEquals(phone, LoginRoutes.userFor(sent)?.phone_number)
        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
    }

    /** Runs the main looper until [value] gives non-null (the network calls run on other threads). */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
