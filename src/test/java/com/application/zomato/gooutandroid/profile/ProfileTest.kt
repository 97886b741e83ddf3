package com.application.zomato.gooutandroid.profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.LoginRoutes
import standin.StandInServer

/**
 * A signed-in user's profile: home's side-menu link (edition://side_menu) opens ProfileFragment with the
 * user's page from the server stand-in; its edit link opens EditProfileFragment, where the name is typed
 * and saved; the profile fetched again shows the new name.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    companion object {
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            baseUrl = StandInServer.start()
            System.setProperty("server.url", baseUrl)
        }
    }

    @Test
    fun editedNameShowsOnProfile() {
        signIn("9800011122")
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://side_menu")).setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val profile = waitFor { single.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        // A new user has no name yet.
        assertEquals("Add your name", waitFor { headerTitle(profile) })

        single.handleDeeplink(Uri.parse("edition://edit_profile"))
        val edit = waitFor { single.supportFragmentManager.fragments.filterIsInstance<EditProfileFragment>().firstOrNull() }
        val name = waitFor { edit.viewModel.snippets.value }
            .filterIsInstance<EdTextFieldSnippetDataType2>().first { it.identity?.id == "name" }
        edit.callbacks.onTextFieldType2Changed("Asha Rao", name)
        edit.binding!!.bottomContainerButton.button!!.performClick()
        waitFor { edit.viewModel.updating.value.takeIf { !it } }

        profile.viewModel.fetchData()
        assertEquals("Asha Rao", waitFor { headerTitle(profile)?.takeIf { it != "Add your name" } })
    }

    private fun headerTitle(profile: ProfileFragment): String? =
        profile.viewModel.items.value?.filterIsInstance<EdHeaderSnippetDataType1>()?.firstOrNull()?.titleData?.text?.toString()

    /** Signs in with the server's OTP and stores the tokens the way the login screen does. */
    private fun signIn(phone: String) {
        post("gw/auth/generate_otp", GenerateOtpRequest.ADAPTER.encode(GenerateOtpRequest(phone = phone, country_code = "91")))
        val otp = LoginRoutes.pendingOtp(phone)!!
        val answer = ValidateOtpResponse.ADAPTER.decode(
            post("gw/auth/validate_otp", ValidateOtpRequest.ADAPTER.encode(ValidateOtpRequest(otp = otp, number = phone, country_code = "91")))
        )
        FontWeightUtils.saveTokens(answer.token, answer.user)
    }

    private fun post(path: String, body: ByteArray): ByteArray {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-protobuf")
        connection.outputStream.use { it.write(body) }
        return connection.inputStream.use { it.readBytes() }
    }

    /** Runs the main looper until [value] gives non-null (the network calls run on other threads). */
    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
