package com.application.zomato.gooutandroid.home.homelist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ShownViews
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.MainActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.HomeRoutes

/**
 * Home's tabs and snippets from the server stand-in (stubs/standin-data/home/tabs.json): HomeActivity hosts
 * HomeListFragment, whose view model loads the first page of the first tab, its next page, then another tab;
 * scrolled to its end, the list shows the next page below the first.
 */
@RunWith(RobolectricTestRunner::class)
class HomeListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun homeShowsTheServersTabsAndSnippets() {
        val intent = HomeActivity.createIntent(RuntimeEnvironment.getApplication(), skipPreHome = true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val fragment = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull() }
        val viewModel = fragment.getHomeListViewModel()

        val items = waitFor { viewModel.itemsView.value }
        val tabs = viewModel.tabsFlow.value!!.tabs
        assertEquals(listOf("For you", "Movies", "Dining"), tabs.map { it.titleData?.text?.toString() })
        assertEquals(listOf(true, false, false), tabs.map { it.isSelected })
        // First page (3 snippets): a title, an image rail, a list of two rows.
        assertEquals(
            listOf("EdHeaderSnippetDataType1", "EdHorizontalRvData", "EdImageTextSnippetDataType1", "EdImageTextSnippetDataType1"),
            items.map { it.javaClass.simpleName }
        )

        // The next page continues from the postback the first one gave: a title and a one-row list. The list
        // asks for it itself once it shows page 1's last rows (within four of its end).
        val more = waitFor(50) { viewModel.loadMoreView.value }
        assertEquals(listOf("EdHeaderSnippetDataType1", "EdImageTextSnippetDataType1"), more.map { it.javaClass.simpleName })
        assertEquals(false, viewModel.requestManager.hasMore[""])

        viewModel.switchTab(tabs[1].clickAction!!.actionData as SwitchTabActionData)
        val movies = waitFor { viewModel.itemsView.value?.takeIf { it !== items } }
        assertEquals(listOf("EdHeaderSnippetDataType1", "EdImageTextSnippetDataType1", "EdImageTextSnippetDataType1"),
            movies.map { it.javaClass.simpleName })
        assertEquals(false, viewModel.requestManager.hasMore["movies"])
    }

    @Test
    fun scrollingToTheListsEndShowsTheNextPageOnce() {
        val userId = StandInSession.signIn("9800005401").user!!.id
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Page 2 (a title and a one-row list) comes below page 1 as the list is scrolled to its end.
        waitFor(50) { ShownViews.scrollListsToEnd(home.window.decorView); texts(list).takeIf { "Pottery for beginners" in it } }
        // The list's texts top to bottom, each row scrolled to and read as it shows.
        val rows = (0 until list.adapter!!.itemCount).flatMap { position ->
            list.scrollToPosition(position)
            texts(waitFor(50) { list.findViewHolderForAdapterPosition(position)?.itemView })
        }
        val shown = listOf("Open-air jazz night", "Stand-up: Late show", "More to explore", "Pottery for beginners")
        assertEquals(shown, rows.filter { it in shown })
        // That was the last page (has_more false): scrolling on asks for nothing more.
        val sent = HomeRoutes.requestsOf(userId).size
        repeat(3) { waitFor(100) { ShownViews.scrollListsToEnd(home.window.decorView) } }
        Thread.sleep(500) // a request asked for would reach the stand-in on the network's threads
        shadowOf(home.mainLooper).idle()
        assertEquals(1, HomeRoutes.requestsOf(userId).count { it.request_type == "load_more" })
        assertEquals(sent, HomeRoutes.requestsOf(userId).size)
    }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
