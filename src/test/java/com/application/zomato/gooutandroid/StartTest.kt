package com.application.zomato.gooutandroid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.activity.OnBoardingActivity
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.onboarding.OnboardingFragment
import com.application.zomato.gooutandroid.onboarding.OnboardingPageView
import com.application.zomato.gooutandroid.onboarding.OnboardingPillView
import com.quavaren.snippetregistrykt.protos.Token
import com.zomato.commons.helpers.BasePreferencesManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.LoginRoutes
import standin.OnboardingRoutes
import standin.StandInServer

/**
 * The program's start as README's start command runs it: Robolectric, the host, creates DistrictApp from the
 * manifest and launches MainActivity, the launcher. With -Dstart.png=FILE the screen that MainActivity opens
 * is saved as a PNG and its texts are printed; with no user stored, the test then signs in with a phone number
 * and the stand-in's OTP, answers the first sign-in's onboarding and saves home as "-signed-in" before the extension (a stored token's start: "-home").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun launcherOpensLoginWhenNoUserIsStored() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        val loginFragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        val png = System.getProperty("start.png")
        save(login, png)

        // Signing in as a user does: the number, then the code the stand-in issued (what its SMS would carry).
        val phone = "9876543210"
        loginFragment.binding!!.etPhone.setText(phone)
        loginFragment.binding!!.btnSendOTP.button!!.performClick()
        val otpFragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }
        otpFragment.binding!!.otpInput.setText(LoginRoutes.pendingOtp(phone)!!)
        waitFor { login.isFinishing.takeIf { it } }
        // The stored access token is the one the stand-in gave this number's user.
        val sent = StandInServer.Request("GET", "", emptyMap(),
            mapOf("x-access-token" to BasePreferencesManager.getString("ed_auth_token", "")), ByteArray(0))
        assertEquals(phone, LoginRoutes.userFor(sent)?.phone_number)
        // A first sign-in asks for onboarding: one pill on each question page, then on to home.
        val onboardingIntent = shadowOf(login).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, onboardingIntent?.component?.className)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, onboardingIntent).setup().get()
        val fragment = onboarding.supportFragmentManager.findFragmentByTag(OnboardingFragment::class.java.simpleName) as OnboardingFragment
        val flipper = fragment.binding.viewFlipper
        waitFor { fragment.binding.button.takeIf { flipper.childCount == 2 && it.visibility == View.VISIBLE } }
        for (page in 0 until flipper.childCount) {
            val pills = (flipper.getChildAt(page) as OnboardingPageView).binding.flexboxLayout
            (0 until pills.childCount).map { pills.getChildAt(it) }.first { it is OnboardingPillView }.performClick()
            fragment.binding.button.performClick()
            waitFor { (flipper.displayedChild == page + 1 || page == flipper.childCount - 1).takeIf { it && !fragment.isAnimating } }
        }
        // The answers are posted on the network's threads.
        assertEquals(setOf("genre:music", "cuisine:south_indian"), waitFor { OnboardingRoutes.answersOf(LoginRoutes.userFor(sent)!!.id)?.toSet() })
        val homeIntent = waitFor { shadowOf(onboarding).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)

        // Home names the place pre-home gave (no location yet: the fallback city) and shows the stand-in's tabs and
        // the top of its first tab's first page (stubs/standin-data/home/tabs.json).
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val shown = listOf("Delhi NCR", "For you", "Movies", "Dining", "This weekend", "Picked for you",
            "Open-air jazz night", "Sat, 8 PM · Riverside lawns")
        waitFor { texts(home.window.decorView).takeIf { it.containsAll(shown) } }
        // The list starts below the header bar (search and tabs), not hidden under it.
        val heading = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "This weekend", View.FIND_VIEWS_WITH_TEXT) }.first()
        val appBar = home.findViewById<View>(R.id.appbar_layout)
        assertTrue(screenTop(heading) >= screenTop(appBar) + appBar.height)
        save(home, png?.let { it.removeSuffix(".png") + "-signed-in.png" })
    }

    @Test
    fun launcherOpensHomeWhenATokenIsStored() {
        // Stored the way LoginViewModel stores a validated OTP's answer: a token valid for a day.
        val expiresAt = System.currentTimeMillis() / 1000 + 86400
        FontWeightUtils.saveSession(Token(expires_at = expiresAt, access_token = "access-1", refresh_token = "refresh-1"), null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The pre-home fetch runs on the network's threads: idle until its answer (or failure) is handled.
        val preHome = home.preHomeViewModel().ncvStateFlow
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (preHome.value != NoContentView.NCVState.Shimmer2) break
            Thread.sleep(50)
        }
        assertNotEquals(NoContentView.NCVState.Shimmer2, preHome.value)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeListFragment)
        save(home, System.getProperty("start.png")?.let { it.removeSuffix(".png") + "-home.png" })
    }

    private fun save(activity: Activity, png: String?) {
        png ?: return
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name}, saved as $png")
        texts(root).forEach { println(it) }
    }

    private fun screenTop(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /** Waits with the looper's clock moving on (animations). */
    private fun <T : Any> waitFor(value: () -> T?): T = StandInSession.waitFor(50, value)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
