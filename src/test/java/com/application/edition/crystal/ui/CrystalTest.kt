package com.application.edition.crystal.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.signIn
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.zomato.commons.helpers.BasePreferencesManager
import java.net.ServerSocket
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.BookingRoutes

/**
 * A booking's status page (edition://crystal, the link the cart opens after placing an order): the order's
 * unpaid state from the server stand-in, kept in the app's crystal_db so that it still shows with the
 * stand-in stopped; the wallet stand-in reports "add to wallet" not eligible.
 */
@RunWith(RobolectricTestRunner::class)
class CrystalTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun statusIsKeptForOffline() {
        val userId = signIn("9800034421").user!!.id
        // The order a placed booking leaves (placing it hands over to the payment kit, not run here).
        val order = BookingRoutes.place(userId, "table", "101", "2026-12-14", "20:00", 2, 0)
        val link = "edition://crystal?order_id=${order.id}&order_type=table"
        waitFor { textView(open(link).requireView(), "Payment pending") }
        assertFalse(BasePreferencesManager.getBoolean("should_show_google_wallet", true))

        // With the stand-in out of reach (server.url on a port nothing listens on), the page comes from crystal_db.
        val live = System.getProperty("server.url")
        System.setProperty("server.url", "http://localhost:${ServerSocket(0).use { it.localPort }}/")
        try {
            waitFor { textView(open(link).requireView(), "Payment pending") }
        } finally {
            System.setProperty("server.url", live)
        }
    }

    private fun open(link: String): CrystalFragment {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SingleActivity::class.java)
        val single = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
        return waitFor { single.supportFragmentManager.fragments.filterIsInstance<CrystalFragment>().firstOrNull() }
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
