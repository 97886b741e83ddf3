package com.application.edition.login

import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.CountrySelectorFragment
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.edition.login.ui.views.CountryView
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import android.content.Intent
import android.os.Looper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.LoginRoutes
import standin.StandInServer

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
        assertNotNull(LoginRoutes.pendingOtp(phone))
    }

    @Test
    fun anotherCountryChangesTheCodeAndTheOtpRequest() {
        val login = loginScreen()
        val fragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        fragment.binding!!.countrycodeBackground.performClick()
        val picker = waitFor { fragment.childFragmentManager.fragments.filterIsInstance<CountrySelectorFragment>().firstOrNull() }
        // The stand-in's countries (stubs/standin-data/login/countries.json); the user taps the UK's row.
        val rows = picker.binding!!.recyclerView
        val uk = waitFor(50) {
            (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<CountryView>()
                .firstOrNull { it.country?.mCountryName == "United Kingdom" }
        }
        uk.performClick()
        assertEquals("+44", waitFor { fragment.binding!!.tvIsdCode.text.toString().takeIf { it != "+91" } })

        val phone = "7700900123"
        fragment.binding!!.etPhone.setText(phone)
        fragment.binding!!.btnSendOTP.button!!.performClick()
        waitFor { login.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }
        // The OTP was issued for the number under the picked country's code.
        assertNotNull(LoginRoutes.pendingOtp(phone, "44"))
        assertNull(LoginRoutes.pendingOtp(phone, "91"))
    }

    @Test
    fun theCodesSmsFillsTheOtpFieldAndSignsIn() {
        val login = loginScreen()
        val fragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        val phone = "9822233344"
        fragment.binding!!.etPhone.setText(phone)
        fragment.binding!!.btnSendOTP.button!!.performClick()
        val otp = waitFor { login.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }

        // What Play services' SMS Retriever broadcasts once the stand-in's SMS arrives.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, LoginRoutes.pendingSms(phone))
        val code = LoginRoutes.pendingOtp(phone)
        // (Robolectric delivers to a receiver registered with a permission only what is sent with it.)
        login.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(code, otp.binding!!.otpInput.text.toString())
        assertEquals("autofill", otp.otpSource)
        waitFor { login.isFinishing.takeIf { it } }
        assertEquals(phone, LoginRoutes.userFor(sentWithStoredToken())?.phone_number)
    }

    private fun sentWithStoredToken() = StandInServer.Request("GET", "", emptyMap(),
        mapOf("x-access-token" to BasePreferencesManager.getString("ed_auth_token", "")), ByteArray(0))

    private fun loginScreen(): LoginActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }
}
