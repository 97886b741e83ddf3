package com.application.zomato.gooutandroid.profile.support

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import com.zomato.commons.network.Resource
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
import org.robolectric.shadows.ShadowToast
import standin.LoginRoutes
import standin.StandInServer
import standin.SupportRoutes

/**
 * A signed-in user's feedback: the support link (edition://support?flow_type=share-feedback) opens FnfFragment
 * with the stand-in's share-feedback page; text typed in its field and the bottom button send it, the
 * stand-in keeps it for the user and the screen shows its thanks.
 */
@RunWith(RobolectricTestRunner::class)
class ShareFeedbackTest {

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
    fun feedbackIsSentAndKept() {
        val userId = signIn("9800033344")
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("edition://support?flow_type=share-feedback")).setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, link).setup().get()
        val fnf = waitFor { single.supportFragmentManager.fragments.filterIsInstance<FnfFragment>().firstOrNull() }
        val field = waitFor { fnf.viewModel.items.value?.filterIsInstance<EdTextFieldSnippetDataType1>()?.firstOrNull() }

        fnf.snippetInteractionProvider.updateFieldText("Booking was quick", field)
        fnf.binding!!.bottomContainerButton.performClick()

        assertEquals(Resource.Status.SUCCESS, waitFor { fnf.viewModel.shareFeedbackResult.value }.status)
        assertEquals(listOf("Booking was quick"), SupportRoutes.feedbackOf(userId).map { it.text })
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast())
    }

    /** Signs in with the server's OTP and stores the tokens the way the login screen does; returns the user id. */
    private fun signIn(phone: String): String {
        post("gw/auth/generate_otp", GenerateOtpRequest.ADAPTER.encode(GenerateOtpRequest(phone = phone, country_code = "91")))
        val otp = LoginRoutes.pendingOtp(phone)!!
        val answer = ValidateOtpResponse.ADAPTER.decode(
            post("gw/auth/validate_otp", ValidateOtpRequest.ADAPTER.encode(ValidateOtpRequest(otp = otp, number = phone, country_code = "91")))
        )
        FontWeightUtils.saveTokens(answer.token, answer.user)
        return answer.user!!.id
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
