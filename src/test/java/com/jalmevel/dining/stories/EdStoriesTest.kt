package com.jalmevel.dining.stories

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.OutsideLink
import com.application.zomato.gooutandroid.OutsideLink.textView
import com.application.zomato.gooutandroid.StandInSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Stories (edition://vibe): EdStoriesActivity pages through the stand-in's stories (stubs/standin-data/stories),
 * a full-URL endpoint on the stories host that follows server.url.
 */
@RunWith(RobolectricTestRunner::class)
class EdStoriesTest {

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
    fun storiesArePagedAndTheSeenOnesSkippedNextTime() {
        StandInSession.signIn("9810000041")
        val first = open("edition://vibe")
        waitFor { textView(first.window.decorView, "5 new stories") }
        // Two stories a page; the first story asks for the second page at once, which pages past none.
        waitFor { first.getStoryCount().takeIf { it == 4 } }
        leave(first)

        // Only the first was looked at: the next visit starts at it again; paging on to the second asks for more.
        val again = open("edition://vibe")
        waitFor { textView(again.window.decorView, "5 new stories") }
        assertEquals("st_jazz", waitFor { again.getStoryData(0)?.id })
        waitFor { again.getStoryCount().takeIf { it == 4 } }
        again.goToNextStory()
        waitFor { again.getStoryCount().takeIf { it == 5 } }
        leave(again)

        // The first story was paged past; the visit after starts at the second.
        val third = open("edition://vibe")
        waitFor { textView(third.window.decorView, "4 new stories") }
        assertEquals("st_standup", waitFor { third.getStoryData(0)?.id })
        leave(third)
    }

    @Test
    fun anUnknownCollectionShowsTheRetryState() {
        StandInSession.signIn("9810000042")
        val stories = open("edition://vibe?collection=nope")
        waitFor { textView(stories.window.decorView, stories.getString(R.string.something_went_wrong_generic)) }
        assertEquals(0, stories.getStoryCount())
    }

    private val opened = HashMap<EdStoriesActivity, ActivityController<EdStoriesActivity>>()

    private fun open(link: String): EdStoriesActivity =
        Robolectric.buildActivity(EdStoriesActivity::class.java, OutsideLink.open(link)).setup().also { opened[it.get()] = it }.get()

    // Closes a story screen as leaving it does: its story's progress bar stops, so no frames keep running after it.
    private fun leave(stories: EdStoriesActivity) {
        stories.finish()
        opened.getValue(stories).pause().stop().destroy()
    }

    private fun <T : Any> waitFor(value: () -> T?): T = StandInSession.waitFor(50, value)
}
