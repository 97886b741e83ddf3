package com.application.edition.commons.bottomsheet.form

import android.os.Looper
import android.view.View
import com.application.edition.commons.bottomsheet.PlanSheet
import com.application.edition.commons.bottomsheet.PlanSheet.tap
import com.application.edition.commons.bottomsheet.PlanSheet.textView
import com.application.edition.commons.genericForm.GenericFormListingFragment
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetType2
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.FormRoutes

/**
 * Forms: the plan sheet's "Join the guest list" row (open_ed_generic_form_bottom_sheet) opens
 * GenericFormBottomSheet; its fields are filled and sent, and the stand-in (FormRoutes) checks and keeps them.
 * "Your preferences" (open_ed_generic_form_listings) opens GenericFormListingFragment, whose ticked options are
 * saved and shown again.
 */
@RunWith(RobolectricTestRunner::class)
class FormActionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    private fun openForm(home: HomeActivity = PlanSheet.openHome()): GenericFormBottomSheet {
        PlanSheet.tapRow(PlanSheet.open(home).binding.recyclerView, "Join the guest list")
        val form = waitFor { home.supportFragmentManager.findFragmentByTag("GenericFormBottomSheet") as? GenericFormBottomSheet }
        waitFor { form.view?.let { textView(it, "Your name") } }
        return form
    }

    // The shown text [text] in the form, scrolling its list to each row in turn (the list is capped in height).
    private fun find(form: GenericFormBottomSheet, text: String): View = waitFor {
        val list = form.binding!!.recyclerView
        (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            textView(form.requireView(), text)
        }
    }

    private fun type(form: GenericFormBottomSheet, field: String, text: String) {
        var v: View? = find(form, field)
        while (v != null && v !is EdTextFieldSnippetType2) v = v.parent as? View
        (v as EdTextFieldSnippetType2).inputField!!.setText(text)
    }

    // Signs in as [phone], opens the form and fills in a name and the phone [number]; the user's id and the form.
    private fun filledIn(phone: String, number: String): Pair<String, GenericFormBottomSheet> {
        val user = StandInSession.signIn(phone).user!!
        val form = openForm()
        type(form, "Your name", "Asha")
        type(form, "Phone", number)
        return user.id to form
    }

    @Test
    fun filledFormIsSentKeptAndClosed() {
        val (user, form) = filledIn("9000032201", "9876543210")
        tap(find(form, "Bringing a friend"))
        type(form, "Friend's name", "Ravi")
        tap(find(form, "Put me on the list"))

        assertEquals("You're on the list, Asha", waitFor { ShadowToast.getTextOfLatestToast() })
        waitFor { form.takeIf { !it.isAdded } }
        assertEquals(mapOf("name" to "Asha", "phone" to "9876543210", "friend" to "Ravi"), FormRoutes.answersOf(user, "guest_list"))
    }

    @Test
    fun pickingAnOptionAddsOrRemovesItsField() {
        val form = openForm()
        tap(find(form, "Bringing a friend"))
        find(form, "Friend's name")
        tap(find(form, "Just me"))
        val rows = (form.binding!!.recyclerView.adapter as UniversalAdapter).items
        waitFor { rows.takeIf { it.none { row -> (row as? DTBaseSnippetData)?.identity?.id == "friend" } } }
    }

    @Test
    fun preferencesPageSavesTheTickedOptionsAndShowsThemAgain() {
        val user = StandInSession.signIn("9000032203").user!!
        val home = PlanSheet.openHome()
        PlanSheet.tapRow(PlanSheet.open(home).binding.recyclerView, "Your preferences")
        val page = Robolectric.buildActivity(SingleActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()
        val listing = waitFor { page.supportFragmentManager.fragments.filterIsInstance<GenericFormListingFragment>().firstOrNull() }
        tap(waitFor { listing.view?.let { textView(it, "Jazz") } })
        tap(waitFor { textView(listing.requireView(), "Theatre") })
        tap(waitFor { textView(listing.requireView(), "Save preferences") })

        assertEquals("Preferences saved", waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(mapOf("genres" to "[\"jazz\",\"theatre\"]"), FormRoutes.answersOf(user.id, "preferences"))
        // The answer refreshes the page, which now shows the saved options ticked.
        val ticked = waitFor {
            listing.adapter.items.filterIsInstance<CheckBoxDataType2>().filter { it.isSelected }.map { it.id }.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("jazz", "theatre"), ticked)
    }

    // The harmless mistake: a phone number too short shows the field's error and keeps the button off.
    @Test
    fun aWrongPhoneShowsTheFieldsErrorAndNothingIsSent() {
        val (user, form) = filledIn("9000032202", "98765")
        find(form, "Enter a 10-digit number")
        assertFalse(form.binding!!.bottomButton.button!!.isEnabled)
        assertNull(FormRoutes.answersOf(user, "guest_list"))
    }
}
