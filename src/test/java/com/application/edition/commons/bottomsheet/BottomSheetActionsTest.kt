/*
 * Tests bottom sheets through PlanSheet, which walks from home to the plan sheet. A deeplink
 * button starts SingleActivity from home, and Done removes its sheet. A server-backed button shows
 * a toast and leaves a saved plan that ApiOnTapRoutes reports. A second sheet opened from the plan
 * sheet is told apart from it by identity, since both are GenericBottomSheet fragments in home's
 * fragment manager. The offer sheet is instead opened directly through EdClickActionHandler with a
 * hand-built SnippetResponse.
 */
package com.application.edition.commons.bottomsheet

import com.application.edition.commons.bottomsheet.PlanSheet.tap
import com.application.edition.commons.bottomsheet.PlanSheet.textView
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.OfferDetailsBottomSheet
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Text
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.ApiOnTapRoutes

/**
 * Bottom sheets: home's "Plan your evening" row (open_ed_generic_bottom_sheet) opens GenericBottomSheet,
 * whose content the stand-in answers (BottomSheetRoutes); its buttons run their actions (deeplink, dismiss, a
 * server call whose answer's action runs). The offer details sheet (open_ed_offer_details_bottom_sheet) shows
 * the offer rows it is handed.
 */
@RunWith(RobolectricTestRunner::class)
class BottomSheetActionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun sheetShowsItsContentAndItsButtonsRun() {
        val home = PlanSheet.openHome()
        val sheet = PlanSheet.open(home)
        waitFor { textView(sheet.requireView(), "Plan your evening") }

        // "See details" follows its deeplink to the experience page; "Done" dismisses the sheet.
        tap(textView(sheet.requireView(), "See details")!!)
        // The deeplink is checked by the intent home starts, without building the target activity.
        val routed = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(SingleActivity::class.java.name, routed.component?.className)
        tap(textView(sheet.requireView(), "Done")!!)
        // takeIf yields null while the sheet is still added, so this waits for the dismissal to
        // finish.
        waitFor { sheet.takeIf { !it.isAdded } }
    }

    @Test
    fun aSheetButtonCallsTheServerAndRunsItsAnswer() {
        // Signing in ties the saved plan to this user's id, and ApiOnTapRoutes is queried by that
        // id.
        val user = StandInSession.signIn("9000032301").user!!
        val home = PlanSheet.openHome()
        val plan = PlanSheet.open(home)
        PlanSheet.tapRow(plan.binding.recyclerView, "Tonight's line-up")
        val tonight = waitFor {
            // The `!== plan` check skips the sheet already open, so only the newly opened one is
            // picked.
            home.supportFragmentManager.fragments.filterIsInstance<GenericBottomSheet>().firstOrNull { it !== plan }
        }
        // The new sheet may not have a view yet, so the lookup stays null until it does.
        tap(waitFor { tonight.view?.let { textView(it, "Save this plan") } })
        assertEquals("Saved \"Open-air jazz night\" to your plans", waitFor { ShadowToast.getTextOfLatestToast() })
        // Checks what the server kept, not only the toast: exactly one plan id for this user.
        assertEquals(listOf("jazz_night"), ApiOnTapRoutes.plansOf(user.id))
        tap(textView(tonight.requireView(), "Close")!!)
        waitFor { tonight.takeIf { !it.isAdded } }
    }

    @Test
    fun offerDetailsSheetShowsTheOfferItIsHanded() {
        val home = PlanSheet.openHome()
        // One grid section holding a single header item, whose title is the text the sheet must
        // show.
        val offer = SnippetResponse(
            layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
            header_snippet_type_1 = HeaderSnippetType1(listOf(HeaderSnippetType1.Item(title = Text(text = "Flat 20% off your bill"))))
        )
        EdClickActionHandler.openOfferDetailsBottomSheet(home, OfferDetailsBottomSheet(results = listOf(offer)))
        // The offer sheet is found by its tag alone, with no type check.
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("EdOfferDetailsBS") }
        waitFor { sheet.view?.let { textView(it, "Flat 20% off your bill") } }
    }

    // The harmless mistake: a sheet the server no longer has opens in its error state.
    @Test
    fun anUnknownSheetShowsItsErrorState() {
        val home = PlanSheet.openHome()
        val plan = PlanSheet.open(home)
        PlanSheet.tapRow(plan.binding.recyclerView, "Last weekend's picks")
        val gone = waitFor {
            home.supportFragmentManager.fragments.filterIsInstance<GenericBottomSheet>().firstOrNull { it !== plan }
        }
        // The as? cast yields null for any other state, so this waits until TypeError is set.
        waitFor { gone.viewModel.ncvState.value as? NoContentView.NCVState.TypeError }
    }
}
