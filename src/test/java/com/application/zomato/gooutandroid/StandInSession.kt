package com.application.zomato.gooutandroid

import android.content.Intent
import android.os.Looper
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.activity.LoginBottomSheetActivity
import com.application.edition.login.ui.fragment.LoginBottomSheetFragment
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.edition.login.utils.FontWeightUtils
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.LoginRoutes
import standin.StandInServer

/** The steps the job tests share: the server stand-in started and pointed at, sign-in, waiting for answers. */
object StandInSession {

    /** Starts the stand-in (once) and points the app's `server.url` setting at it; returns its base URL. */
    fun start(): String = StandInServer.start().also { System.setProperty("server.url", it) }

    /** Runs [block] with the stand-in reading its data files from [dir] (its `standin.data` setting), then sets it back. */
    fun <T> withData(dir: File, block: () -> T): T {
        val before = System.getProperty("standin.data")
        System.setProperty("standin.data", dir.path)
        try {
            return block()
        } finally {
            if (before == null) System.clearProperty("standin.data") else System.setProperty("standin.data", before)
        }
    }

    /** Runs [block] with the stand-in reading a copy of its data in which [edit] has changed the JSON file at [path]. */
    fun <T> withEditedData(path: String, edit: (JsonObject) -> Unit, block: () -> T): T {
        val dir = Files.createTempDirectory("standin-data").toFile()
        try {
            StandInServer.dataDir.copyRecursively(dir)
            val file = File(dir, path)
            file.writeText(JsonParser.parseString(file.readText()).asJsonObject.also(edit).toString())
            return withData(dir, block)
        } finally {
            dir.deleteRecursively()
        }
    }

    /** Signs in with the stand-in's OTP for [phone] and stores the tokens the way the login screen does. */
    fun signIn(phone: String): ValidateOtpResponse {
        post("gw/auth/generate_otp", GenerateOtpRequest.ADAPTER.encode(GenerateOtpRequest(phone = phone, country_code = "91")))
        val otp = LoginRoutes.pendingOtp(phone)!!
        val answer = ValidateOtpResponse.ADAPTER.decode(
            post("gw/auth/validate_otp", ValidateOtpRequest.ADAPTER.encode(ValidateOtpRequest(otp = otp, number = phone, country_code = "91")))
        )
        FontWeightUtils.saveTokens(answer.token, answer.user)
        return answer
    }

    /** On the login screen: types [phone], taps Continue and returns the OTP step it reaches. */
    fun requestOtp(login: LoginActivity, phone: String): OTPFragment {
        val fragment = waitFor { login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
        fragment.binding!!.etPhone.setText(phone)
        fragment.binding!!.btnSendOTP.button!!.performClick()
        return waitFor { login.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }
    }

    /**
     * Signs in through the login sheet a screen opened for its result ([intent], LoginBottomSheetActivity): the
     * number, then the stand-in's OTP; returns the sheet's activity, finished with its result.
     */
    fun signInThroughSheet(intent: Intent, phone: String): LoginBottomSheetActivity {
        val host = Robolectric.buildActivity(LoginBottomSheetActivity::class.java, intent).setup().get()
        val sheet = waitFor { host.supportFragmentManager.fragments.filterIsInstance<LoginBottomSheetFragment>().firstOrNull() }
        sheet.binding.etPhone.setText(phone)
        sheet.binding.button.button!!.performClick()
        val otp = waitFor { host.supportFragmentManager.fragments.filterIsInstance<OTPFragment>().firstOrNull() }
        otp.binding!!.otpInput.setText(LoginRoutes.pendingOtp(phone)!!)
        waitFor { host.isFinishing.takeIf { it } }
        return host
    }

    private fun post(path: String, body: ByteArray): ByteArray {
        val connection = URL(start() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-protobuf")
        connection.outputStream.use { it.write(body) }
        return connection.inputStream.use { it.readBytes() }
    }

    /**
     * Runs the main looper until [value] gives non-null (the network calls run on other threads); with
     * [clockStepMs] the looper's clock moves on that much each round (animations, delayed posts).
     */
    fun <T : Any> waitFor(clockStepMs: Long = 0, value: () -> T?): T {
        repeat(400) {
            if (clockStepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
            else shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
