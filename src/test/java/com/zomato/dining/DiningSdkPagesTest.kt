/*
 * Drives dining pages end to end against a StandInSession server started once for the class. Each
 * test signs in, then open routes a link through DeeplinkActivity, picks the intent started for
 * the expected page and builds that page. Assertions poll with waitFor, whose blocks return null
 * until the page is ready and a value once it is. texts and find walk the rendered view tree.
 */
package com.zomato.dining

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.google.android.gms.maps.model.LatLng
import com.zomato.dining.experiences.ExperiencePageActivity
import com.zomato.dining.maps.view.DiningMapsActivity
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.maps.view.MapCameraCallback
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.dining.zomatoLive.ZomatoLiveHomeActivity
import com.zomato.dining.resPageV2.ResPageV2InitModel
import com.jalmevel.dining.respage.EdResPageActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dining SDK's own pages, each opened by its edition:// link through DeeplinkActivity, from the stand-in's
 * dining data: an experience's page, the map search around the map's camera, the dining search (a keyword
 * narrows the restaurants; a result opens its page, no match says so) and the live events home.
 */
@RunWith(RobolectricTestRunner::class)
class DiningSdkPagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun experienceLinkOpensItsPage() {
        StandInSession.signIn("9000000021")
        val page = open<ExperiencePageActivity>("edition://dining_experience?experience_id=jazz-evening")
        // takeIf yields null until all three strings are shown at once, so waitFor keeps polling
        // until then.
        waitFor(50) { texts(page.window.decorView).takeIf { it.containsAll(listOf("Live jazz on the rooftop", "Fri, 8 PM · Saffron Courtyard", "View restaurant")) } }
    }

    @Test
    fun unknownExperienceShowsTheRetryState() {
        StandInSession.signIn("9000000021")
        val page = open<ExperiencePageActivity>("edition://dining_experience?experience_id=no-such-thing")
        // The page's overlay shows the no-content view with its retry button.
        waitFor(50) { texts(page.window.decorView).takeIf { "Try again" in it } }
    }

    @Test
    fun mapShowsTheRestaurantsAroundItsCamera() {
        StandInSession.signIn("9000000021")
        val maps = open<DiningMapsActivity>("edition://dining_maps")
        // Null until DiningMapsFragment is attached, which keeps waitFor retrying.
        val fragment = waitFor { maps.supportFragmentManager.fragments.filterIsInstance<DiningMapsFragment>().firstOrNull() }
        // What the map renderer calls once its camera settles over Indiranagar.
        MapCameraCallback(fragment, LatLng(12.9716, 77.6400), true, true).onFinish()
        // The expected list is ordered, so the assertion depends on newMarkers keeping its keys in
        // insertion order.
        val markers = waitFor { fragment.newMarkers.keys.toList().takeIf { it.isNotEmpty() } }
        // The restaurants within 5 km, nearest first.
        assertEquals(listOf("101", "103", "102"), markers)
    }

    @Test
    fun searchKeywordFindsRestaurantsAndOpensOne() {
        StandInSession.signIn("9000000021")
        val search = open<DiningSearchV14Activity>("edition://dining_search?q=coffee")
        val shown = waitFor(50) { texts(search.window.decorView).takeIf { "Blue Tokai Roastery" in it } }
        // The keyword narrows the restaurants to the one tagged "coffee".
        assertEquals(false, "Saffron Courtyard" in shown)
        // Clicks the first "View restaurant" text in depth-first order; !! fails the test at once
        // if no such view exists.
        find(search.window.decorView) { (it as? TextView)?.text?.toString() == "View restaurant" }!!.performClick()
        // Each poll pops one started intent from the application; one for another activity is
        // dropped and the next poll takes the following one.
        val page = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == EdResPageActivity::class.java.name } }
        // The init model arrives as a Serializable extra; its map must carry res_id "102".
        assertEquals("102", (page.getSerializableExtra("init_model") as ResPageV2InitModel).map?.get("res_id"))
    }

    @Test
    fun searchWithNoMatchSaysSo() {
        StandInSession.signIn("9000000021")
        val search = open<DiningSearchV14Activity>("edition://dining_search?q=sushi")
        // The expected message includes the keyword wrapped in double quotes.
        waitFor(50) { texts(search.window.decorView).takeIf { "Nothing matches \"sushi\"" in it } }
    }

    @Test
    fun liveEventsHomeListsLiveEvents() {
        StandInSession.signIn("9000000021")
        val live = open<ZomatoLiveHomeActivity>("edition://zomato_live")
        // Live events only: the latte art workshop is not one.
        val shown = waitFor(50) { texts(live.window.decorView).takeIf { "Live jazz on the rooftop" in it } }
        assertEquals(false, "Latte art workshop" in shown)
    }

    /**
     * Goes through the real routing rather than starting T directly, so the test fails when the
     * manifest or DeeplinkActivity does not lead to T.
     */
    private inline fun <reified T : Activity> open(link: String): T {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Resolving through the package manager checks that some activity in the manifest handles
        // the link; !! fails the test when none does.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        // setup runs create, start and resume, which is when DeeplinkActivity starts its targets.
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // Started together: home under the linked page.
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name } }
        // Robolectric only records started intents, so the routed intent is built into a fresh
        // activity here.
        return Robolectric.buildActivity(T::class.java, routed).setup().get()
    }

    /**
     * Pre-order search: a parent is tested before its children, and the first match ends the walk.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * Only TextViews with isShown true count, so text in a hidden view or under a hidden ancestor
     * is left out; the "not in shown" checks rely on this.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
