/*
 * Builds each UI-kit snippet directly on a plain Activity that has the app theme, gives it data,
 * then clicks it or reads it back. The checks cover view visibility, interaction callbacks, the
 * field and value a dropdown pick leaves, tracking entries cached by JumboEventManager, and drawn
 * pixels. The tracking tests share one path: they clear JCacheManager.instance, bind or send, then
 * poll the event cache with waitFor until entries naming their own table appear.
 * StandInSession.start() runs once for the class, before any test.
 */
package com.application.zomato.eduikit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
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
import com.zomato.ui.android.zvideo.sendTrackingEvent
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingItemV2
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.dates.DateInfoData
import com.zomato.ui.lib.data.dates.DatePickerType1Data
import com.zomato.ui.lib.data.dates.DatePickerType1Interaction
import com.zomato.ui.lib.data.dates.DatePickerType1VR
import com.zomato.ui.lib.data.dates.DatePickerType1View
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17VerticalItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainer
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetType10View
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetType17View2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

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

    /**
     * JUnit builds a new test instance for each test, so every test gets its own set-up Activity;
     * the theme is set before any snippet is built from this activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }

    @Test
    fun aCollapsedAccordionShowsItsExtraTitlesOnTheFirstTapAndHidesThemOnTheNext() {
        val accordion = AccordionSnippetType17View2(activity)
        accordion.setData(AccordionSnippetDataType17(expandedVerticalTitlesList = listOf(AccordionSnippetType17VerticalItemData()), defaultIsExpanded = false))
        // Checks for anything but VISIBLE rather than GONE, so either GONE or INVISIBLE counts as
        // hidden.
        assertTrue(accordion.extraVerticalTitles.visibility != View.VISIBLE)
        accordion.expandCollapseButton.performClick()
        assertEquals(View.VISIBLE, accordion.extraVerticalTitles.visibility)
        accordion.expandCollapseButton.performClick()
        assertTrue(accordion.extraVerticalTitles.visibility != View.VISIBLE)
    }

    @Test
    fun aCellRecycledFromADisabledSearchBarLetsTheUserTypeInAnEnabledOne() {
        // Only onClickActionTapped records anything and the other callbacks do nothing, so tapped
        // lists exactly the click actions the cell reported.
        val tapped = mutableListOf<ActionItemData?>()
        val cell = EdSearchBarSnippetType1(activity, interaction = object : EdSearchBarSnippetType1.Interaction {
            override fun onClickActionTapped(actionItemData: ActionItemData?) { tapped.add(actionItemData) }
            override fun onActionSubmitted(actionItemData: ActionItemData?, text: String?) {}
            override fun onQueryChanged(text: String) {}
            override fun onSearchTapped() {}
        }).apply { inflate() }
        // The same cell is bound twice, as a recycled cell is: first as a disabled bar with an
        // open_search click action, then as an enabled bar with no click action. A click on the
        // field must then report nothing, and the field must take focus so the user can type.
        cell.setData(EdSearchBarSnippetDataType1(clickAction = ActionItemData(actionType = "open_search"), isSearchBarEnabled = false))
        cell.setData(EdSearchBarSnippetDataType1(placeholder = "Search events", isSearchBarEnabled = true))
        val field = cell.searchBar!!.editText!!
        field.performClick()
        assertEquals(emptyList<ActionItemData?>(), tapped)
        assertTrue(field.isFocusableInTouchMode && field.requestFocus())
    }

    @Test
    fun aRowPickedFromTheDropdownShowsInTheFieldAndKeepsTheTitle() {
        // The row's title is what the popup shows and what the field ends up with; its id is what
        // currentValue reports.
        val picked = EdDropdownItemData(titleData = ZTextData.create(text = "Bengaluru"), id = "blr")
        val snippet = EdTextFieldSnippetType2(activity).apply { inflate() }
        // Puts the snippet in the activity's window before the dropdown opens, since a popup
        // anchored to a view needs that view attached to a window.
        activity.setContentView(snippet)
        snippet.setData(EdTextFieldSnippetDataType2(titleData = ZTextData.create(text = "City"), textFieldData = EdTextFieldData(
            inputTypeData = InputTypeData(type = InputType.INPUT_TYPE_DROPDOWN), dropdownData = EdDropdownData(null, listOf(picked)))))
        // clickHandlerView opens the dropdown; popupWindow is waited for rather than read at once.
        snippet.clickHandlerView!!.performClick()
        val popup = waitFor { snippet.popupWindow }
        tap(waitFor { textView(popup.contentView, "Bengaluru") })
        // The picked title fills the input while the label stays "City", and currentValue holds
        // the id "blr", not the shown text.
        assertEquals("Bengaluru", snippet.inputField!!.text.toString())
        assertEquals("City", snippet.titleView!!.text.toString())
        assertEquals("blr", snippet.currentValue)
    }

    @Test
    fun bindingTogglesAndTabsReportsThemAsShownNotTapped() {
        // The event cache is kept in a static across the suite; a fresh one holds this test's events alone.
        JCacheManager.instance = null
        // Each TrackingData carries a table name and distinct tap and impression payloads,
        // "tapped" and "shown", so a cached entry tells both which snippet logged it and which
        // event it was.
        fun tracked(table: String) = listOf(TrackingData(table, null, TrackingData.EventNames(tapPayload = """{"kind":"tapped"}""", impressionPayload = """{"kind":"shown"}""")))
        // Neither snippet is clicked, only bound: the switch's tracking sits on its
        // selectedConfig, the tab's on its single item titled All.
        EdTextSwitchSnippetType2(activity).apply { inflate() }.setData(EdTextSwitchSnippetDataType2(
            switch = listOf(EdSwitchData(selectedConfig = SwitchConfig().apply { trackingDataList = tracked("switch_row") }))))
        DTTabSnippetType3VH(activity).setData(DTTabSnippetDataType3(listOf(
            DTTabSnippetDataType3.DTTabSnippetItemType2(titleData = ZTextData.create(text = "All")).apply { trackingDataList = tracked("tab_strip") })))
        // Each table is checked on its own: the wait ends only once at least one entry names that
        // table, and then every such entry must hold the impression payload and none the tap one.
        // sent.toString() is the failure message, so a failure lists the entries found.
        for (table in listOf("switch_row", "tab_strip")) {
            val sent = waitFor {
                JumboEventManager.getInstance().cacheManager.fetchEntries(500).map { it.data?.json.toString() }
                    .filter { table in it }.takeIf { it.isNotEmpty() }
            }
            assertTrue(sent.toString(), sent.all { "shown" in it && "tapped" !in it })
        }
    }

    @Test
    fun bindingAnOpenAccordionReportsItsRowsAsShownNotTapped() {
        // Clears the static event cache as the test above does, so only this binding's entries are
        // counted.
        JCacheManager.instance = null
        val row = AccordionSnippetDataType10ExpandedContainerItemData().apply { trackingDataList = listOf(TrackingData("bill_row", null,
            TrackingData.EventNames(tapPayload = """{"kind":"tapped"}""", impressionPayload = """{"kind":"shown"}"""))) }
        // isExpanded = true opens the accordion at bind time, so its single row is shown with no
        // tap and must log an impression only.
        AccordionSnippetType10View(activity).setData(AccordionSnippetDataType10(isExpanded = true, expandedContainerData = AccordionSnippetDataType10ExpandedContainer(listOf(row))))
        val sent = waitFor {
            JumboEventManager.getInstance().cacheManager.fetchEntries(500).map { it.data?.json.toString() }.filter { "bill_row" in it }.takeIf { it.isNotEmpty() }
        }
        assertTrue(sent.toString(), sent.all { "shown" in it && "tapped" !in it })
    }

    @Test
    fun aDateTappedInAPickerFromTheRendererReachesItsInteraction() {
        val tapped = mutableListOf<DateInfoData?>()
        val date = DateInfoData(id = "today")
        // The interaction goes in through the renderer and createViewHolder builds the view, so
        // the test covers the renderer passing the interaction on to that view.
        val holder = DatePickerType1VR(object : DatePickerType1Interaction {
            override fun onDateButtonClicked(dateInfo: DateInfoData?) { tapped.add(dateInfo) }
        }).createViewHolder(FrameLayout(activity))
        (holder.itemView as DatePickerType1View).setData(DatePickerType1Data(listOf(date)))
        // Clicking button1 after one date is bound must hand the interaction that same
        // DateInfoData, exactly once.
        holder.itemView.findViewById<View>(R.id.button1).performClick()
        assertEquals(listOf(date), tapped)
    }

    @Test
    fun aVideoEventIsQueuedForSending() {
        JCacheManager.instance = null
        // The test has no assert: it passes when the wait finds a cached entry whose JSON contains
        // "jevent".
        sendTrackingEvent("video", "play", "intro", "1")
        waitFor { JumboEventManager.getInstance().cacheManager.fetchEntries(500).firstOrNull { "jevent" in it.data?.json.toString() } }
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels into the bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRatingFillsItsShareOfTheFrameWithTheFilledColour() {
        // fillFraction = 0.5 on a 90-pixel-wide frame gives a filled band about 45 pixels wide
        // from the left: x = 1 falls inside it and reads red, x = 88 falls outside and reads the
        // default blue.
        val rating = RatingItemV2(activity).apply { filledColor = Color.RED; defaultColor = Color.BLUE; fillFraction = 0.5 }
        // The view has no parent, so it is laid out at 90 by 90 by hand to give it a size before
        // draw.
        rating.layout(0, 0, 90, 90)
        val shot = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).also { rating.draw(Canvas(it)) }
        assertEquals(listOf(Color.RED, Color.BLUE), listOf(shot.getPixel(1, 1), shot.getPixel(88, 1)))
    }
}
