package com.application.edition.commons.discovery.ui

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.FilterPillView
import com.application.zomato.gooutandroid.OutsideLink
import com.application.zomato.gooutandroid.OutsideLink.textView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A discovery page (edition://discovery?page_type=...): SingleActivity opens DiscoveryFragment, which loads the
 * page's tabs, filter pills and rows from the stand-in (stubs/standin-data/discovery/pages.json), page by page.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            StandInSession.start()
        }
    }

    @Test
    fun pagesPillsAndTabsComeFromTheStandIn() {
        val (page, discovery) = open("edition://discovery?page_type=movies")
        // Two rows a page: the fifth row comes with the third page, each asked for as the list nears its end.
        waitFor {
            discovery.binding!!.videoRecyclerView.scrollToPosition(discovery.adapter.itemCount - 1)
            textView(page, "Night Train")
        }

        discovery.binding!!.videoRecyclerView.scrollToPosition(0)
        var pill: Any? = waitFor { textView(page, "Comedy") }
        while (pill !is FilterPillView) pill = (pill as View).parent
        pill.performClick()
        waitFor { textView(page, "2 results") }
        assertNull(textView(page, "The Long Tide"))

        var tab: Any? = waitFor { textView(page, "Coming soon") }
        while (tab !is TabLayout.TabView) tab = (tab as View).parent
        tab.performClick()
        waitFor { textView(page, "Lost in Lisbon") }
    }

    @Test
    fun anUnknownPageShowsTheErrorState() {
        val (page, _) = open("edition://discovery?page_type=concerts")
        waitFor { textView(page, page.context.getString(R.string.something_went_wrong)) }
    }

    /** Waits with the looper's clock moving on, so the list lays out the rows a later page adds. */
    private fun <T : Any> waitFor(value: () -> T?): T = StandInSession.waitFor(50, value)

    /** Signs in, follows [link]; the page's window and its discovery fragment. */
    private fun open(link: String): Pair<View, DiscoveryFragment> {
        StandInSession.signIn("9810000031")
        val single = Robolectric.buildActivity(SingleActivity::class.java, OutsideLink.open(link)).setup().get()
        val discovery = waitFor { single.supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().firstOrNull() }
        return single.window.decorView to discovery
    }
}
