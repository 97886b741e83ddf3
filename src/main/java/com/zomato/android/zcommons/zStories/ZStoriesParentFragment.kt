/*
 * Runs one page of the stories pager. onViewCreated takes the collection from the VIBES_LIST or
 * PIGGYBACK_DATA arguments, or asks ZStoriesViewModel to fetch it, and handleResource sends a
 * fetched answer down the same bindStories path. bindStories builds one ZStoryTypePiggybackData
 * for the whole collection, gives it to the host activity and starts at the remembered or active
 * index. showStoryAt then swaps in a child fragment that holds a copy of that data with just one
 * story. The child and the activity call back through the two interfaces to step, pause, mute and
 * track. The companion map remembers the last index shown for each collection id.
 */
package com.zomato.android.zcommons.zStories

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.zStories.data.SwipeUpContainerData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.android.zcommons.zStories.data.ZVibesList
import com.zomato.android.zcommons.zStories.db.StoryEntity
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

/**
 * One page of the stories pager: one collection whose stories play one after another in a child
 * fragment chosen by the story's type. The collection comes from the page's arguments, or is
 * fetched when the page was opened with only an id and a post body.
 */
class ZStoriesParentFragment : Fragment(), ZStoriesActivityCommunicator, ZStoryViewCallbacks {

    companion object {
        const val TAG = "ZStoriesParentFragment"
        const val VIBES_LIST = "vibes_list"
        const val PIGGYBACK_DATA = "lockdown_piggy_back_data"
        private const val NETWORK_TAG = "ZStoriesParentFragment"

        // The last story reached per collection, kept while the app runs.
        private val savedStories = HashMap<String, StoryEntity>()
    }

    /**
     * Null until onViewCreated, so a refreshStories call before then does nothing because of the
     * safe call.
     */
    var viewModel: ZStoriesViewModel? = null
    var accessibilitySettingsLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The child now in the container. Only a ZStoryFragmentType1 child is paused, resumed or
     * cancelled from here; other types only see isPaused change.
     */
    var childFragment: Fragment? = null
    /**
     * The whole collection's data, built by bindStories. While it is null, showStoryAt returns
     * before placing any child.
     */
    var piggybackData: ZStoryTypePiggybackData? = null
    var stories: List<ZStoriesNetworkData> = emptyList()
    // The setters below (ZStoriesActivityCommunicator's) keep the JVM names setX
    @set:JvmName("setStoryIndexValue")
    var storyIndex = 0
    @set:JvmName("setPausedValue")
    var isPaused = false
    @set:JvmName("setMutedValue")
    var isMuted = !VideoPreferences.autoPlayEnabled
    @set:JvmName("setAutoPlayValue")
    var isAutoPlay = true
    /**
     * Holds the last value the child reported; nothing in this class reads it back.
     */
    var progress = 0

    /**
     * Stays NO_ID until onCreateView runs, and showStoryAt refuses to place a child until then.
     */
    private var containerId = View.NO_ID
    /**
     * Read from the arguments in onViewCreated. It supplies the fallback parent id, the fallback
     * start index and the fetch parameters.
     */
    private var piggybackEntry: ZStoryPiggybackData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because the Activity Result API needs registration before the
        // fragment is started. The result goes to ZStoriesAnimatorScaleCallback.
        accessibilitySettingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ZStoriesAnimatorScaleCallback(requireContext(), this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        // A generated id keeps each page's container id apart from the ids of other pages in the
        // same pager.
        containerId = View.generateViewId()
        root.id = containerId
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each page fetches and observes on its own.
        viewModel = ViewModelProvider(this)[ZStoriesViewModel::class.java]
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel?.resourceLiveData?.observe(viewLifecycleOwner, Observer { handleResource(it) })

        val vibes = arguments?.getSerializable(VIBES_LIST) as? ZVibesList
        piggybackEntry = arguments?.getSerializable(PIGGYBACK_DATA) as? ZStoryPiggybackData
        // A vibes list wins over the piggyback entry's stories, which win over a fetch. With vibes
        // there is no collection, so the parent id falls back to the piggyback entry's storyId.
        when {
            vibes != null -> bindStories(null, vibes.vibesList)
            piggybackEntry?.lockDownStoryData != null -> bindStories(piggybackEntry?.lockDownStoryData, piggybackEntry?.lockDownStoryData?.stories)
            else -> refreshStories()
        }
    }

    /** A fetched page shows its first collection; an error closes nothing, the page just stays empty. */
    fun handleResource(resource: Resource<ZStoriesResponseData>) {
        // Loading and error states both return here and leave the current page as it is.
        if (resource.status != Resource.Status.SUCCESS) return
        // Only the first collection is used; an empty or missing list also shows nothing.
        val collection = resource.data?.storyCollections?.firstOrNull() ?: return
        bindStories(collection, collection.stories, resource.data)
    }

    private fun bindStories(
        collection: ZStoriesCollectionData?,
        list: List<ZStoriesNetworkData>?,
        response: ZStoriesResponseData? = null
    ) {
        stories = list.orEmpty()
        // The id comes from the collection, then the piggyback storyId, then an empty string.
        // showStoryAt stores no index for an empty id.
        val parentId = collection?.id ?: piggybackEntry?.storyId ?: ""
        piggybackData = ZStoryTypePiggybackData(
            parentStoryId = parentId,
            stories = stories,
            disableAutoDismiss = collection?.disableAutoDismiss ?: false,
            progressBgColor = response?.progressBgColor,
            progressColor = response?.progressColor,
            activeIndex = collection?.activeIndex ?: piggybackEntry?.currentStoryIndex ?: 0,
            trackingDataProvider = collection,
            shouldShowAnimationSettings = response?.shouldShowAnimationSettings,
            topContainer = collection?.topContainer ?: response?.topContainer,
            shouldUseCommonStory = collection?.shouldUseCommonStory,
            audioControlSettings = response?.audioControlSettings
        )
        (activity as? ZStoriesActivity)?.piggybackData = piggybackData
        // A remembered index beats activeIndex. For example, if story 3 of this collection was
        // reached earlier and activeIndex is 0, the page reopens at 3.
        val saved = savedStories[parentId]?.lastSeenIndex
        showStoryAt(saved ?: piggybackData?.activeIndex ?: 0)
    }

    private fun showStoryAt(index: Int) {
        // Skipped when there are no stories, when the fragment is detached, or before the view
        // exists.
        if (stories.isEmpty() || !isAdded || containerId == View.NO_ID) return
        // Clamps into the list. With 4 stories, 7 becomes 3 and -1 becomes 0.
        storyIndex = index.coerceIn(0, stories.size - 1)
        val story = stories[storyIndex]
        // The child sees a one-story list with activeIndex 0. The position within the collection
        // lives only in storyIndex here.
        val data = piggybackData?.copy(stories = listOf(story), activeIndex = 0) ?: return
        // The child type follows the class of storyPageData. Any other class, or null, gets the
        // timed Type1 page.
        val fragment = when (story.storyPageData) {
            is ZStoryType2Data -> ZStoryFragmentType2().apply {
                arguments = Bundle().apply {
                    putSerializable("zstory_type_2_data", data)
                    putBoolean("should_start_timer", true)
                    putBoolean("is_from_common_story_fragment", false)
                }
            }
            is ZStoryType3Data -> ZStoryFragmentType3().apply {
                arguments = Bundle().apply {
                    putSerializable("zstory_type_3_data", data)
                    // Of all the types, only Type3 also receives the story's position within the
                    // collection.
                    putInt("position", storyIndex)
                }
            }
            is ZStoryType4Data -> ZStoryFragmentType4().apply {
                // Type4 gets a ZVibesList holding just this story instead of the piggyback copy.
                arguments = Bundle().apply { putSerializable("z_story_type_4_data", ZVibesList(listOf(story))) }
            }
            is ZStoryType5Data -> ZStoryFragmentType5().apply {
                arguments = Bundle().apply { putSerializable("zstory_type_data", data) }
            }
            is ZStoryType6Data -> ZStoryFragmentType6().apply {
                arguments = Bundle().apply { putSerializable("zstory_type_data", data) }
            }
            else -> ZStoryFragmentType1().apply {
                arguments = Bundle().apply { putSerializable(ZStoryFragmentType1.STORY_DATA, data) }
            }
        }
        childFragment = fragment
        // replace removes the previous child. commitAllowingStateLoss lets the step run even after
        // state is saved, at the cost that the change can be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment, TAG + storyIndex)
            .commitAllowingStateLoss()
        val parentId = piggybackData?.parentStoryId
        // The index is recorded each time a story is shown, so bindStories can reopen at it later.
        if (!parentId.isNullOrEmpty()) savedStories[parentId] = StoryEntity(parentId, storyIndex)
    }

    /** A tap on the page toggles between paused and playing. */
    fun handleClick() {
        if (isPaused) resumeStory() else setPaused(true)
    }

    fun updateMuteState(isMuted: Boolean) = setMuted(isMuted)

    // ZStoriesActivityCommunicator

    override fun loadStoryData(storyId: Long?, resetClickCount: Boolean?, trackingData: UiTrackingData?) {
        // storyId and resetClickCount are not used. It tracks a tap and then refetches the
        // collection.
        UIKitDataTrackerProviderImpl.trackByType(trackingData, "tap", null)
        refreshStories()
    }

    /**
     * Null counts as false, so a null argument resumes the story.
     */
    override fun setPaused(set: Boolean?) = setPaused(set == true)

    override fun showNextStory() {
        // With 5 stories at index 4, 4 + 1 < 5 fails, so control moves on to the pager.
        if (storyIndex + 1 < stories.size) {
            showStoryAt(storyIndex + 1)
            return
        }
        // The last story of this collection: move the screen's pager on, or close at its end.
        val host = activity as? ZStoriesActivity
        val pager = host?.viewPager
        val count = pager?.adapter?.itemCount ?: 0
        // Moves the pager to the next page when there is one. On the last page it closes the
        // screen unless disableAutoDismiss is true, in which case the last story just stays up.
        if (pager != null && pager.currentItem + 1 < count) {
            pager.currentItem = pager.currentItem + 1
        } else if (piggybackData?.disableAutoDismiss != true) {
            finishStories()
        }
    }

    override fun updateProgress(progress: Int) {
        this.progress = progress
    }

    override fun finishStories() {
        // onDismiss runs first, so the bar is cancelled and page_dismiss is tracked. finish is
        // skipped when the activity is already finishing or destroyed.
        onDismiss()
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()
    }

    override fun trackView(trackingData: BaseTrackingData?) =
        UIKitDataTrackerProviderImpl.trackByType(trackingData, "impression", null)

    override fun trackAction(trackingData: BaseTrackingData?, eventId: String?) =
        UIKitDataTrackerProviderImpl.trackByType(trackingData, eventId ?: "tap", null)

    override fun trackEvent(trackingData: BaseTrackingData?) =
        UIKitDataTrackerProviderImpl.trackByType(trackingData, "tap", null)

    override fun setCurrentPage(page: Int) = showStoryAt(page)

    override fun getCurrentPage(): Int = storyIndex

    override fun refreshStories() {
        val entry = piggybackEntry
        // postBackParams wins over the click's post body. With no piggyback entry, every parameter
        // is null.
        viewModel?.fetchStories(
            NETWORK_TAG,
            entry?.postBackParams ?: entry?.openStoryActionData?.postBody,
            entry?.deeplinkParamsMap,
            entry?.apiCallActionData
        )
    }

    override fun resumeStory() = setPaused(false)

    // ZStoryViewCallbacks

    override fun setPaused(paused: Boolean) {
        isPaused = paused
        // Setting isManuallyPaused keeps the child's finger-lift handling and its onResume from
        // restarting the bar while the page is paused here.
        val child = childFragment as? ZStoryFragmentType1 ?: return
        child.isManuallyPaused = paused
        if (paused) child.progressAnimator?.pause() else child.progressAnimator?.resume()
    }

    override suspend fun saveStoryIndex(index: Int, storyId: String) {
        // Stored only in the in-process map, even though the method is suspend.
        savedStories[storyId] = StoryEntity(storyId, index)
    }

    override suspend fun loadStoryEntity(storyId: String): StoryEntity? = savedStories[storyId]

    override fun getCurrentStoryId(): String? = piggybackData?.parentStoryId

    override suspend fun fetchStoryFromServer(storyId: String): Any? {
        // Starts a refetch and always returns null; the answer arrives later through
        // handleResource.
        refreshStories()
        return null
    }

    override fun setMuted(muted: Boolean) {
        isMuted = muted
    }

    override fun onStoryStarted() {
        isPaused = false
    }

    override fun trackEvent(trackingData: BaseTrackingData?, trackType: String?) =
        UIKitDataTrackerProviderImpl.trackByType(trackingData, trackType ?: "tap", null)

    override fun clearStories() {
        // Forgets the remembered index, so the next bind starts at activeIndex.
        piggybackData?.parentStoryId?.let { savedStories.remove(it) }
    }

    override fun setStoryIndex(index: Int) {
        storyIndex = index
    }

    /**
     * Returns null rather than 0 when the page has no stories.
     */
    override fun getStoryIndex(): Int? = if (stories.isEmpty()) null else storyIndex

    override fun setAutoPlay(autoPlay: Boolean) {
        isAutoPlay = autoPlay
    }

    override fun getParentStoryId(): String? = piggybackData?.parentStoryId

    override fun onStoryReady() {
        // Playback resumes only if the page was not paused by a tap or a swipe.
        if (!isPaused) resumeStory()
    }

    override fun onSwipeUpProgress(data: SwipeUpContainerData, verticalOffset: Int, horizontalOffset: Float) {
        // Hold the story while the swipe-up sheet is being pulled.
        setPaused(verticalOffset != 0)
    }

    override fun onPageSelected(position: Int) = showStoryAt(position)

    override fun onDismiss() {
        (childFragment as? ZStoryFragmentType1)?.progressAnimator?.cancel()
        // The collection doubles as the tracking data when it is a BaseTrackingData.
        trackEvent(piggybackData?.trackingDataProvider as? BaseTrackingData, "page_dismiss")
    }

    override val position: Int?
        get() = (activity as? ZStoriesActivity)?.viewPager?.currentItem

    override fun getCurrentIndex(): Int = storyIndex

    override fun onNext() = showNextStory()

    /**
     * At the first story the index stays 0, and showStoryAt places a fresh child, which restarts
     * that story.
     */
    override fun onPrevious() = showStoryAt((storyIndex - 1).coerceAtLeast(0))

    override fun onStoryExit() = finishStories()

    /**
     * Stories exhausted by the timer and by any other cause both take the same step forward.
     */
    override fun onStoriesExhausted(byTimer: Boolean) = showNextStory()
}
