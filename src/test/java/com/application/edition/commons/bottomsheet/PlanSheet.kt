package com.application.edition.commons.bottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The way the action tests reach their actions, as a user does: home, its Dining tab, the "Plan your
 * evening" row, which opens the plan sheet (stubs/standin-data/actions/sheets.json) whose rows carry them.
 */
object PlanSheet {

    fun openHome(): HomeActivity {
        val intent = HomeActivity.createIntent(RuntimeEnvironment.getApplication(), skipPreHome = true)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** Opens the plan sheet from [home] and waits for its rows. */
    fun open(home: HomeActivity = openHome()): GenericBottomSheet {
        val list = waitFor { home.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().firstOrNull() }
        waitFor { list.adapter.items.takeIf { it.isNotEmpty() } }
        tap(waitFor { textView(list.requireView(), "Dining") })
        tapRow(list.binding!!.recyclerView, "Plan your evening")
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("GenericBottomSheet") as? GenericBottomSheet }
        waitFor { sheet.viewModel.items.value?.takeIf { it.isNotEmpty() } }
        return sheet
    }

    /** Scrolls [list] to the row titled [title] and taps it. */
    fun tapRow(list: RecyclerView, title: String) {
        val at = waitFor {
            (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { list.adapter?.let { a -> titleAt(a, it) } == title }
        }
        list.scrollToPosition(at)
        tap(waitFor { textView(list, title) })
    }

    // The row's title as its data holds it (rows off the screen have no view yet).
    private fun titleAt(adapter: RecyclerView.Adapter<*>, i: Int): String? {
        val item = (adapter as? com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter)?.items?.getOrNull(i)
        return (item as? com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1)?.titleData?.text?.toString()
    }

    /** Taps [view] the way a finger does: the nearest clickable view holding it. */
    fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
    }

    /** The shown TextView under [view] whose text is [text], else null. */
    fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
