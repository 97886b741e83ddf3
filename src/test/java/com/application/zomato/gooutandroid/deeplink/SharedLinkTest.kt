package com.application.zomato.gooutandroid.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.edition.commons.details.ui.GenericDetailsFragment
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Shared and short links handed to the app from outside: DeeplinkActivity has the server resolve an https
 * link on one of its web domains (resolve-external-link) or an edition://resolve-onelink link
 * (resolve-link), opens home and runs the answer's click action on top; a link the server doesn't know
 * leaves the user on home.
 */
@RunWith(RobolectricTestRunner::class)
class SharedLinkTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    /** The link screens each test opened; they close once they route. */
    private val opened = mutableListOf<ActivityController<DeeplinkActivity>>()

    /**
     * Ends them as Android ends a finished activity. Left running, each would answer a later test's sign-in (its
     * pre-home refresh) by resolving its link again and routing the answer over that test's screen.
     */
    @After
    fun endOpenedScreens() {
        opened.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun shortLinkOpensTheSharedExperience() {
        StandInSession.signIn("9000043001")
        val deeplink = open("https://short-links.example/jz8Kp")

        // Home first, the click action's screen on top (the shadow hands the latest first).
        val started = started(deeplink, 2)
        assertEquals(listOf(SingleActivity::class.java.name, HomeActivity::class.java.name), started.map { it.component?.className })
        assertEquals("edition://experience?id=jazz_night", started[0].dataString)
        assertTrue(deeplink.isFinishing)

        val single = Robolectric.buildActivity(SingleActivity::class.java, started[0]).setup().get()
        val details = waitFor { single.supportFragmentManager.fragments.filterIsInstance<GenericDetailsFragment>().firstOrNull() }
        waitFor { textView(details.requireView(), "Open-air jazz night") }
    }

    @Test
    fun oneLinkAndSitePageResolveToo() {
        StandInSession.signIn("9000043002")
        val oneLink = open("edition://resolve-onelink?link_id=pt3Qa&pid=share")
        assertEquals("edition://experience?id=pottery", started(oneLink, 2)[0].dataString)

        val page = open("https://www.city-outings.example/experiences/late_show")
        assertEquals("edition://experience?id=late_show", started(page, 2)[0].dataString)
    }

    @Test
    fun unknownLinkLandsOnHome() {
        StandInSession.signIn("9000043003")
        val deeplink = open("https://short-links.example/nope1")

        assertEquals(listOf(HomeActivity::class.java.name), started(deeplink, 1).map { it.component?.className })
        assertTrue(deeplink.isFinishing)
        assertNull(shadowOf(deeplink).nextStartedActivity)
    }

    @Test
    fun oneLinkFoundByAppsFlyerIsRouted() {
        StandInSession.signIn("9000043004")
        // A OneLink link is AppsFlyer's to resolve: the screen waits for the SDK's answer. The SDK can't reach
        // its servers here, so its answer for a long link (the link's own parameters) is handed to the listener
        // the screen subscribed.
        val deeplink = open("https://link.example/party?deep_link_value=" + Uri.encode("edition://experience?id=jazz_night") + "&pid=share")
        assertNull(shadowOf(deeplink).nextStartedActivity)
        // The answer may come after a garbage collection.
        System.gc()
        appsFlyerAnswers(deeplink, found = true)

        val routed = started(deeplink, 2)[0]
        assertEquals(SingleActivity::class.java.name, routed.component?.className)
        assertEquals("experience", routed.data?.host)
        assertEquals("jazz_night", routed.data?.getQueryParameter("id"))
        assertEquals("share", routed.data?.getQueryParameter("pid"))

        // A link AppsFlyer doesn't know: home.
        val unknown = open("https://link.example/gone")
        appsFlyerAnswers(unknown, found = false)
        assertEquals(HomeActivity::class.java.name, started(unknown, 1)[0].component?.className)
    }

    private fun appsFlyerAnswers(activity: DeeplinkActivity, found: Boolean) {
        val uri = activity.intent.data!!
        val link = DeepLink.values(JSONObject(uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }))
        val result = if (found) DeepLinkResult(link, null) else DeepLinkResult(null, null)
        heldListener(AppsFlyerLib.getInstance(), 4)!!.onDeepLinking(result)
    }

    /** The deep-link listener the SDK holds (the latest subscribed), found among its objects' fields. */
    private fun heldListener(from: Any?, depth: Int): DeepLinkListener? {
        if (from is DeepLinkListener) return from
        if (from == null || depth == 0 || !from.javaClass.name.startsWith("com.appsflyer")) return null
        return generateSequence<Class<*>>(from.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { !it.type.isPrimitive && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .firstNotNullOfOrNull { f -> heldListener(f.apply { isAccessible = true }.get(from), depth - 1) }
    }

    /** A VIEW intent for [link], resolved through the manifest the way a browser or another app hands it over. */
    private fun open(link: String): DeeplinkActivity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        return Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().also { opened += it }.get()
    }

    /** The [count] activities [activity] started, latest first. */
    private fun started(activity: DeeplinkActivity, count: Int): List<Intent> =
        List(count) { waitFor { shadowOf(activity).nextStartedActivity } }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
