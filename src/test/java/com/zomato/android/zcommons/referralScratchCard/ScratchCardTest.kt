/*
 * Opens the rewards page through DeeplinkActivity for a page type. One test scratches the listed
 * card on its detail screen and checks both what ScratchCardRoutes recorded and the refetched
 * page. The other checks that an unknown page type ends with error data on the fragment's overlay.
 * Helpers drive views by hand. rewardsPage routes the deeplink and launches the routed activity,
 * tap climbs to the nearest clickable ancestor, scratch sweeps touch events over the whole layer,
 * and textView searches the view tree for a shown TextView with the given text.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ScratchCardRoutes

/**
 * The rewards page (edition://rewards) lists the signed-in user's scratch cards from the stand-in; a card
 * scratched on its detail screen keeps its reward, which the page shows on its next fetch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ScratchCardTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun scratchedCardKeepsItsReward() {
        // The user's id is the key under which ScratchCardRoutes records scratched cards.
        val userId = signIn("9800036401").user!!.id
        val rewards = rewardsPage("LOYALTY_REWARDS")
        tap(waitFor { textView(rewards.window.decorView, "Scratch card") })
        // Tapping the card started the detail screen from the rewards activity. It is launched
        // here from that started intent.
        val detail = Robolectric.buildActivity(DetailedScratchCardActivityV2::class.java, shadowOf(rewards).nextStartedActivity).setup().get()
        // Waits for layout to give the layer a width, since scratch sweeps only over the measured
        // width and height.
        val layer = waitFor { detail.binding.scratchCard.takeIf { it.width > 0 } }
        scratch(layer)
        // The scratch reaches the routes asynchronously, so the test waits for any record before
        // checking it is exactly card sc1.
        waitFor { ScratchCardRoutes.scratchedBy(userId).takeIf { it.isNotEmpty() } }
        assertEquals(setOf("sc1"), ScratchCardRoutes.scratchedBy(userId))
        // The next fetch shows the card scratched, with its reward.
        assertNotNull(waitFor { textView(rewardsPage("LOYALTY_REWARDS").window.decorView, "₹50 off your next booking") })
    }

    @Test
    fun unknownRewardsPageShowsTheError() {
        signIn("9800036402")
        val page = rewardsPage("NU_REWARDS")
        // single() fails if the activity holds no such fragment or more than one.
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<ReferralScratchCardFragment>().single()
        // The overlay data is set only after the fetch answers, so it is polled rather than read
        // once.
        waitFor { fragment.referralFragmentNitroOverlay.data?.takeIf { it.overlayType == 1 } }
    }

    private fun rewardsPage(pageType: String): ReferralScratchCardActivity {
        val app = RuntimeEnvironment.getApplication()
        // setClass targets DeeplinkActivity directly, so intent resolution is skipped.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("edition://rewards?page_type=$pageType")).setClass(app, DeeplinkActivity::class.java)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // DeeplinkActivity may also start Home. Home intents are skipped, and the first other
        // started intent is taken as the rewards screen.
        val routed = waitFor { shadowOf(deeplink).nextStartedActivity?.takeIf { it.component?.className != HomeActivity::class.java.name } }
        return Robolectric.buildActivity(ReferralScratchCardActivity::class.java, routed).setup().get()
    }

    // A finger drawn to and fro over the whole scratch layer.
    private fun scratch(layer: View) {
        // Every event shares the down time t. Event times grow with the row, so the moves stay in
        // order.
        val t = SystemClock.uptimeMillis()
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Rows are 8 px apart. Even rows run left to right and odd rows right to left, so the
        // finger never lifts. A 360×100 layer gets 13 rows of 19 points each.
        for (y in 0..layer.height step 8) {
            val xs = (0..layer.width step 20).let { if (y / 8 % 2 == 0) it else it.reversed() }
            xs.forEach { x -> layer.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x.toFloat(), y.toFloat(), 0)) }
        }
        // The lift comes after the last row's time, at the left edge of the bottom row.
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + layer.height + 8, MotionEvent.ACTION_UP, 0f, layer.height.toFloat(), 0))
    }

    private fun tap(view: View) {
        var v: View? = view
        // Climbs from the view to its first ancestor with a click listener. !! fails the test if
        // none has one up to the root.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Depth-first, and the first match wins.
     */
    private fun textView(view: View, text: String): TextView? = when {
        // isShown excludes views that are hidden themselves or inside a hidden parent.
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
