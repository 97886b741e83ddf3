/*
 * Runs a table scan from start to end without a camera. The package manager resolves the qr_scan
 * link, DeeplinkActivity opens it, and its started intents are drained until the scanner's
 * appears; that intent then builds EdQRScanActivity. Once the prompt is on screen, a Barcode built
 * over a reflective proxy goes to BarcodeResultListener for the current EdQRScanFragment, as a
 * decoded frame would. A known code must start EdResPageActivity with the matching res_id and
 * leave the table recorded on the server for the user. An unknown code must put a refusal on the
 * scanner instead.
 */
package com.jalmevel.dining.qr

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.jalmevel.dining.respage.EdResPageActivity
import com.zomato.android.zcommons.qrscan.view.BarcodeResultListener
import com.zomato.dining.resPageV2.ResPageV2InitModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.QRScanRoutes

/**
 * edition://qr_scan opens the table scanner (EdQRScanActivity); the code a camera frame would decode goes in
 * through the scanner's own result listener, and the stand-in resolves it to its restaurant's page.
 */
@RunWith(RobolectricTestRunner::class)
class QRScanTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun scannedTableCodeOpensItsRestaurant() {
        val user = StandInSession.signIn("9000000011").user!!
        val scanner = openScanner()
        waitFor(50) { texts(scanner.window.decorView).takeIf { "Scan the QR code on your table" in it } }
        // The cast from getCurrentFragment throws unless the scanner is already showing an
        // EdQRScanFragment once the prompt is found.
        BarcodeResultListener(scanner.getCurrentFragment() as EdQRScanFragment).invoke(listOf(barcode("T-101-07")))

        // Home goes under the page the answer's deeplink opens (after the camera permission request).
        val page = waitFor { shadowOf(scanner).nextStartedActivity?.takeIf { it.component?.className == EdResPageActivity::class.java.name } }
        // The restaurant id reaches the page as the res_id entry in the map of the serialized
        // init_model extra; code T-101-07 must give 101.
        assertEquals("101", (page.getSerializableExtra("init_model") as ResPageV2InitModel).map?.get("res_id"))
        // The server keeps the restaurant id paired with the scanned code for this user id.
        assertEquals("101" to "T-101-07", QRScanRoutes.tableOf(user.id))
    }

    @Test
    fun unknownCodeIsRefused() {
        StandInSession.signIn("9000000011")
        val scanner = openScanner()
        waitFor(50) { texts(scanner.window.decorView).takeIf { "Scan the QR code on your table" in it } }
        BarcodeResultListener(scanner.getCurrentFragment() as EdQRScanFragment).invoke(listOf(barcode("X-999-99")))
        waitFor(50) { texts(scanner.window.decorView).takeIf { "Code not recognised" in it } }
    }

    private fun openScanner(): EdQRScanActivity {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("edition://qr_scan"))
        // The intent gets the resolved target's class as an explicit component, but the activity
        // built from it is still DeeplinkActivity.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // generateSequence pulls started intents until none are left, so any started before the
        // scanner's are skipped; if the scanner's is not among them, waitFor tries again.
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == EdQRScanActivity::class.java.name } }
        return Robolectric.buildActivity(EdQRScanActivity::class.java, routed).setup().get()
    }

    // What the camera's barcode scanner hands over for a QR code holding this text.
    private fun barcode(text: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.name) { "getRawValue", "getDisplayValue" -> text; "getFormat" -> Barcode.FORMAT_QR_CODE; "getValueType" -> Barcode.TYPE_TEXT; else -> null }
    } as BarcodeSource)

    /**
     * Collects the text of every shown TextView depth-first, so a prompt in a hidden view does not
     * count.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
