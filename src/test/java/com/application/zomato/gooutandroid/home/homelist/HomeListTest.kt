package com.application.zomato.gooutandroid.home.homelist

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

/**
 * Home's tabs and snippets from the server stand-in (stubs/standin-data/home/tabs.json): HomeActivity hosts
 * HomeListFragment, whose view model loads the first page of the first tab, its next page, then another tab.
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
        assertEquals(true, viewModel.requestManager.hasMore[""])

        // The next page continues from the postback the first one gave: a title and a one-row list.
        viewModel.loadPage("load_more")
        val more = waitFor { viewModel.loadMoreView.value }
        assertEquals(listOf("EdHeaderSnippetDataType1", "EdImageTextSnippetDataType1"), more.map { it.javaClass.simpleName })
        assertEquals(false, viewModel.requestManager.hasMore[""])

        viewModel.switchTab(tabs[1].clickAction!!.actionData as SwitchTabActionData)
        val movies = waitFor { viewModel.itemsView.value?.takeIf { it !== items } }
        assertEquals(listOf("EdHeaderSnippetDataType1", "EdImageTextSnippetDataType1", "EdImageTextSnippetDataType1"),
            movies.map { it.javaClass.simpleName })
        assertEquals(false, viewModel.requestManager.hasMore["movies"])
    }
}
