/*
 * Each test opens home, opens the plan sheet and taps one row by its title, then checks what that
 * row's action shows. The result may be an AlertDialog found through ShadowDialog, a
 * GenericPopupDialogFragment found by tag, a toast read through ShadowToast, a snack bar sought in
 * the window's decor view, or a full-page dialog that closes on its own.
 */
package com.application.zomato.eduikit.popup

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.application.edition.commons.bottomsheet.PlanSheet
import com.application.edition.commons.bottomsheet.PlanSheet.tap
import com.application.edition.commons.bottomsheet.PlanSheet.textView
import com.application.edition.commons.dialogs.genericPopup.GenericPopupDialogFragment
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/**
 * Popups, toasts and animations: rows of the plan sheet (home's "Plan your evening") whose actions show a
 * popup, a toast, a snack bar or a full-page animation over the page.
 */
@RunWith(RobolectricTestRunner::class)
class PopupActionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    /**
     * Set only by tapRow, so a test must tap a row before it reads home.
     */
    private lateinit var home: HomeActivity

    /**
     * Replaces home with what PlanSheet.openHome returns, then taps the titled row in the list of
     * the sheet opened over it.
     */
    private fun tapRow(title: String) {
        home = PlanSheet.openHome()
        PlanSheet.tapRow(PlanSheet.open(home).binding.recyclerView, title)
    }

    /**
     * Waits until the latest dialog Robolectric saw is an AlertDialog that is showing; a dismissed
     * dialog or another kind keeps the wait going.
     */
    private fun shownDialog(): AlertDialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /**
     * Texts are sought from the dialog window's decor view, which holds the dialog's whole
     * content.
     */
    private fun dialogView(dialog: AlertDialog): View = dialog.window!!.decorView

    @Test
    fun popupShowsAndItsButtonRunsItsAction() {
        tapRow("What's new")
        val popup = shownDialog()
        waitFor { textView(dialogView(popup), "Weekend passes are here") }
        tap(textView(dialogView(popup), "Show me")!!)
        // The button's action shows the toast, and the popup must also have closed.
        assertEquals("Passes go on sale at noon", waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(popup.isShowing)
    }

    @Test
    fun secondPopupTypeShowsItsTexts() {
        tapRow("Tonight's pick")
        val popup = shownDialog()
        waitFor { textView(dialogView(popup), "Stand-up: Late show") }
        waitFor { textView(dialogView(popup), "Sun, 9 PM at The Basement") }
    }

    @Test
    fun ratingPopupIsShownAndRemembered() {
        tapRow("Rate the app")
        val popup = shownDialog()
        waitFor { textView(dialogView(popup), "Enjoying your evenings out?") }
        // A read of 0, the default, would mean the popup never stored the time it was shown.
        assertNotEquals(0L, BasePreferencesManager.getLong("app_rating_popup_shown_timestamp", 0L))
    }

    @Test
    fun genericPopupListsItsSnippets() {
        tapRow("Offers for you")
        // The popup is a dialog fragment, found by its tag in home's fragment manager; its view is
        // also waited for, since it can be null until created.
        val popup = waitFor { home.supportFragmentManager.findFragmentByTag("GenericPopupDialogFragment") as? GenericPopupDialogFragment }
        waitFor { popup.view?.let { textView(it, "Free parking") } }
    }

    @Test
    fun toastShowsItsMessage() {
        tapRow("When do gates open?")
        assertEquals("Gates open at 7 PM", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun snackBarShowsOverThePage() {
        tapRow("Save for later")
        // The snack bar is not a dialog, so its text and its View button are sought in home's own
        // decor view.
        waitFor { textView(home.window.decorView, "Saved to your plans") }
        tap(textView(home.window.decorView, "View")!!)
        assertEquals("Your plans are empty for now", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun fullPageAnimationShowsAndGoesAfterItsTime() {
        tapRow("Celebrate")
        val page = shownDialog()
        assertTrue(page.isShowing)
        // Only this wait passes clockStepMs = 500: the page is expected to close after its time
        // runs out, not at once.
        waitFor(clockStepMs = 500) { page.takeIf { !it.isShowing } }
    }

    // The harmless mistake: closing the popup without its button runs nothing.
    @Test
    fun cancellingThePopupRunsNoAction() {
        tapRow("What's new")
        val popup = shownDialog()
        popup.cancel()
        // Idling the main looper runs anything the cancel posted before the test checks that no
        // toast was shown.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(popup.isShowing)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
