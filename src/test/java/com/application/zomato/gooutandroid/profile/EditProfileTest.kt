package com.application.zomato.gooutandroid.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.imagesnippet.typeProfile.EdImageSnippetDataTypeProfile
import com.application.zomato.eduikit.imagesnippet.typeProfile.ImageSnippetProfileView
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetType2
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Edit profile from the side menu's row: a picked photo goes up through the stand-in's pre-signed URL and,
 * saved, is the profile's image on the next fetch; a saved email reaches the billing details the app
 * fetches after the save, while a malformed one shows the form's own error.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun pickedPhotoIsUploadedAndShown() {
        signIn("9800033344")
        val (single, screen) = openEditProfile()
        val before = waitFor { photo(screen) }.imageData?.url
        // The photo's icon opens the system picker; it hands back a picked image's content Uri.
        waitFor(50) { find<ImageSnippetProfileView>(single.window.decorView).firstOrNull()?.iconView }.performClick()
        val pick = shadowOf(single).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(single).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(PickedImageProvider.pick(single.contentResolver, "me.jpg")))
        waitFor { screen.viewModel.currentValues["profile_image"] }
        screen.binding!!.bottomContainerButton.button!!.performClick()
        waitFor { screen.viewModel.updating.value.takeIf { !it } }

        screen.viewModel.fetchData()
        val after = waitFor { photo(screen)?.imageData?.url?.takeIf { it != before } }
        // The new image is the one the PUT carried, served by the stand-in.
        assertArrayEquals(PickedImageProvider.BYTES, URL(after).readBytes())
    }

    @Test
    fun savedEmailReachesBillingDetails() {
        signIn("9800033355")
        val (single, screen) = openEditProfile()
        val email = waitFor(50) { find<EdTextFieldSnippetType2>(single.window.decorView).firstOrNull { it.data?.identity?.id == "email" } }
        // A malformed email shows the field's own error.
        email.inputField!!.setText("asha@")
        assertEquals(View.VISIBLE, email.errorTextView!!.visibility)
        assertEquals("Enter a valid email", email.errorTextView!!.text.toString())

        email.inputField!!.setText("asha@example.com")
        assertNotEquals(View.VISIBLE, email.errorTextView!!.visibility)
        screen.binding!!.bottomContainerButton.button!!.performClick()
        // The saved profile asks the app to fetch the billing details again; they carry the new email.
        assertEquals("asha@example.com", waitFor { UserDetailsFetcherHelper.loadCachedUserData()?.email_id?.takeIf { it.isNotEmpty() } })
    }

    private fun openEditProfile(): Pair<SingleActivity, EditProfileFragment> {
        val single = Robolectric.buildActivity(SingleActivity::class.java, SideMenu.tap("Edit profile")).setup().get()
        return single to waitFor { single.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull() }
    }

    private fun photo(screen: EditProfileFragment) =
        screen.viewModel.snippets.value?.filterIsInstance<EdImageSnippetDataTypeProfile>()?.firstOrNull()

    private inline fun <reified T : View> find(view: View): List<T> = views(view).filterIsInstance<T>()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
