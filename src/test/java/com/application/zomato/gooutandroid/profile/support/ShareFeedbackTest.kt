/*
 * Drives the feedback flow through real screens, one step after another. The server starts once
 * for the class; then the test signs in, builds SingleActivity from the link intent and polls
 * until its FnfFragment and the page's first text field item exist. The text goes in through the
 * fragment's snippet interaction provider, not through a view, and the bottom button sends it. The
 * outcome is then checked in three places: the view model's result status, the server's record for
 * that user id and the latest toast. waitFor repeats its block until it gives a non-null value and
 * returns that value, so each step waits for the object the step before it produced.
 */
package com.application.zomato.gooutandroid.profile.support

import android.content.Intent
import android.net.Uri
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.zomato.commons.network.Resource
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.SupportRoutes

/**
 * A signed-in user's feedback: the support link (edition://support?flow_type=share-feedback) opens FnfFragment
 * with the stand-in's share-feedback page; text typed in its field and the bottom button send it, the
 * stand-in keeps it for the user and the screen shows its thanks.
 */
@RunWith(RobolectricTestRunner::class)
class ShareFeedbackTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun feedbackIsSentAndKept() {
        val userId = signIn("9800033344").user!!.id
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://support?flow_type=share-feedback")).setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val fnf = waitFor { single.supportFragmentManager.fragments.filterIsInstance<FnfFragment>().firstOrNull() }
        // The field is read from the view model's items, not from the view tree, so this waits for
        // the page data rather than its layout; the first EdTextFieldSnippetDataType1 is taken.
        val field = waitFor { fnf.viewModel.items.value?.filterIsInstance<EdTextFieldSnippetDataType1>()?.firstOrNull() }

        fnf.snippetInteractionProvider.updateFieldText("Booking was quick", field)
        fnf.binding!!.bottomContainerButton.performClick()

        assertEquals(Resource.Status.SUCCESS, waitFor { fnf.viewModel.shareFeedbackResult.value }.status)
        assertEquals(listOf("Booking was quick"), SupportRoutes.feedbackOf(userId).map { it.text })
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast())
    }

}
