package com.zomato.android.zcommons.zStories

import android.os.Bundle
import android.os.Looper
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.zStories.data.ParallaxImageData
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.android.zcommons.zStories.data.ZStoryType8Data
import com.zomato.ui.atomiclib.snippets.ZParallaxImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZStoryParallaxTest {

    // A type 6 or type 8 story page in the paged stories host: once its layer has settled, the layer eases
    // from its enlarged scale back to its own size over the story's duration.
    @Test
    fun type6LayerMovesOverTheStory() {
        val story = ZStoryType6Data(id = "s1", parallaxImage = listOf(ParallaxImageData()), duration = 2)
        val page = hostedPages(story).single() as ZStoryFragmentType6
        ZStoryFragmentType6.showContent(page)
        assertLayerMoves(page.imageContainer!!.findViewById(R.id.image)!!)
    }

    @Test
    fun type8LayerMovesOverTheStory() {
        val story = ZStoryType8Data(id = "s1", parallaxImage = listOf(ParallaxImageData()), duration = 2)
        val page = hostedPages(story).single() as ZStoryFragmentType8
        ZStoryFragmentType8.showContent(page)
        // The host's page callback starts only StoryPage pages, so this page's start is called here.
        page.onStoriesLoaded()
        assertLayerMoves(page.imageContainer!!.findViewById(R.id.image)!!)
    }

    private fun assertLayerMoves(layer: ZParallaxImageView) {
        assertTrue(layer.scaleX > 1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1f, layer.scaleX, 0.001f)
    }

    private fun hostedPages(story: Any): List<Any> {
        val piggyback = ZStoryTypePiggybackData("p1", listOf(ZStoriesNetworkData(storyPageData = story)), shouldShowAnimationSettings = null)
        val host = ZStoryParentFragmentWithViewPager().apply {
            arguments = Bundle().apply { putSerializable("lockdown_piggy_back_data", piggyback) }
        }
        // The pages take the commons kit tag of the screen they are on.
        val screen = Robolectric.buildActivity(BaseAppCompactActivity::class.java).apply { get().commonsKitTag = "stories" }
        val activity = screen.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host.pages
    }
}
