package com.application.edition.commons.utils

import com.application.edition.commons.bottomsheet.PlanSheet
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.ApiOnTapRoutes
import standin.LoginRoutes

/**
 * Server calls on tap: the plan sheet's "Save this plan" row (api_call_on_tap) posts to its url on the
 * stand-in (ApiOnTapRoutes), then runs the answer's success action, or the tap's failure action.
 */
@RunWith(RobolectricTestRunner::class)
class OnTapCallActionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun savingAPlanKeepsItAndRunsTheAnswersAction() {
        val user = StandInSession.signIn("9000032001").user!!
        PlanSheet.tapRow(PlanSheet.open().binding.recyclerView, "Save this plan")
        assertEquals("Saved \"Open-air jazz night\" to your plans", waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(listOf("jazz_night"), ApiOnTapRoutes.plansOf(user.id))
    }

    // The harmless mistake: a guest's save is refused, and the tap's failure action says so.
    @Test
    fun aRefusedCallRunsTheFailureAction() {
        PlanSheet.tapRow(PlanSheet.open().binding.recyclerView, "Save this plan")
        assertEquals("Couldn't save the plan", waitFor { ShadowToast.getTextOfLatestToast() })
    }
}
