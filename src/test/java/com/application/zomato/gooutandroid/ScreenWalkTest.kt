package com.application.zomato.gooutandroid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.edition.commons.details.ui.GenericDetailsFragment
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.CountrySelectorFragment
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.zomato.gooutandroid.activity.OnBoardingActivity
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.onboarding.OnboardingFragment
import com.application.zomato.gooutandroid.onboarding.OnboardingPageView
import com.application.zomato.gooutandroid.onboarding.OnboardingPillView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.LoginRoutes

/**
 * The first screens on a phone of 360 by 740 dp, walked from the launcher by touches at the controls' centres:
 * sign-in with its country chooser, the code step, onboarding, home's tabs, a row's details and search. Each control the walk needs is
 * checked to have a size, to lie on the screen and to take the touch, and each shown text to be drawn visibly. With -Dwalk.png=DIR each screen is saved there, with
 * each shown view's place and size beside it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun firstScreensAreReachedByTouch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity only records the login intent; building LoginActivity from it here is what
        // opens the screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val loginFragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        val form = loginFragment.binding!!
        shown(login.window.decorView, form.skipLogin, form.privacyPolicyButton, form.tncButton)
        // The country code box opens the chooser, a dialog whose rows take the touch.
        touch(login.window.decorView, form.countrycodeBackground)
        val picker = waitFor { loginFragment.childFragmentManager.fragments.filterIsInstance<CountrySelectorFragment>().firstOrNull() }
        // The chooser is a dialog with its own window, so both the search and the tap use the
        // dialog's decor view, not the login window's.
        val uk = waitFor { withText(picker.dialog!!.window!!.decorView, "United Kingdom") }
        save(picker.dialog!!.window!!.decorView, "countries")
        touch(picker.dialog!!.window!!.decorView, uk)
        // takeIf turns the empty label into null, so waitFor keeps polling until the chosen
        // country's code is written.
        assertEquals("+44", waitFor { form.tvIsdCode.text.toString().takeIf { it.isNotEmpty() } })
        touch(login.window.decorView, form.etPhone)
        assertTrue("the phone field takes the touch", form.etPhone.hasFocus())
        form.etPhone.setText("9876543210")
        save(login.window.decorView, "login")
        touch(login.window.decorView, form.btnSendOTP.button!!)

        val code = waitFor { login.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull()?.binding }
        // shown() would fail on a view that is not laid out yet, so this waits until the code step
        // has a width.
        waitFor { code.root.takeIf { it.isShown && it.width > 0 } }
        shown(login.window.decorView, code.resendButton, code.changeNumberButton, code.submitButton)
        touch(login.window.decorView, code.otpInput)
        assertTrue("the code field takes the touch", code.otpInput.hasFocus())
        save(login.window.decorView, "code")
        code.otpInput.setText(LoginRoutes.pendingOtp("9876543210", "44")!!)
        // takeIf turns false into null so that waitFor keeps polling; true ends the wait.
        waitFor { login.isFinishing.takeIf { it } }

        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val questions = (onboarding.supportFragmentManager.findFragmentByTag(OnboardingFragment::class.java.simpleName) as OnboardingFragment).binding
        // The loop below expects both question pages to exist before it starts.
        waitFor { questions.button.takeIf { questions.viewFlipper.childCount == 2 && it.isShown } }
        for (page in 0 until questions.viewFlipper.childCount) {
            val pills = (questions.viewFlipper.getChildAt(page) as OnboardingPageView).binding.flexboxLayout
            val pill = (0 until pills.childCount).map { pills.getChildAt(it) }.first { it is OnboardingPillView }
            touch(onboarding.window.decorView, pill)
            assertEquals("a touched pill is picked", true, (pill as OnboardingPillView).currentData?.isSelected)
            save(onboarding.window.decorView, "onboarding-$page")
            touch(onboarding.window.decorView, questions.button)
            // After page 0 the flipper must show child 1; for page 1, the last page, the condition
            // is true at once, since its button leaves onboarding.
            waitFor { (questions.viewFlipper.displayedChild == page + 1 || page == 1).takeIf { it } }
        }

        // Onboarding starts home only after its answers are posted, so the intent is polled for,
        // not read once.
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(onboarding).nextStartedActivity }).setup().get()
        val list = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull() }
        val movies = waitFor { withText(home.window.decorView, "Movies") }
        waitFor { withText(home.window.decorView, "Open-air jazz night") }
        save(home.window.decorView, "home")
        touch(home.window.decorView, movies)
        // The tab starts as "for_you"; waiting until the tab differs from it, then comparing with
        // "movies", shows that the tap selected that tab.
        assertEquals("movies", waitFor { list.getHomeListViewModel().getSelectedTabId()?.takeIf { it != "for_you" } })
        touch(home.window.decorView, waitFor { withText(home.window.decorView, "For you") })
        waitFor { list.getHomeListViewModel().getSelectedTabId()?.takeIf { it == "for_you" } }

        touch(home.window.decorView, waitFor { withText(home.window.decorView, "Open-air jazz night") })
        // Home stays open under the details screen, which is why search is then tapped on home's
        // own window.
        val details = Robolectric.buildActivity(SingleActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        waitFor { details.supportFragmentManager.fragments.filterIsInstance<GenericDetailsFragment>().firstOrNull() }
        shown(details.window.decorView, waitFor { withText(details.window.decorView, "Three bands, food stalls and lawn seating. Gates open at 7 PM.") })
        save(details.window.decorView, "details")

        touch(home.window.decorView, list.binding!!.searchBar.editText!!)
        val search = waitFor { home.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().firstOrNull() }
        waitFor { withText(home.window.decorView, "Trending") }
        shown(home.window.decorView, search.binding!!.searchBar.editText!!)
        save(home.window.decorView, "search")
    }

    /** Fails unless each view has a size, shows and lies whole on its window. */
    private fun shown(root: View, vararg views: View) {
        for (view in views) {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            val name = "${view.javaClass.simpleName} ${idName(view)}"
            assertTrue("$name shows", view.isShown)
            assertTrue("$name has a size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
            // The bounds are the root's, the dialog's for the chooser; at xhdpi the screen is 720
            // px wide, so a view at x 20 of width 320 ends at 340 and passes.
            assertTrue("$name lies on the screen (${at[0]},${at[1]})",
                at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height)
        }
    }

    /** A finger down and up at the view's centre, through the window, as a user's tap arrives. */
    private fun touch(root: View, view: View) {
        shown(root, view)
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // The centre in window pixels: for a view at x 20 of width 320, x is 20 + 160 = 180.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Dispatched at the root, the event is hit-tested like a real finger, so a view lying over
        // the control would take the tap instead.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Both events share one down time; the up event comes 50 ms later, making a press and
        // release at the same point.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Click handlers run through posts to the main looper, so they have run only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    private fun withText(view: View, text: String): View? = when {
        // Only the view's own visibility is checked here, not isShown, and a view that is not
        // VISIBLE hides its whole subtree; the first match in depth-first child order wins.
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text?.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** Fails on a shown text drawn fully transparent; with -Dwalk.png=DIR the screen is saved there. */
    private fun save(root: View, name: String) {
        fun seen(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotEmpty()) {
                // A text whose colour has alpha 0 would be laid out but not seen, so the walk
                // fails on it.
                assertTrue("\"${view.text}\" (${idName(view)}) is drawn visibly", Color.alpha(view.currentTextColor) > 0)
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { seen(view.getChildAt(it)) }
        }
        seen(root)
        // The visibility check above always runs; only the files depend on the property.
        val dir = System.getProperty("walk.png") ?: return
        // The bitmap is the root's pixel size, so the root must already be laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Beside it, each shown view's class, id, place and size.
        val places = StringBuilder()
        fun place(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            // Two spaces per depth; a line reads like `TextView title 40,200 280x56 "Movies"`.
            places.append("  ".repeat(depth)).append("${view.javaClass.simpleName} ${idName(view)} ${at[0]},${at[1]} ${view.width}x${view.height}")
                .append((view as? TextView)?.text?.let { " \"$it\"" } ?: "").append('\n')
            if (view is ViewGroup) (0 until view.childCount).forEach { place(view.getChildAt(it), depth + 1) }
        }
        place(root, 0)
        File(dir, "$name.txt").writeText(places.toString())
    }

    /**
     * StandInSession.waitFor tries up to 400 rounds, so each wait may move the looper's clock up
     * to 20 s while sleeping 25 ms of real time per round.
     */
    private fun <T : Any> waitFor(value: () -> T?): T = StandInSession.waitFor(50, value)
}
