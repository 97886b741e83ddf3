/*
 * Hosts a single stories fragment, reads the start model from the intent extras and hands it to
 * that fragment as arguments. Fragment callbacks through StoriesCommunicator then move the
 * fragment's pager and drive its swipe-up container. Every callback finds the fragment again by
 * tag through the fragment manager instead of keeping a reference. initModel must be set before
 * the lazy fragment is first read, and onCreate keeps that order.
 */
package com.jalmevel.dining.stories

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.jalmevel.dining.stories.communicator.StoriesCommunicator
import com.jalmevel.dining.stories.model.EdStoryInitModel
import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

class EdStoriesActivity : BaseActivity(), StoriesCommunicator {

    var initModel: EdStoryInitModel? = null
    /**
     * Built on first access, which happens in onCreate after initModel is assigned. An earlier
     * access would store null in the fragment's arguments for good.
     */
    val fragment by lazy {
        EdStoriesFragment().apply {
            // The activity's model: inside apply, a bare initModel is the fragment's own (still null).
            arguments = Bundle().apply { putSerializable("init_model", this@EdStoriesActivity.initModel) }
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Null when the extras are missing or hold a value of another type.
        initModel = intent.extras?.getSerializable("init_model") as? EdStoryInitModel
        setContentView(R.layout.ed_stories_activity)
        // getStoriesFragment later finds the fragment by the same TAG.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, this.fragment, EdStoriesFragment.TAG)
            .commit()
    }

    /**
     * Returns null until the fragment is found under the tag, so callers use safe calls.
     */
    fun getStoriesFragment(): EdStoriesFragment? {
        return supportFragmentManager.findFragmentByTag(EdStoriesFragment.TAG) as? EdStoriesFragment
    }

    override fun getStoryCount(): Int {
        // Reports 0 when the fragment is not found.
        return getStoriesFragment()?.storiesList?.size ?: 0
    }

    fun goToNextStory() {
        // Skips the pager when the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        getStoriesFragment()?.let { fragment ->
            fragment.storiesBinding.viewPager.setCurrentItem(fragment.storiesBinding.viewPager.currentItem + 1, true)
        }
    }

    override fun onAutoScrollComplete() = goToNextStory()

    /**
     * Null, not false, when the fragment is not found, so callers can tell an unknown answer from
     * "not last".
     */
    fun isLastStory(): Boolean? {
        return getStoriesFragment()?.let { fragment ->
            fragment.getViewModel().currentPosition == fragment.storiesList.size - 1
        }
    }

    override fun onSwipeUpProgress(swipeUpContainerData: SwipeUpContainerData, displacement: Int, fraction: Float) {
        if (isFinishing || isDestroyed) return
        getStoriesFragment()?.let { fragment ->
            val abs = (fraction * 1000).toInt()
            // Cleared on every progress event, so the fragment treats each new drag as not yet
            // handled.
            fragment.swipeUpHandled = false
            fragment.storiesBinding.swipeUpContainer.visibility = View.VISIBLE
            val icon = swipeUpContainerData.icon
            if (icon != null) {
                fragment.storiesBinding.swipeUpIcon.visibility = View.VISIBLE
                ViewUtils.setIconData(fragment.storiesBinding.swipeUpIcon, icon)
                fragment.storiesBinding.swipeUpIcon.gravity = Gravity.CENTER
            } else {
                fragment.storiesBinding.swipeUpIcon.visibility = View.GONE
            }
            val titleData = swipeUpContainerData.titleData
            if (titleData != null) {
                fragment.storiesBinding.swipeUpTitle.visibility = View.VISIBLE
                StaticTextViewUtils.setTextData(fragment.storiesBinding.swipeUpTitle, ZTextData.Companion.build(
                    14, titleData, defaultColor = com.application.zomato.district.R.color.sushi_white))
            } else {
                fragment.storiesBinding.swipeUpTitle.visibility = View.GONE
            }
            // The displacement is doubled before animating; for example, 40 px becomes 80.
            fragment.animateViews(fragment.storiesBinding.viewPager, fragment.storiesBinding.swipeUpContainer, abs.toLong(), -300f, (displacement * 2), 200f)
        }
    }

    override fun getStoryData(pageNum: Int): ZStoryType4Data? {
        // Uses only the first story of page pageNum and yields null when the fragment is not found
        // or that story's data is not ZStoryType4Data.
        return CollectionHelper.getItemOrNull(0, getStoriesFragment()?.storiesList?.get(pageNum)?.stories)?.storyPageData as? ZStoryType4Data
    }

    // Swiping up always closes the story screen; no story keeps the user in.
    override fun isSwipeUpAllowed(): Boolean? = true

    // The swipe-up hint goes away once the user lets it go.
    override fun onSwipeUpDismissed() {
        if (isFinishing || isDestroyed) return
        // Only hides the container. swipeUpHandled is left as the last progress event set it.
        getStoriesFragment()?.storiesBinding?.swipeUpContainer?.visibility = View.GONE
    }
}
