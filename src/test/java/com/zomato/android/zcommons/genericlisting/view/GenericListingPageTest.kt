package com.zomato.android.zcommons.genericlisting.view

import android.view.View
import com.application.zomato.gooutandroid.OutsideLink
import com.application.zomato.gooutandroid.OutsideLink.textView
import com.application.zomato.gooutandroid.StandInSession
import com.jalmevel.dining.stories.EdStoriesActivity
import com.jalmevel.dining.stories.type.EdStoryFragmentType4
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The commons listing page: a story's link icon (edition://vibe) carries an open_generic_listing_page action,
 * which opens GenericListingActivity on the stand-in's v2/generic-listing-page (stubs/standin-data/listings).
 */
@RunWith(RobolectricTestRunner::class)
class GenericListingPageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            StandInSession.start()
        }
    }

    // A shown story's progress bar runs and restarts as long as the story is open (once its picture has loaded):
    // frames run as the tests move the clock, not at every idle, which would never end.
    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun aStoryLinkOpensItsListingPage() {
        val page = listingFromStory("9810000043", 0)
        waitFor { textView(page, "Open-air jazz night") }
        waitFor { textView(page, "Sun, 11 AM · Olive Terrace") }
    }

    @Test
    fun aListingTheStandInLacksShowsTheErrorState() {
        // The third story links to a listing page the stand-in has no data for.
        val page = listingFromStory("9810000044", 2)
        waitFor { textView(page, page.context.getString(com.application.zomato.district.R.string.error_try_again)) }
        assertNull(textView(page, "Open-air jazz night"))
    }

    /**
     * Signs in as [phone] (a user of its own: stories seen by one test don't move another's start), opens the
     * stories, moves to story [index] and taps its link icon; the listing page's window.
     */
    private fun listingFromStory(phone: String, index: Int): View {
        StandInSession.signIn(phone)
        val storiesScreen = Robolectric.buildActivity(EdStoriesActivity::class.java, OutsideLink.open("edition://vibe")).setup()
        val stories = storiesScreen.get()
        waitFor { stories.getStoryCount().takeIf { it > index } }
        stories.getStoriesFragment()!!.storiesBinding.viewPager.currentItem = index
        val story = waitFor {
            stories.getStoriesFragment()!!.childFragmentManager.fragments.filterIsInstance<EdStoryFragmentType4>()
                .firstOrNull { it.isResumed && it.storyData?.id == stories.getStoryData(index)?.id }
        }
        story.storyBinding.rightIcon2.performClick()
        val started = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The listing covers the stories, which Android pauses: the story's progress bar stops.
        storiesScreen.pause().stop()
        return Robolectric.buildActivity(GenericListingActivity::class.java, started).setup().get().window.decorView
    }

    private fun <T : Any> waitFor(value: () -> T?): T = StandInSession.waitFor(50, value)
}
