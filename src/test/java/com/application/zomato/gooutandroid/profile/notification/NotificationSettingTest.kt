package com.application.zomato.gooutandroid.profile.notification

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchViewHolder
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.SettingsRoutes

/**
 * The notification settings screen (edition://notification_settings, which the profile and account screens
 * open) for a signed-in user: its rows come from the stand-in's GET, a toggled row is saved by the screen's
 * button (POST), and opening the screen again shows the saved state; a save the server refuses is not
 * reported as saved.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun toggledPreferenceIsSavedAndShownAgain() {
        // Signed in the way the login screen does it: an OTP for a number, then the tokens it gives stored.
        val signedIn = signIn("9000000011")
        val userId = signedIn.user!!.id

        val (screen, row) = openScreen("recommendations")
        assertEquals(false, row.snippetData!!.switch!!.isSelected)
        // The user taps the row's switch; the save button comes on and saves.
        row.findViewById<View>(com.application.zomato.district.R.id.toggle).performClick()
        val save = screen.binding!!.actionButton
        assertTrue(save.isEnabled)
        save.performClick()
        waitFor { screen.viewModel.saveSuccess.value?.takeIf { it } }
        waitFor { SettingsRoutes.preferences(userId)["recommendations"]?.takeIf { it } }

        // Opened again, the screen shows the saved state from the server.
        val (_, again) = openScreen("recommendations")
        assertEquals(true, again.snippetData!!.switch!!.isSelected)
    }

    @Test
    fun refusedSaveIsNotReportedAsSaved() {
        val userId = signIn("9000000012").user!!.id
        val (screen, row) = openScreen("recommendations")
        // While the screen is open the server drops that channel, so it refuses the save ("Unknown setting").
        withoutChannel("recommendations") {
            row.findViewById<View>(com.application.zomato.district.R.id.toggle).performClick()
            val save = screen.binding!!.actionButton
            save.performClick()
            assertEquals(false, waitFor { screen.viewModel.saveSuccess.value })
            assertFalse(ShadowToast.showedToast("Changes Saved"))
            // The button's loader is cleared and its label is back.
            assertEquals(View.GONE, save.findViewById<View>(com.application.zomato.district.R.id.progressBar).visibility)
            assertEquals("Save Changes", save.text)
        }
        assertEquals(false, SettingsRoutes.preferences(userId)["recommendations"])
    }

    /** Runs [block] with the stand-in reading a copy of its data whose notification channels lack [id]. */
    private fun withoutChannel(id: String, block: () -> Unit) = StandInSession.withEditedData(
        "settings/notification-channels.json",
        { json -> json.getAsJsonArray("channels").removeAll { it.asJsonObject["id"].asString == id } },
        block,
    )

    /** Opens the deeplink in SingleActivity and returns the screen and the switch row with [id], once bound. */
    private fun openScreen(id: String): Pair<NotificationSettingFragment, EdTextSwitchViewHolder> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SingleActivity::class.java).setData(Uri.parse("edition://notification_settings"))
        val single = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
        val screen = waitFor { single.supportFragmentManager.fragments.filterIsInstance<NotificationSettingFragment>().firstOrNull() }
        val row = waitFor {
            screen.binding!!.recyclerView.let { rv ->
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                rv.layout(0, 0, 1080, 4000)
                rows(rv).firstOrNull { it.snippetData?.identity?.id == id }
            }
        }
        return screen to row
    }

    private fun rows(view: View): List<EdTextSwitchViewHolder> = when (view) {
        is EdTextSwitchViewHolder -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }
}
