package com.application.zomato.gooutandroid.appUpdate

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetType1
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.AppConfigRoutes

/**
 * The forced update (app-config says this version is no longer served: home shows a sheet that can't be
 * dismissed, whose button opens the store) and the offered one (Play reports an update: home's store row
 * shows, and its tap starts Play's immediate update).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAppUpdateManagerFactory::class])
class AppUpdateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun tooOldAppIsBlockedUntilUpdated() {
        StandInSession.signIn("9000043010")
        // The app sends version 1.8.0.
        AppConfigRoutes.minAppVersion = "2.0.0"
        try {
            val home = home()
            val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("UpdateBlockerBottomSheet") as? UpdateBlockerBottomSheet }
            waitFor { sheet.view }
            // Back doesn't take the user past it.
            sheet.dialog!!.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(sheet.dialog!!.isShowing)

            sheet.requireView().findViewById<View>(R.id.button).performClick()
            val store = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://play.google.com/store/apps/details?id=com.application.zomato.district", store.dataString)
        } finally {
            AppConfigRoutes.minAppVersion = null
        }
    }

    @Test
    fun updateOfferedByPlayStartsFromHomesRow() {
        StandInSession.signIn("9000043011")
        play().setUpdateAvailable(200)
        val home = home()
        val row = waitFor(50) { moviesTab(home); textView(home.window.decorView, "A new version of the app is ready") }
        ancestor<EdImageTextSnippetType1>(row)!!.performClick()
        waitFor { play().isImmediateFlowVisible.takeIf { it } }
        // Not blocked: this version is still served.
        assertNull(home.supportFragmentManager.findFragmentByTag("UpdateBlockerBottomSheet"))
    }

    @Test
    fun noUpdateNoStoreRow() {
        StandInSession.signIn("9000043012")
        play().setUpdateNotAvailable()
        val home = home()
        // The tab's own rows show, the store row doesn't.
        waitFor(50) { moviesTab(home); textView(home.window.decorView, "Paper Rockets") }
        assertNull(textView(home.window.decorView, "A new version of the app is ready"))
        assertFalse(play().isImmediateFlowVisible)
    }

    private fun play(): FakeAppUpdateManager = ShadowAppUpdateManagerFactory.fake
        ?: FakeAppUpdateManager(RuntimeEnvironment.getApplication()).also { ShadowAppUpdateManagerFactory.fake = it }

    /** The launcher, which opens home for the signed-in user. */
    private fun home(): HomeActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Taps home's Movies tab (once it shows), whose page ends with the store row; once there, scrolls to its end. */
    private fun moviesTab(home: HomeActivity) {
        if (textView(home.window.decorView, "Paper Rockets") != null) {
            home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull()?.binding?.recyclerView
                ?.let { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
            return
        }
        textView(home.window.decorView, "Movies")?.let { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable } }?.performClick()
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private inline fun <reified T : View> ancestor(view: View): T? {
        var v: Any? = view
        while (v is View && v !is T) v = v.parent
        return v as? T
    }
}
