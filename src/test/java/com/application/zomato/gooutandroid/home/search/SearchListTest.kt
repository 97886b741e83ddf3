/*
 * Drives home's search from the user's side: home is built, its list fills, then a click on its
 * search bar brings up SearchListFragment. The test then reads that fragment's view model at three
 * points: the first page, the page for a typed keyword, and the page after the keyword is cleared.
 * Each page is turned into its ordered titles by texts and compared whole, so order matters. Every
 * wait polls until its block gives a non-null value.
 */
package com.application.zomato.gooutandroid.home.search

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Home's search bar opens SearchListFragment, whose results come from the server stand-in
 * (stubs/standin-data/search/catalog.json): a typed keyword gives the matching rows, and clearing it
 * shows the keyword among the recent searches.
 */
@RunWith(RobolectricTestRunner::class)
class SearchListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun searchFromHomeShowsMatchingResults() {
        val intent = HomeActivity.createIntent(RuntimeEnvironment.getApplication(), skipPreHome = true)
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before the waits below look for them.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val homeList = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull() }
        // The click waits until the home list has items, so it lands on a loaded screen.
        waitFor { homeList.getHomeListViewModel().itemsView.value }

        // The click on the bar's edit text is what brings up SearchListFragment, found next among
        // home's fragments.
        homeList.binding!!.searchBar.editText!!.performClick()
        val search = waitFor { home.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().firstOrNull() }
        val viewModel = search.getViewModel()
        // The first page (no keyword) names the trending searches.
        assertEquals(listOf("Trending", "Jazz", "Comedy", "Brunch"), texts(waitFor { viewModel.rvDataFlow.value }))
        assertEquals("all", viewModel.selectedTabId)

        search.binding!!.searchBar.editText!!.setText("jazz")
        // The flow still holds the trending page for a while, so takeIf gives null until the first
        // title holds "jazz": "Trending" fails, and "3 results for \"jazz\"" passes.
        val results = waitFor { viewModel.rvDataFlow.value?.takeIf { texts(it).firstOrNull()?.contains("jazz") == true } }
        assertEquals(
            listOf("3 results for \"jazz\"", "Open-air jazz night", "Midnight Jazz Club", "Blue Note Bistro"),
            texts(results)
        )

        search.binding!!.searchBar.editText!!.setText("")
        // Clearing the text is checked the same way: only a page headed "Recent searches" ends the
        // wait, so a leftover results page is never read.
        val cleared = waitFor { viewModel.rvDataFlow.value?.takeIf { texts(it).firstOrNull() == "Recent searches" } }
        assertEquals(listOf("Recent searches", "jazz", "Trending", "Jazz", "Comedy", "Brunch"), texts(cleared))
    }

    // The headings' and rows' titles, in order.
    private fun texts(items: List<UniversalRvData>): List<String> = items.mapNotNull {
        // Rows of any other type, and headings or rows with no title, are dropped by mapNotNull,
        // so the lists hold titles only.
        when (it) {
            is EdHeaderSnippetDataType1 -> it.titleData?.text?.toString()
            is EdImageTextSnippetDataType1 -> it.titleData?.text?.toString()
            else -> null
        }
    }
}
