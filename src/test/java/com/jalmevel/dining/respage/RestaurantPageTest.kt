/*
 * Most tests sign in, open a link through DeeplinkActivity and build the activity it routes to.
 * They then wait on visible text or view state, because the page fills from server data after
 * setup. follow scrolls the page's list row by row and lays it out each time, so rows brought into
 * view exist as views. It taps the first shown text with the button's label and builds the
 * activity that tap starts. withFirstSpace changes the server's restaurant data only while its
 * block runs. The last two tests build the photo carousel and review tag classes directly, with no
 * page.
 */
package com.jalmevel.dining.respage

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.eduikit.videoutils.DTVideoRecyclerView
import com.application.zomato.gooutandroid.StandInSession
import com.application.zomato.gooutandroid.StandInSession.waitFor
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.jalmevel.dining.gallery.view.EdGalleryActivity
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.restaurantkit.newRestaurant.ShowPhotosListener
import com.zomato.restaurantkit.newRestaurant.adapters.PhotoCarouselAdapter
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.ReportError
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewTagsPillViewModel
import com.zomato.restaurantkit.newRestaurant.viewmodel.PhotoCarouselItemViewModel
import com.zomato.ui.android.restaurantCarousel.CarouselConfig
import com.zomato.ui.android.buttonsNew.ZCheckLabel
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.zdatakit.restaurantModals.ReviewTag
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.application.zomato.district.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.RestaurantRoutes

/**
 * The restaurant page (edition://restaurant/<id> -> EdResPageActivity) from the stand-in's restaurant data, and
 * the pages its rows' buttons open: photos, the 360° view, the see-all list and the report-an-error form.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantPageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInSession.start()
        }
    }

    @Test
    fun linkOpensRestaurantPage() {
        StandInSession.signIn("9000000001")
        val page = open("edition://restaurant/101")
        val shown = listOf("Saffron Courtyard", "North Indian, Mughlai · Indiranagar, Bengaluru", "Offers",
            "Flat 15% off on the total bill · Free dessert for tables of four", "Book a table")
        // containsAll ignores order and extra texts, so the wait ends only once every listed line
        // is shown at the same time.
        waitFor(50) { texts(page.window.decorView).takeIf { it.containsAll(shown) } }
    }

    @Test
    fun unknownRestaurantShowsTheErrorState() {
        StandInSession.signIn("9000000001")
        val page = open("edition://restaurant/999")
        val fragment = waitFor { page.supportFragmentManager.fragments.filterIsInstance<EdResPageFragment>().firstOrNull() }
        // For id 999 the test detects the error state only by ncvContainer becoming visible; it
        // checks no texts.
        waitFor(50) { fragment.binding.ncvContainer.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun photosOpenFromThePage() {
        StandInSession.signIn("9000000001")
        val gallery = follow<EdGalleryActivity>(open("edition://restaurant/101"), "View photos")
        // The photos tab opens on its first photo, full-screen, with its label.
        waitFor(50) { texts(gallery.window.decorView).takeIf { "Added 2 days ago" in it } }
        // Its picture loads: the stand-in's placeholder for the data's image URL.
        waitFor(50) { (gallery.findViewById<ImageView>(R.id.photo_image_view)?.drawable as? BitmapDrawable)?.bitmap }
    }

    @Test
    fun panoramaOpensFromThePage() {
        StandInSession.signIn("9000000001")
        val view360 = follow<Dining360Activity>(open("edition://restaurant/101"), "Look around")
        waitFor(50) { texts(view360.window.decorView).takeIf { it.containsAll(listOf("Saffron Courtyard in 360°", "Courtyard", "Rooftop")) } }
    }

    @Test
    fun panoramaShowsWithItsLoaderEachTime() {
        StandInSession.signIn("9000000001")
        // The view is opened twice, so the loader must also appear on the second visit, not only
        // on the first.
        for (time in 1..2) {
            val view360 = follow<Dining360Activity>(open("edition://restaurant/101"), "Look around")
            // The loader's animation is read from the app's assets; an unreadable one ended the app.
            val loader = view360.findViewById<LottieAnimationView>(R.id.loader_lottie)
            // A loaded composition together with VISIBLE means the animation asset was read and
            // the loader is on screen.
            waitFor(50) { loader.composition?.takeIf { loader.visibility == View.VISIBLE } }
            // The first space's picture reaches the panorama manager.
            waitFor(50) { view360.panoramaView?.p?.image }
        }
    }

    @Test
    fun panoramaThatFailsToLoadHidesItsLoader() {
        StandInSession.signIn("9000000001")
        // The first space's id holds a '#': its picture's URL ends there, a path the stand-in has no picture for.
        withFirstSpace("101-v1#courtyard") {
            val view360 = follow<Dining360Activity>(open("edition://restaurant/101"), "Look around")
            waitFor(50) { texts(view360.window.decorView).takeIf { it.containsAll(listOf("Courtyard", "Rooftop")) } }
            val loader = view360.findViewById<LottieAnimationView>(R.id.loader_lottie)
            // With no picture for that path, the loader must end GONE while the space names stay
            // shown.
            waitFor(50) { loader.takeIf { it.visibility == View.GONE } }
        }
    }

    @Test
    fun highlightsSeeAllOpensFromThePage() {
        StandInSession.signIn("9000000001")
        val seeAll = follow<SeeAllHelperActivity>(open("edition://restaurant/101"), "See all")
        waitFor(50) { texts(seeAll.window.decorView).takeIf { it.containsAll(listOf("Highlights", "rooftop", "live music")) } }
    }

    @Test
    fun reportAnErrorIsKept() {
        val user = StandInSession.signIn("9000000002").user!!
        val form = follow<ReportError>(open("edition://restaurant/101"), "Report an error")
        // Ticking the address box is what must make errorTypes "address incorrect" below.
        form.findViewById<ZCheckLabel<*>>(R.id.address_check).performClick()
        // The cast gives the argument the static type String?, and that type decides which setText
        // overload is called.
        form.findViewById<ZEditTextFinal>(R.id.Error_Text).setText("Moved to the next street" as String?)
        form.submitButton.performClick()
        val report = waitFor { RestaurantRoutes.reportsOf(user.id).firstOrNull() }
        assertEquals("101", report.resId)
        assertEquals("address incorrect", report.errorTypes)
        // The description must come back with a full stop added: "Moved to the next street" is
        // kept as "Moved to the next street.".
        assertEquals("Moved to the next street.", report.description)
    }

    @Test
    fun tappingACarouselPhotoKeepsTheAppRunning() {
        // The adapter is built over an empty photo list, so onPhotoClick(0) asks for a position
        // that holds no photo; the test passes if neither call throws.
        val adapter = PhotoCarouselAdapter(listOf(), 0, 101, "res_page", false, false, false, false)
        ShowPhotosListener(CarouselConfig(101), adapter, null).onPhotoClick(0)
        // The item view model gets a null constructor argument and is then given the same empty
        // adapter.
        PhotoCarouselItemViewModel(null).apply { this.adapter = adapter }.onPhotoClick(0)
    }

    @Test
    fun reviewTagWithoutTrackingOpensItsPost() {
        val tapped = mutableListOf<ReviewTag>()
        // Records each onTagTapped call; the other callbacks do nothing, so the assertion sees
        // only taps.
        val listener = object : ReviewTagsPillViewModel.ReviewTagsPillInteractionListener {
            override fun onTagTapped(reviewTag: ReviewTag) { tapped += reviewTag }
            override fun onTagTracked(reviewTag: ReviewTag) = Unit
            override fun onDeeplinkOpen(deeplink: String?) = Unit
            override fun onDismiss() = Unit
            override fun onTrackingEvent(trackingData: UiTrackingData?) = Unit
        }
        // The tag has a post key but no tracking data, and one click must give exactly one
        // onTagTapped call for this tag.
        val tag = ReviewTag().apply { postKey = "p-1" }
        ReviewTagsPillViewModel(listener).interaction.onTagClicked(tag)
        assertEquals(listOf(tag), tapped)
    }

    /** Runs [block] with the stand-in reading a copy of its data where restaurant 101's first 360° space has [id]. */
    private fun <T> withFirstSpace(id: String, block: () -> T): T = StandInSession.withEditedData(
        "dining/restaurants.json",
        { json -> json.getAsJsonObject("restaurants").getAsJsonObject("101").getAsJsonArray("panorama")[0].asJsonObject.addProperty("id", id) },
        block,
    )

    /**
     * Drains the deeplink activity's started intents until the restaurant page's appears, then
     * builds EdResPageActivity from that intent.
     */
    private fun open(link: String): EdResPageActivity {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        view.setClassName(target.packageName, target.name)
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, view).setup().get()
        // Started together: home under the restaurant page.
        val routed = waitFor { generateSequence { shadowOf(deeplink).nextStartedActivity }.firstOrNull { it.component?.className == EdResPageActivity::class.java.name } }
        return Robolectric.buildActivity(EdResPageActivity::class.java, routed).setup().get()
    }

    /** Scrolls the page's list to the row whose button reads [button], taps it and starts the screen it opens. */
    private inline fun <reified T : Activity> follow(page: EdResPageActivity, button: String): T {
        // The page's list is the first DTVideoRecyclerView found with at least one item, so this
        // also waits for the data to arrive.
        val list = waitFor(50) { find(page.window.decorView) { it is DTVideoRecyclerView && (it as RecyclerView).adapter!!.itemCount > 0 } as RecyclerView? }
        val tap = waitFor(50) {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                // Measuring and laying out at the list's current size after each scroll binds the
                // rows brought into view before the search runs; otherwise only rows bound earlier
                // could match.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                list.layout(list.left, list.top, list.right, list.bottom)
                // Only a shown TextView whose text equals the button label exactly can match; the
                // first position where one appears wins.
                find(list) { (it as? TextView)?.text?.toString() == button && it.isShown }
            }
        }
        tap.performClick()
        // Started intents are read from the application's shadow, and any whose class is not T are
        // skipped.
        val next = waitFor { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name } }
        return Robolectric.buildActivity(T::class.java, next).setup().get()
    }

    /**
     * Searches depth-first in preorder: the view itself is tested before its children, and the
     * first match is returned.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * Gathers the texts of shown TextViews in layout order; hidden views are left out, so the
     * waits pass only on what is on screen.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
