package com.application.zomato.gooutandroid.profile

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.zomato.android.zcommons.themeReveal.ThemeSwitchActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.android.countrychooser.CountryChooserActivity
import com.zomato.ui.android.countrychooser.recyclerview.CountryClickListener
import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The side menu's theme row (edition://theme_switch) opens the switch screen, which stores night mode and
 * has the next screen drawn in it (and back again); the country chooser lists the stand-in's countries,
 * narrows them as the user types and hands the picked one back to the screen that opened it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeAndCountryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun themeRowSwitchesNightMode() {
        forgetScreensOfEarlierTests()
        signIn("9800044455")
        assertEquals(Configuration.UI_MODE_NIGHT_YES, switchTheme())
        assertEquals("DARK", BasePreferencesManager.getString("app_appearance", ""))
        // Switched again, the app is light again.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, switchTheme())
        assertEquals("LIGHT", BasePreferencesManager.getString("app_appearance", ""))
    }

    @Test
    fun pickedCountryIsHandedBack() {
        signIn("9800044466")
        val app = RuntimeEnvironment.getApplication()
        val caller = Robolectric.buildActivity(SingleActivity::class.java, sideMenuLink()).setup().get()
        caller.startActivityForResult(Intent(caller, CountryChooserActivity::class.java), 7)
        val chooser = Robolectric.buildActivity(CountryChooserActivity::class.java, shadowOf(caller).nextStartedActivityForResult.intent).setup().get()
        waitFor { chooser.adapter }
        // A search with no match says so and hides the list.
        type(chooser, "Atlantis")
        assertEquals(View.VISIBLE, chooser.views.errorText.visibility)
        assertEquals(View.GONE, chooser.views.countryList.visibility)

        type(chooser, "united")
        val rows = waitFor(50) { countryRows(chooser).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("United Arab Emirates", "United Kingdom", "United States"), rows.map { it.text.toString() })
        generateSequence<View>(rows[1]) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        assertTrue(chooser.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        val picked = shadowOf(chooser).resultIntent.getSerializableExtra(CountryClickListener.EXTRA_COUNTRY) as CountryItemData
        assertEquals("United Kingdom" to 44, picked.countryName to picked.countryCode)
    }

    /**
     * A night-mode change recreates every AppCompat screen still open. Screens that earlier tests in this
     * JVM left open would be recreated outside their tests, so AppCompat forgets them first.
     */
    private fun forgetScreensOfEarlierTests() {
        val open = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (open.get(null) as MutableCollection<*>).clear()
    }

    /** Taps the side menu's theme row, lets the switch screen run, and returns the night flag of the next screen. */
    private fun switchTheme(): Int {
        val switch = Robolectric.buildActivity(ThemeSwitchActivity::class.java, SideMenu.tap("Dark mode")).setup().get()
        // The theme flips after 1 s, the reveal starts after 2 s and closes the screen when done.
        waitFor(100) { switch.takeIf { it.isFinishing } }
        val next = Robolectric.buildActivity(SingleActivity::class.java, sideMenuLink()).setup()
        return next.get().resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK).also { next.pause().stop().destroy() }
    }

    /** Types into the search field and waits out its debounce. */
    private fun type(chooser: CountryChooserActivity, text: String) {
        chooser.views.searchEditText.setText(text as String?)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    private fun sideMenuLink() =
        Intent(Intent.ACTION_VIEW, Uri.parse("edition://side_menu")).setClass(RuntimeEnvironment.getApplication(), SingleActivity::class.java)

    private fun countryRows(chooser: CountryChooserActivity): List<TextView> {
        val list = chooser.views.countryList
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(com.application.zomato.district.R.id.country_name) }
    }
}
