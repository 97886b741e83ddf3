package com.application.edition.commons.details.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetType1
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Tapping a list row on home (data from stubs/standin-data/home/tabs.json) follows its edition://experience
 * link: SingleActivity opens GenericDetailsFragment, which loads that row's page from the server stand-in
 * (stubs/standin-data/details/experiences.json) and shows its title.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRowOpensDetailsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun tappingAHomeRowOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app, skipPreHome = true))
            .setup().get()
        // The rows sit below the image rail, past the end of the small test screen: scroll to the first one.
        val list = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull() }
        val rowAt = waitFor { list.adapter.items.indexOfFirst { it is EdImageTextSnippetDataType1 }.takeIf { it >= 0 } }
        list.binding!!.recyclerView.scrollToPosition(rowAt)
        val row = waitFor {
            textView(home.window.decorView, "Open-air jazz night")?.let { ancestor<EdImageTextSnippetType1>(it) }
        }
        row.performClick()

        val routed = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(SingleActivity::class.java.name, routed.component?.className)
        val single = Robolectric.buildActivity(SingleActivity::class.java, routed).setup().get()
        val details = waitFor { single.supportFragmentManager.fragments.filterIsInstance<GenericDetailsFragment>().firstOrNull() }
        // The page's first row is the item's own title, from the details data.
        waitFor { textView(details.requireView(), "Open-air jazz night") }
        waitFor { textView(details.requireView(), "Three bands, food stalls and lawn seating. Gates open at 7 PM.") }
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
