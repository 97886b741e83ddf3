package com.jalmevel.dining.reviews

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.activity.LoginBottomSheetActivity
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.jalmevel.dining.reviews.ui.DTFeedbackActivity
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.FeedRoutes
import standin.FeedbackRoutes
import standin.UploadRoutes
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Rating a visit (edition://dining_review?res_id=..&rating=.. -> DTFeedbackActivity): the page from the stand-in,
 * its stars and review text, the submit the stand-in keeps; a guest goes through sign-in first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DTFeedbackTest {

    /**
     * Runs once before any test, so the session each test signs into exists before the first link
     * opens.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun rateAVisitWithAPhoto() {
        // Signing in before opening lets the requires_login=1 link reach the page itself;
        // guestSignsInFirst opens the same flag without a session and gets the sign-in screen
        // instead.
        val user = StandInSession.signIn("9000000101").user!!
        // rating=4 from the link is the visit's overall rating; the saved visit must carry 4,
        // while the Food and Service stars fill its aspects map.
        val page = open("edition://dining_review?res_id=101&rating=4&requires_login=1")
        rate(page, "Food", 5)
        rate(page, "Service", 3)
        write(page, "Lovely courtyard, slow service")
        // The picker answers with the content Uri of the photo picked.
        row(page) { (it as? TextView)?.text?.toString() == "Add photos" }.performClick()
        // The picker is started for a result; its intent is kept so the reply below can be matched
        // to it.
        val picker = waitFor { shadowOf(page).nextStartedActivityForResult }
        assertEquals(SelectMediaActivity::class.java.name, picker.intent.component?.className)
        val photo = Uri.parse("content://media/external/images/media/41")
        // The content Uri is given real bytes, a 64 by 48 JPEG from jpeg(), so opening it from the
        // content resolver yields an image.
        shadowOf(page.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(jpeg()) }
        // The reply carries the picked Photo list and copies the request's "extra" serializable
        // back.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent()
            .putExtra("selected_media_photo_list", arrayListOf(Photo(photo.toString())))
            .putExtra("extra", picker.intent.getSerializableExtra("extra")))
        val submit = page.findViewById<View>(com.application.zomato.district.R.id.submit_button)
        // takeIf yields null until an upload exists and submit is enabled, so waitFor keeps
        // polling; submitting earlier could send no photo.
        waitFor { UploadRoutes.photosOf(user.id).firstOrNull()?.takeIf { submit.isEnabled } }
        submit.performClick()
        // The visit is stored per user id and res_id, and waitFor returns once the submit has
        // saved it.
        val visit = waitFor { FeedbackRoutes.visitOf(user.id, "101") }
        assertEquals(4, visit.rating)
        assertEquals(mapOf("food" to 5, "service" to 3), visit.aspects)
        // The visit names its photos by the hashes UploadRoutes recorded, in the same order.
        assertEquals(UploadRoutes.photosOf(user.id).map { it.hash }, visit.photos)
        // single() also fails if this user has more than one review in the feed.
        assertEquals("Lovely courtyard, slow service", FeedRoutes.reviewsOf(user.id).single().text)
    }

    @Test
    fun detailsLeftUnratedShowTheirMessage() {
        val user = StandInSession.signIn("9000000102").user!!
        // No requires_login and no aspect stars, so the submit below is refused.
        val page = open("edition://dining_review?res_id=102&rating=3")
        write(page, "Good coffee")
        page.findViewById<View>(com.application.zomato.district.R.id.submit_button).performClick()
        // Only an exact match of the latest toast ends the wait; any other toast keeps waitFor
        // polling.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Rate the food and the service before you submit" } }
        // A refused submit stores no visit for res_id 102.
        assertNull(FeedbackRoutes.visitOf(user.id, "102"))
    }

    @Test
    fun guestSignsInFirst() {
        val page = open("edition://dining_review?res_id=101&rating=5&requires_login=1")
        // Read without waitFor: a null here fails the test, so the sign-in screen must already be
        // started once setup returns.
        val login = shadowOf(page).nextStartedActivityForResult
        assertEquals(LoginBottomSheetActivity::class.java.name, login.intent.component?.className)
        // The user is signed in before RESULT_OK is delivered, so the page carries on with a
        // session.
        StandInSession.signIn("9000000103")
        shadowOf(page).receiveResult(login.intent, Activity.RESULT_OK, null)
        // row fails unless the title row appears, which shows the page went on loading after
        // sign-in.
        row(page) { (it as? TextView)?.text?.toString() == "How was your visit to Saffron Courtyard?" }
    }

    @Test
    fun turningThePhoneKeepsOnePage() {
        StandInSession.signIn("9000000104")
        // launch keeps the controller, which recreate needs.
        val screen = launch("edition://dining_review?res_id=101&rating=4")
        row(screen.get()) { (it as? TextView)?.text?.toString() == "How was your visit to Saffron Courtyard?" }
        // recreate() tears the activity down and rebuilds it as a configuration change does.
        val page = screen.recreate().get()
        row(page) { (it as? TextView)?.text?.toString() == "How was your visit to Saffron Courtyard?" }
        // Exactly one fragment: one added on top of the restored fragment would make the count 2.
        assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<DTFeedbackFragment>().size)
    }

    /**
     * also hands the stream to compress and returns it, so toByteArray reads the quality-90 JPEG
     * just written.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /**
     * Drops the controller; tests needing lifecycle control call launch.
     */
    private fun open(link: String): DTFeedbackActivity = launch(link).get()

    private fun launch(link: String): ActivityController<DTFeedbackActivity> {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The !! fails the test if no activity in the manifest claims the link.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        // Naming the resolved component makes the built activity receive the intent as resolved.
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // nextStartedActivity removes each intent it returns, so generateSequence drains them
        // until null, skipping any other screen started first; waitFor repeats until the
        // DTFeedbackActivity intent appears.
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == DTFeedbackActivity::class.java.name } }
        return Robolectric.buildActivity(DTFeedbackActivity::class.java, routed).setup()
    }

    /** Taps star [stars] of the row titled [row]. */
    private fun rate(page: DTFeedbackActivity, row: String, stars: Int) {
        val title = row(page) { (it as? TextView)?.text?.toString() == row }
        // The bar is searched for under the title's parent, so the title and its bar must share a
        // parent.
        val bar = find(title.parent as View) { it is FeedbackRatingBar } as FeedbackRatingBar
        // Stars are the bar's children in order, so 5 stars taps child index 4.
        bar.getChildAt(stars - 1).performClick()
    }

    private fun write(page: DTFeedbackActivity, text: String) {
        (row(page) { it is ZEditTextFinal } as ZEditTextFinal).setText(text as String?)
    }

    /** Scrolls the page's list until a view matching [match] is laid out, and returns it. */
    private fun row(page: DTFeedbackActivity, match: (View) -> Boolean): View {
        // Polls until a DTFeedbackFragment is among the activity's fragments.
        val fragment = waitFor { page.supportFragmentManager.fragments.filterIsInstance<DTFeedbackFragment>().firstOrNull() }
        // A missing adapter counts as zero items, so polling continues until the list has at least
        // one item.
        val list: RecyclerView = waitFor(50) { fragment.recyclerView?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Each pass tries every position and returns the first match; a pass with none yields
        // null, so waitFor retries and rows that arrive later are found.
        return waitFor(50) {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                // Measures and lays out the list at its current bounds at once, so the position
                // scrolled to is bound into a child view before find searches the children.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                list.layout(list.left, list.top, list.right, list.bottom)
                find(list, match)
            }
        }
    }

    /**
     * Depth first, a view before its children, children in index order; returns the first match or
     * null.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
