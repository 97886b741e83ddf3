package com.application.zomato.gooutandroid.clickaction

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.provider.CalendarContract
import com.application.edition.commons.bottomsheet.PlanSheet
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Hand-offs to other apps: rows of the plan sheet (home's "Plan your evening") whose actions start the
 * intent EdClickActionHandler builds for another app, or fill the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
class HandOffActionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    /**
     * Set by tapRow. Tests that read system services, such as the download manager or the
     * clipboard, read them through this activity, so they must call tapRow first.
     */
    private lateinit var home: HomeActivity

    // Taps the plan sheet's row [title] and returns the intent it started, if any.
    private fun tapRow(title: String): Intent? {
        home = PlanSheet.openHome()
        val sheet = PlanSheet.open(home)
        PlanSheet.tapRow(sheet.binding.recyclerView, title)
        // Idling runs the work the tap posted to the main thread, so the row's intent, toast or
        // clip is in place before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Null when the row started nothing, as for the copy and download rows, or when the row
        // adds nothing, as the unreadable-dates test expects; reading the intent also removes it
        // from the shadow's queue.
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun shareOpensTheShareSheetWithTheTextAndLink() {
        // The share row wraps its SEND intent in a chooser, so the SEND intent is read from the
        // chooser's EXTRA_INTENT; its text is the plan's line and its link, joined by a newline.
        val chooser = tapRow("Share this plan")!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Open-air jazz night, Sat 8 PM\nhttps://www.city-outings.example/jazz-night", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun drawAndShareSharesAPictureOfTheCard() {
        // The card's picture travels as EXTRA_STREAM; only the content scheme of its Uri is
        // checked, not the picture's bytes.
        val chooser = tapRow("Share as a picture")!!
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Join me at the jazz night!", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("content", send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)?.scheme)
    }

    @Test
    fun downloadHandsTheFileToTheDownloadManager() {
        // The device's downloads provider, which the action checks is enabled.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.android.providers.downloads" })
        // The row starts no activity, so its result is ignored. Its effects are the request
        // enqueued on the shadow DownloadManager and a toast.
        tapRow("Download the entry pass")
        val downloads = shadowOf(home.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request: a second enqueue from the same tap would make this count 2.
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("https://www.city-outings.example/passes/jazz-night.pdf", request.uri.toString())
        assertEquals("Jazz night entry pass", request.title)
        assertEquals("Downloading your pass", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun copyPutsTheAddressOnTheClipboard() {
        tapRow("Copy the address")
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the first item of the primary clip.
        assertEquals("Riverside lawns, Gate 2", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun callOpensTheDialerWithTheNumber() {
        val dial = tapRow("Call the venue")!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart leaves the number without its URI scheme.
        assertEquals("+919876543210", dial.data?.schemeSpecificPart)
    }

    @Test
    fun websiteOpensInTheBrowser() {
        val view = tapRow("Open the venue's website")!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://riverside-lawns.example/events", view.data?.toString())
    }

    @Test
    fun directionsOpenTheMapsApp() {
        val view = tapRow("Get directions")!!
        // Directions are pinned to the maps app's package, and the coordinates ride in the URL's
        // daddr parameter.
        assertEquals("com.google.android.apps.maps", view.component?.packageName)
        assertEquals("https://maps.google.com/maps?daddr=12.971600,77.594597&dirflg=d", view.data?.toString())
    }

    @Test
    fun addToCalendarInsertsTheEvent() {
        val insert = tapRow("Add to calendar")!!
        assertEquals(Intent.ACTION_INSERT, insert.action)
        // The insert targets the Events content URI, and the title and location are passed as
        // CalendarContract extras.
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals("Open-air jazz night", insert.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Riverside lawns", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    }

    @Test
    fun storeRatingOpensTheAppsStorePage() {
        val view = tapRow("Rate us on the store")!!
        // The store page's URL names com.application.zomato.district in its id parameter.
        assertEquals("http://play.google.com/store/apps/details?id=com.application.zomato.district", view.data?.toString())
    }

    // The harmless mistake: an event whose dates the calendar can't read adds nothing.
    @Test
    fun anEventWithoutReadableDatesAddsNothing() {
        // A null result means the tap started no calendar intent at all.
        assertNull(tapRow("Add the after-party to calendar"))
    }
}
