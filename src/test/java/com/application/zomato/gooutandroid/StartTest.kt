package com.application.zomato.gooutandroid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.utils.FontWeightUtils
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.quavaren.snippetregistrykt.protos.Token
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The program's start as README's start command runs it: Robolectric, the host, creates DistrictApp from the
 * manifest and launches MainActivity, the launcher. With -Dstart.png=FILE the screen that MainActivity opens
 * is saved as a PNG and its texts are printed (the signed-in start adds "-home" before the extension).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("server.url", StandInServer.start())
        }
    }

    @Test
    fun launcherOpensLoginWhenNoUserIsStored() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.supportFragmentManager.fragments.any { it is LoginFragment })
        save(login, System.getProperty("start.png"))
    }

    @Test
    fun launcherOpensHomeWhenATokenIsStored() {
        // Stored the way LoginViewModel stores a validated OTP's answer: a token valid for a day.
        val expiresAt = System.currentTimeMillis() / 1000 + 86400
        FontWeightUtils.saveSession(Token(expires_at = expiresAt, access_token = "access-1", refresh_token = "refresh-1"), null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(main.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The pre-home fetch runs on the network's threads: idle until its answer (or failure) is handled.
        val preHome = home.preHomeViewModel().ncvStateFlow
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (preHome.value != NoContentView.NCVState.Shimmer2) break
            Thread.sleep(50)
        }
        assertNotEquals(NoContentView.NCVState.Shimmer2, preHome.value)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeListFragment)
        save(home, System.getProperty("start.png")?.let { it.removeSuffix(".png") + "-home.png" })
    }

    private fun save(activity: Activity, png: String?) {
        png ?: return
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name}, saved as $png")
        texts(root).forEach { println(it) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
