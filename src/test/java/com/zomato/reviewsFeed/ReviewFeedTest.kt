package com.zomato.reviewsFeed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.reviewsFeed.feedback.FeedbackActivity
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.reviewsFeed.feedback.repo.FeedbackService
import com.zomato.reviewsFeed.feedback.repo.FeedbackViewModel
import com.zomato.reviewsFeed.feed.ui.activity.FeedPeopleActivity
import com.zomato.reviewsFeed.reviewv2.views.ReviewDetailActivity
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel
import standin.FeedRoutes
import standin.FeedbackRoutes
import standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The reviews feed: a review (edition://review?review_id=.. -> ReviewDetailActivity) from the stand-in's feed, its
 * like kept and counted, the list of who liked it (FeedPeopleActivity) and a follow from that list; the post-order
 * review of an order's rating link (edition://zfeedback?res_id=..&rating=.. -> FeedbackActivity), kept by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewFeedTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun likeAReviewAndFollowALiker() {
        val user = StandInSession.signIn("9000000201").user!!
        // Each open goes through launch, so this page is built from the intent DeeplinkActivity
        // started, not from a direct intent.
        val page = open<ReviewDetailActivity>("edition://review?review_id=4001")
        val like = page.getString(R.string.icon_font_thumb_up_1)
        // The like control is the TextView whose text equals the thumb-up icon-font string, which
        // is why the resource string is read first.
        waitFor(50) { find(page.window.decorView) { (it as? TextView)?.text?.toString() == like } }.performClick()
        // takeIf yields null until the user's id is among the review's likes, so the wait lasts
        // until the server has stored the like.
        waitFor { FeedRoutes.review("4001")!!.likes.takeIf { user.id in it } }
        // A later fetch shows the like counted.
        val again = open<ReviewDetailActivity>("edition://review?review_id=4001")
        // The label must match exactly, counts included, so it only matches on a fetch made after
        // the like was stored.
        val likes = waitFor(50) { find(again.window.decorView) { (it as? TextView)?.text?.toString() == "3 likes, 2 comments" } }
        likes.performClick()
        // Tapping the label starts FeedPeopleActivity through the application, so started() reads
        // the application's queue of started activities.
        val people = started<FeedPeopleActivity>()
        val kabir = waitFor(50) { find(people.window.decorView) { (it as? TextView)?.text?.toString() == "Kabir Shah" } }
        // The Follow button is looked for only under the parent of the "Kabir Shah" row, so the
        // tap cannot land on another liker's button. The !! fails the test if that row has no
        // Follow text.
        find(kabir.parent as View) { (it as? TextView)?.text?.toString() == "Follow" }!!.performClick()
        // follows returns a Boolean; takeIf maps false to null, so the wait ends only once the
        // follow is stored.
        waitFor { FeedRoutes.follows(user.id, "u-12").takeIf { it } }
    }

    @Test
    fun unknownReviewShowsTheErrorState() {
        StandInSession.signIn("9000000202")
        val page = open<ReviewDetailActivity>("edition://review?review_id=9999")
        // The overlay's error view with its retry button, and no post.
        waitFor(50) { find(page.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Try again" } }
        // The feed list must be empty, so the error state is the only thing on the page.
        assertEquals(0, page.findViewById<RecyclerView>(R.id.feedRv).adapter!!.itemCount)
    }

    // A tall window lays the whole review page out at once.
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun rateAnOrderFromItsLink() {
        val user = StandInSession.signIn("9000000203").user!!
        val page = open<FeedbackActivity>("edition://zfeedback?res_id=101&rating=4")
        // Food gets 5 stars and Service gets 3. The overall 4 comes from the link's rating
        // parameter, not from these taps.
        rate(page, "Food", 5)
        rate(page, "Service", 3)
        write(page, "Quick table, lovely kebabs")
        page.findViewById<View>(R.id.submit_button).performClick()
        val visit = waitFor { FeedbackRoutes.visitOf(user.id, "101") }
        // The stored rating is the link's rating=4. The row titles come back as lower-case aspect
        // keys holding the star counts tapped.
        assertEquals(4, visit.rating)
        assertEquals(mapOf("food" to 5, "service" to 3), visit.aspects)
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun orderDetailsLeftUnratedShowTheirMessage() {
        val user = StandInSession.signIn("9000000204").user!!
        val page = open<FeedbackActivity>("edition://zfeedback?res_id=102&rating=3")
        // Only the text is filled and no row is rated, so the submit must be refused with a toast
        // and nothing reaches the server.
        write(page, "Good coffee")
        page.findViewById<View>(R.id.submit_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Rate the food and the service before you submit" } }
        // No visit is stored for res_id 102 after the refused submit.
        assertNull(FeedbackRoutes.visitOf(user.id, "102"))
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun turningThePhoneKeepsOneReviewPage() {
        StandInSession.signIn("9000000205")
        val screen = launch<FeedbackActivity>("edition://zfeedback?res_id=101&rating=4")
        waitFor(50) { find(screen.get().window.decorView) { (it as? TextView)?.text?.toString() == "Food" } }
        // recreate rebuilds the activity as a configuration change does. The page must still show
        // its rows afterwards.
        val page = screen.recreate().get()
        waitFor(50) { find(page.window.decorView) { (it as? TextView)?.text?.toString() == "Food" } }
        // Exactly one FeedbackFragment after recreation: a second copy added on top of the
        // restored one would make this 2.
        assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().size)
    }

    @Test
    fun aSubmitAnsweredWithFeedbackIdsCloses() {
        // The submit reply carries feedback_ids. The view model is driven directly, with no
        // screen, and closeEvent must still fire.
        StandInServer.route("gw/consumer/dining/feedback/post") {
            StandInServer.Response.json("{\"status\":\"success\",\"feedback_ids\":[{\"post_id\":\"visit_rating\",\"data\":{\"value\":7}}]}")
        }
        try {
            val source = FeedbackViewModel(FeedbackInitModel(4), EditionServices.createService(FeedbackService::class.java))
            var closed = false
            source.closeEvent.observeForever { closed = true }
            // An empty list is submitted. Only the reply's effect on closeEvent is checked.
            source.submitFeedback(emptyList())
            waitFor { closed.takeIf { it } }
        } finally {
            // Puts the usual feedback routes back so the override does not leak into later tests,
            // even if the wait fails.
            FeedbackRoutes.register()
        }
    }

    /** Taps star [stars] of the review page's row titled [row]. */
    private fun rate(page: Activity, row: String, stars: Int) {
        // The row title is found first and its parent is then searched for the rating bar, so each
        // row's own bar is tapped. Stars are 1-based and children 0-based: stars = 5 taps child 4.
        val title = waitFor(50) { find(page.window.decorView) { (it as? TextView)?.text?.toString() == row } }
        (find(title.parent as View) { it is FeedbackRatingBar } as FeedbackRatingBar).getChildAt(stars - 1).performClick()
    }

    private fun write(page: Activity, text: String) {
        (waitFor(50) { find(page.window.decorView) { it is ZEditTextFinal } } as ZEditTextFinal).setText(text as String?)
    }

    /**
     * Builds and sets up the activity that the link routes to and returns it.
     */
    private inline fun <reified T : Activity> open(link: String): T = launch<T>(link).get()

    /**
     * Returns the controller, not the activity, so a caller such as the rotation test can recreate
     * it.
     */
    private inline fun <reified T : Activity> launch(link: String): ActivityController<T> {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The package manager resolves the link to its activity, and that class is set on the
        // intent. The !! fails here if no activity in the app handles the link.
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // generateSequence drains the deeplink activity's started intents until a null and keeps
        // the first one aimed at T. If none has been started yet, the result is null and the wait
        // goes on.
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name } }
        return Robolectric.buildActivity(T::class.java, routed).setup()
    }

    /**
     * Searches depth first in pre-order: a view is tested before its children, and the first match
     * in that order is returned, or null if nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private inline fun <reified T : Activity> started(): T {
        // Uses the application's queue of started activities, which is where an activity started
        // from a view's context is recorded. Intents for other classes are consumed and skipped.
        val next = waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name } }
        return Robolectric.buildActivity(T::class.java, next).setup().get()
    }

}
