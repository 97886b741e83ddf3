package com.application.zomato.gooutandroid.onboarding

import android.os.Looper
import android.view.View
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.zomato.gooutandroid.activity.OnBoardingActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.LoginRoutes
import standin.OnboardingRoutes
import standin.StandInServer

/**
 * A first sign-in on the login screen opens OnBoardingActivity (the stand-in asks for onboarding); the user
 * picks one pill on each question page and goes on; the stand-in keeps the picks and home is started.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("server.url", StandInServer.start())
        }
    }

    @Test
    fun firstSignInAnswersOnboardingThenOpensHome() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val loginFragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        val phone = "9800044455"
        loginFragment.binding!!.etPhone.setText(phone)
        loginFragment.binding!!.btnSendOTP.button!!.performClick()
        val otpFragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }
        otpFragment.binding!!.otpInput.setText(LoginRoutes.pendingOtp(phone)!!)
        waitFor { login.isFinishing.takeIf { it } }
        val next = shadowOf(login).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        val fragment = onboarding.supportFragmentManager.findFragmentByTag(OnboardingFragment::class.java.simpleName) as OnboardingFragment
        val flipper = fragment.binding.viewFlipper
        // The question pages show once the pre-home step and the onboarding details have loaded.
        waitFor { fragment.binding.button.takeIf { flipper.childCount == 2 && it.visibility == View.VISIBLE } }
        for (page in 0 until flipper.childCount) {
            // The first pill of the page, then the page's button (the last page's submits).
            val pills = (flipper.getChildAt(page) as OnboardingPageView).binding.flexboxLayout
            (0 until pills.childCount).map { pills.getChildAt(it) }.first { it is OnboardingPillView }.performClick()
            fragment.binding.button.performClick()
            waitFor { (flipper.displayedChild == page + 1 || page == flipper.childCount - 1).takeIf { it && !fragment.isAnimating } }
        }

        val home = waitFor { shadowOf(onboarding).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        val sent = StandInServer.Request("GET", "", emptyMap(),
            mapOf("x-access-token" to BasePreferencesManager.getString("ed_auth_token", "")), ByteArray(0))
        val user = LoginRoutes.userFor(sent)!!
        assertEquals(setOf("genre:music", "cuisine:south_indian"), OnboardingRoutes.answersOf(user.id)?.toSet())
    }

    /** Runs the main looper, its clock moving on (animations, delays), until [value] gives non-null. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
