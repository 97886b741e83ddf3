package com.application.zomato.gooutandroid.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.activity.SingleActivityHandler
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The generic fragment host: outside links (edition:// and district://) routed by DeeplinkRouter to home or
 * to SingleActivity, whose handleDeeplink opens the host's fragment, and SingleActivity's fragment_to_open
 * extra as SingleActivityHandler builds it for its callers (the cart's and the web page's z-money
 * onboarding, the offer wall).
 */
@RunWith(RobolectricTestRunner::class)
class FragmentHostTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun districtSchemeSearchLinkOpensSearch() {
        StandInSession.signIn("9000043020")
        val routed = routed("district://search")
        assertEquals(SingleActivity::class.java.name, routed.component?.className)

        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()
        waitFor { single.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().firstOrNull() }
        // With no keyword the page names the trending searches (the search stand-in's data).
        waitFor(50) { textView(single.window.decorView, "Trending") }
    }

    @Test
    fun homeLinkOpensTheTabOfItsLayoutType() {
        StandInSession.signIn("9000043021")
        val routed = routed("edition://home?layout_type=movies")
        assertEquals(HomeActivity::class.java.name, routed.component?.className)
        assertEquals("movies", routed.getStringExtra("layout_type"))

        val home = Robolectric.buildActivity(HomeActivity::class.java, routed).setup().get()
        waitFor(50) { textView(home.window.decorView, "Now showing") }
    }

    @Test
    fun unknownHostLandsOnHome() {
        StandInSession.signIn("9000043022")
        val routed = routed("edition://no_such_page?id=1")
        assertEquals(HomeActivity::class.java.name, routed.component?.className)
        assertEquals("", routed.getStringExtra("layout_type"))
    }

    @Test
    fun fragmentToOpenExtraOpensItsFragment() {
        StandInSession.signIn("9000043023")
        val app = RuntimeEnvironment.getApplication()
        val handler = SingleActivityHandler()
        val single = Robolectric.buildActivity(SingleActivity::class.java, handler.createDefaultIntent(app)).setup().get()
        val zMoney = waitFor { single.supportFragmentManager.fragments.filterIsInstance<ZMoneyFragment>().firstOrNull() }
        assertEquals("onboarding", zMoney.viewModel.initModel?.deeplinkParams?.get("page_type"))

        // An offer wall asked for without its cart: the host closes instead of showing an empty wall.
        val empty = Robolectric.buildActivity(SingleActivity::class.java, handler.createOfferWallIntent(single, null)).setup().get()
        assertTrue(empty.isFinishing)
        assertTrue(empty.supportFragmentManager.fragments.isEmpty())
    }

    /** Hands [link] to DeeplinkActivity as a browser would; returns the screen routed over home. */
    private fun routed(link: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // Started together, home first: the shadow hands the latest first.
        return waitFor { shadowOf(deeplink).nextStartedActivity }
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
