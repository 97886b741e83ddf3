package com.application.edition.commons.bottomsheet.remindme

import com.application.edition.commons.bottomsheet.PlanSheet
import com.application.edition.commons.bottomsheet.PlanSheet.tap
import com.application.edition.commons.bottomsheet.PlanSheet.textView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RemindMeRoutes

/**
 * Remind me: the plan sheet's "Remind me about the late show" row opens RemindMeBottomSheet, whose venues
 * come from the stand-in (RemindMeRoutes); the ticked venues are kept as the user's reminders, and a venue
 * unticked later is taken out.
 */
@RunWith(RobolectricTestRunner::class)
class RemindMeActionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    private fun openRemindMe(home: HomeActivity): RemindMeBottomSheet {
        PlanSheet.tapRow(PlanSheet.open(home).binding.recyclerView, "Remind me about the late show")
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("RemindMeBottomSheet") as? RemindMeBottomSheet }
        waitFor { textView(sheet.requireView(), "Remind me about Stand-up: Late show") }
        return sheet
    }

    private fun tick(sheet: RemindMeBottomSheet, venue: String) = tap(waitFor { textView(sheet.requireView(), venue) })

    @Test
    fun tickedVenuesBecomeTheUsersReminders() {
        val user = StandInSession.signIn("9000032101").user!!
        val home = PlanSheet.openHome()
        val sheet = openRemindMe(home)
        tick(sheet, "The Basement, Indiranagar")
        tick(sheet, "Blue Frog, MG Road")
        tap(textView(sheet.requireView(), "Remind me")!!)

        waitFor { textView(home.window.decorView, "Reminder set") }
        waitFor { sheet.takeIf { !it.isAdded } }
        val kept = RemindMeRoutes.remindersOf(user.id).single()
        assertEquals("Stand-up: Late show", kept.title)
        assertEquals(listOf("The Basement, Indiranagar", "Blue Frog, MG Road"), kept.venues)
    }

    @Test
    fun untickingAVenueTakesItsReminderOut() {
        val user = StandInSession.signIn("9000032102").user!!
        val first = openRemindMe(PlanSheet.openHome())
        tick(first, "The Basement, Indiranagar")
        tick(first, "Blue Frog, MG Road")
        tap(textView(first.requireView(), "Remind me")!!)
        waitFor { first.takeIf { !it.isAdded } }

        // Opened again, the sheet shows both kept; unticking one and saving leaves the other.
        val again = openRemindMe(PlanSheet.openHome())
        waitFor { again.viewModel.selectedItems.takeIf { it.keys == setOf("basement", "blue_frog") } }
        tick(again, "Blue Frog, MG Road")
        tap(textView(again.requireView(), "Remind me")!!)
        waitFor { again.takeIf { !it.isAdded } }
        assertEquals(listOf("The Basement, Indiranagar"), RemindMeRoutes.remindersOf(user.id).single().venues)
    }

    // The harmless mistake: with no venue ticked the button stays off, so nothing is sent.
    @Test
    fun withNoVenueTickedTheButtonStaysOff() {
        StandInSession.signIn("9000032103")
        val sheet = openRemindMe(PlanSheet.openHome())
        waitFor { sheet.binding?.primaryButton?.takeIf { it.isShown } }
        assertFalse(sheet.binding!!.primaryButton.button!!.isEnabled)
    }
}
