package com.application.zomato.eduikit

import android.app.Activity
import android.view.View
import com.application.edition.commons.bottomsheet.PlanSheet.tap
import com.application.edition.commons.bottomsheet.PlanSheet.textView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.application.zomato.eduikit.base.atoms.EdTextFieldData
import com.application.zomato.eduikit.base.atoms.SwitchConfig
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetType2
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.filters.type2.EdDropdownItemData
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetType1
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetDataType3
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3VH
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetType2
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.library.zomato.jumbo2.JCacheManager
import com.library.zomato.jumbo2.JumboEventManager
import com.quavaren.snippetregistrykt.protos.InputType
import com.quavaren.snippetregistrykt.protos.InputTypeData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17VerticalItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Snippets of the UI kit driven by hand: what a tap or a bind shows and what it reports. */
@RunWith(RobolectricTestRunner::class)
class SnippetTapsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }

    @Test
    fun aCollapsedAccordionShowsItsExtraTitlesOnTheFirstTapAndHidesThemOnTheNext() {
        val accordion = AccordionSnippetType17View2(activity)
        accordion.setData(AccordionSnippetDataType17(expandedVerticalTitlesList = listOf(AccordionSnippetType17VerticalItemData()), defaultIsExpanded = false))
        assertTrue(accordion.extraVerticalTitles.visibility != View.VISIBLE)
        accordion.expandCollapseButton.performClick()
        assertEquals(View.VISIBLE, accordion.extraVerticalTitles.visibility)
        accordion.expandCollapseButton.performClick()
        assertTrue(accordion.extraVerticalTitles.visibility != View.VISIBLE)
    }

    @Test
    fun aCellRecycledFromADisabledSearchBarLetsTheUserTypeInAnEnabledOne() {
        val tapped = mutableListOf<ActionItemData?>()
        val cell = EdSearchBarSnippetType1(activity, interaction = object : EdSearchBarSnippetType1.Interaction {
            override fun onClickActionTapped(actionItemData: ActionItemData?) { tapped.add(actionItemData) }
            override fun onActionSubmitted(actionItemData: ActionItemData?, text: String?) {}
            override fun onQueryChanged(text: String) {}
            override fun onSearchTapped() {}
        }).apply { inflate() }
        cell.setData(EdSearchBarSnippetDataType1(clickAction = ActionItemData(actionType = "open_search"), isSearchBarEnabled = false))
        cell.setData(EdSearchBarSnippetDataType1(placeholder = "Search events", isSearchBarEnabled = true))
        val field = cell.searchBar!!.editText!!
        field.performClick()
        assertEquals(emptyList<ActionItemData?>(), tapped)
        assertTrue(field.isFocusableInTouchMode && field.requestFocus())
    }

    @Test
    fun aRowPickedFromTheDropdownShowsInTheFieldAndKeepsTheTitle() {
        val picked = EdDropdownItemData(titleData = ZTextData.create(text = "Bengaluru"), id = "blr")
        val snippet = EdTextFieldSnippetType2(activity).apply { inflate() }
        activity.setContentView(snippet)
        snippet.setData(EdTextFieldSnippetDataType2(titleData = ZTextData.create(text = "City"), textFieldData = EdTextFieldData(
            inputTypeData = InputTypeData(type = InputType.INPUT_TYPE_DROPDOWN), dropdownData = EdDropdownData(null, listOf(picked)))))
        snippet.clickHandlerView!!.performClick()
        val popup = waitFor { snippet.popupWindow }
        tap(waitFor { textView(popup.contentView, "Bengaluru") })
        assertEquals("Bengaluru", snippet.inputField!!.text.toString())
        assertEquals("City", snippet.titleView!!.text.toString())
        assertEquals("blr", snippet.currentValue)
    }

    @Test
    fun bindingTogglesAndTabsReportsThemAsShownNotTapped() {
        // The event cache is kept in a static across the suite; a fresh one holds this test's events alone.
        JCacheManager.instance = null
        fun tracked(table: String) = listOf(TrackingData(table, null, TrackingData.EventNames(tapPayload = """{"kind":"tapped"}""", impressionPayload = """{"kind":"shown"}""")))
        EdTextSwitchSnippetType2(activity).apply { inflate() }.setData(EdTextSwitchSnippetDataType2(
            switch = listOf(EdSwitchData(selectedConfig = SwitchConfig().apply { trackingDataList = tracked("switch_row") }))))
        DTTabSnippetType3VH(activity).setData(DTTabSnippetDataType3(listOf(
            DTTabSnippetDataType3.DTTabSnippetItemType2(titleData = ZTextData.create(text = "All")).apply { trackingDataList = tracked("tab_strip") })))
        for (table in listOf("switch_row", "tab_strip")) {
            val sent = waitFor {
                JumboEventManager.getInstance().cacheManager.fetchEntries(500).map { it.data?.json.toString() }
                    .filter { table in it }.takeIf { it.isNotEmpty() }
            }
            assertTrue(sent.toString(), sent.all { "shown" in it && "tapped" !in it })
        }
    }
}
