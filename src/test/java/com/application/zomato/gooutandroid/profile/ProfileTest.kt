/*
 * Follows a name edit end to end: the side-menu link opens ProfileFragment in SingleActivity, and
 * a deep link in the same activity opens EditProfileFragment. There the name field gets new text
 * and the bottom button saves it. The profile's view model is then asked to fetch again. Its first
 * header's title, read by headerTitle, must change from the new user's placeholder to the saved
 * name.
 */
package com.application.zomato.gooutandroid.profile

import android.content.Intent
import android.net.Uri
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user's profile: home's side-menu link (edition://side_menu) opens ProfileFragment with the
 * user's page from the server stand-in; its edit link opens EditProfileFragment, where the name is typed
 * and saved; the profile fetched again shows the new name.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun editedNameShowsOnProfile() {
        // Each test signs in with its own number, so this user starts with no name.
        signIn("9800011122")
        val app = RuntimeEnvironment.getApplication()
        // setClass sends the view link straight to SingleActivity, with no intent resolution.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://side_menu")).setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val profile = waitFor { single.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        // A new user has no name yet.
        assertEquals("Add your name", waitFor { headerTitle(profile) })

        // The deep link goes to the activity already open, so the profile fragment stays reachable
        // for the refetch.
        single.handleDeeplink(Uri.parse("edition://edit_profile"))
        val edit = waitFor { single.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull() }
        // The name field is found by its identity id, not by its position; first() fails the test
        // if it is missing.
        val name = waitFor { edit.viewModel.snippets.value }
            .filterIsInstance<EdTextFieldSnippetDataType2>().first { it.identity?.id == "name" }
        // The change is handed to the fragment's callbacks directly, with no typing into the view.
        edit.callbacks.onTextFieldType2Changed("Asha Rao", name)
        edit.binding!!.bottomContainerButton.button!!.performClick()
        // takeIf gives null while the save is running, so the wait ends only once updating is
        // false.
        waitFor { edit.viewModel.updating.value.takeIf { !it } }

        profile.viewModel.fetchData()
        // The old placeholder is skipped, so the wait holds until the refetched page arrives.
        assertEquals("Asha Rao", waitFor { headerTitle(profile)?.takeIf { it != "Add your name" } })
    }

    /**
     * Null until items load and one of them is a header.
     */
    private fun headerTitle(profile: ProfileFragment): String? =
        profile.viewModel.items.value?.filterIsInstance<EdHeaderSnippetDataType1>()?.firstOrNull()?.titleData?.text?.toString()

}
