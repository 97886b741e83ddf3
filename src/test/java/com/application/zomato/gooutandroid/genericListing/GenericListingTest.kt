/*
 * Opens generic listing pages from outside links in SingleActivity and waits for known texts
 * anywhere in the window. It covers one text per page type, a review row that opens its post, and
 * an unknown review that shows the error text. Each open signs in, builds SingleActivity from the
 * intent OutsideLink.open makes, and returns the decor view once GenericListingFragment is
 * attached.
 */
package com.application.zomato.gooutandroid.genericListing

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetType1
import com.application.zomato.gooutandroid.OutsideLink
import com.application.zomato.gooutandroid.OutsideLink.textView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.activity.SingleActivity
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The generic listing pages (edition://generic_listings?page_type=...) for a signed-in user: SingleActivity opens
 * GenericListingFragment, which loads the page from the stand-in (stubs/standin-data/listings/).
 */
@RunWith(RobolectricTestRunner::class)
class GenericListingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            StandInSession.start()
        }
    }

    @Test
    fun eachPageShowsTheUsersRows() {
        mapOf(
            "page_type=reminders" to "The Long Tide",
            "page_type=order_history&type=dining" to "1 booking",
            "page_type=about_us" to "Who we are",
            "page_type=ipl&team=coast" to "2 matches"
        ).forEach { (query, text) ->
            val page = open("edition://generic_listings?$query")
            // Each page opens in its own SingleActivity, signed in again by open.
            waitFor<View> { textView(page, text) }
        }
    }

    @Test
    fun aReviewOpensItsPage() {
        val page = open("edition://generic_listings?page_type=reviews")
        var row: Any? = waitFor { textView(page, "Olive Terrace") }
        // Climbs from the matched text up through its parents to the row that holds the click
        // action, because the tap must go to the row and not the text inside it.
        while (row !is EdImageTextSnippetType1) row = (row as View).parent
        // The row's open_generic_listings action opens the review's own page on top, in the same activity.
        row.performClick()
        waitFor { textView(page, "Good pasta, slow service on a busy night.") }
    }

    @Test
    fun anUnknownReviewShowsTheErrorState() {
        val page = open("edition://generic_listings?page_type=review_post&review_id=nope")
        // The error text is read from the app's resources, so the check follows the app's own
        // string.
        waitFor { textView(page, page.context.getString(R.string.something_went_wrong_generic)) }
        // No review row is drawn beside the error state.
        assertNull(textView(page, "Olive Terrace"))
    }

    /** Signs in, follows [link]; the page's window, once the listing fragment is in it. */
    private fun open(link: String): View {
        StandInSession.signIn("9810000031")
        val single = Robolectric.buildActivity(SingleActivity::class.java, OutsideLink.open(link)).setup().get()
        waitFor { single.supportFragmentManager.fragments.filterIsInstance<GenericListingFragment>().firstOrNull() }
        return single.window.decorView
    }
}
