package com.application.edition.login

import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.LoginRoutes

/** The login screen's jobs besides the plain sign-in StartTest runs, each from the launcher. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun continueWithNoNumberThenWithOneReachesTheOtpStep() {
        val login = loginScreen()
        val fragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        fragment.binding!!.btnSendOTP.button!!.performClick()
        assertEquals("Enter no.", ShadowToast.getTextOfLatestToast())

        val phone = "9811122233"
        fragment.binding!!.etPhone.setText(phone)
        fragment.binding!!.btnSendOTP.button!!.performClick()
        val otp = waitFor { login.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }
        assertEquals("+91 $phone", otp.binding!!.helperText.text.toString())
        assertEquals(true, LoginRoutes.pendingOtp(phone) != null)
    }

    private fun loginScreen(): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }
}
