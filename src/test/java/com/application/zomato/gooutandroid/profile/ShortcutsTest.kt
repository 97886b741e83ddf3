package com.application.zomato.gooutandroid.profile

import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.editShortcuts.EditShortcutsFragment
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.OnboardingRoutes

/**
 * Edit shortcuts from the side menu's row (edition://edit_shortcuts): the pills come from the stand-in,
 * two are picked (the second from the list below the selected row) and saved as the user's interests, and home's
 * next fetch lists them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortcutsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun pickedShortcutsShowOnHome() {
        val user = signIn("9800022233").user!!
        // tap returns the intent the "Edit shortcuts" row started and closes the menu, so this is
        // the only SingleActivity left running.
        val single = Robolectric.buildActivity(SingleActivity::class.java, SideMenu.tap("Edit shortcuts")).setup().get()
        val screen = waitFor { single.supportFragmentManager.fragments.filterIsInstance<EditShortcutsFragment>().firstOrNull() }
        // Pills are drawn after the data arrives, so the search waits until at least one is on
        // screen.
        waitFor(50) { pills(single.window.decorView).takeIf { it.isNotEmpty() } }
        pill(single, "Live music").performClick()
        // The selected row takes two rows of pills; the list below keeps the rest of the screen, scrolled down to Dining.
        val rest = screen.binding.unselectedShortcutsRv
        // Each try scrolls the lower list to its last item and looks again. isShown skips an
        // "Italian" pill that is laid out but not visible, so the click only lands on a visible
        // pill.
        val italian = waitFor(50) {
            rest.scrollToPosition(rest.adapter!!.itemCount - 1)
            pills(rest).firstOrNull { it.pillData?.titleData?.text.toString() == "Italian" && it.isShown }
        }
        // Clicking this pill moves it into the selected row, along with "Live music".
        italian.performClick()
        // The pills picked join the selected row, and the save button comes on.
        assertEquals(listOf("Live music", "Italian").toSet(), screen.viewModel.selectedShortcuts.value.map { it.titleData?.text.toString() }.toSet())
        screen.binding.button.performClick()
        assertEquals(setOf("genre:music", "cuisine:italian"), waitFor { OnboardingRoutes.answersOf(user.id) }.toSet())
        // Home is opened only after the update state reports success.
        waitFor { screen.viewModel.updateState.value?.isSuccessful?.takeIf { it } }

        // Home's first page now ends with the user's shortcuts.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication(), skipPreHome = true)).setup().get()
        val list = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull() }
        // last() takes the final header of the first page; it fails the test if the page has no
        // header.
        val row = waitFor { list.getHomeListViewModel().itemsView.value }.filterIsInstance<EdHeaderSnippetDataType1>().last()
        // The subtitle joins the picked titles with " · ", in the order the pills were picked.
        assertEquals("Live music · Italian", row.subtitleData?.text.toString())
    }

    @Test
    fun searchWithNoMatchShowsNoPills() {
        signIn("9800022244")
        val single = Robolectric.buildActivity(SingleActivity::class.java, SideMenu.tap("Edit shortcuts")).setup().get()
        val screen = waitFor { single.supportFragmentManager.fragments.filterIsInstance<EditShortcutsFragment>().firstOrNull() }
        // The wait makes sure the list was full before typing, so an empty list afterwards comes
        // from the search.
        waitFor { screen.viewModel.displayItems.value.takeIf { it.isNotEmpty() } }
        screen.binding.searchBar.binding!!.editText.setText("karaoke")
        // The check follows setText with no wait, so the list must be filtered as the text
        // changes.
        assertTrue(screen.viewModel.displayItems.value.isEmpty())
    }

    /**
     * first() throws if no pill has this title, so a missing pill fails the test here.
     */
    private fun pill(single: SingleActivity, title: String): View =
        pills(single.window.decorView).first { it.pillData?.titleData?.text.toString() == title }

    /**
     * The walk is depth-first in child order and returns a pill without looking inside it;
     * non-group views give nothing.
     */
    private fun pills(view: View): List<ShortcutsPillView> = when (view) {
        is ShortcutsPillView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pills(view.getChildAt(it)) }
        else -> emptyList()
    }
}
