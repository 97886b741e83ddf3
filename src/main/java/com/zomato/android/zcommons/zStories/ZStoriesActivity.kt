/*
 * The pager reads its pages from storyCollections through the ZStoryPiggybackProvider overrides at
 * the bottom. onCreate builds the views in code, reads the wrapper and index from the intent, and
 * either fills the pager straight away or starts a fetch through ZStoriesViewModel, whose results
 * go to ZStoriesVibesObserver. fetchStories records the kind of fetch in state, then sends anchors
 * and parameters taken from the open-story entry. onPageChanged rebinds the top title and, when no
 * fetch is in flight, asks for the next or previous page.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.android.zcommons.zStories.data.ZVibesList
import com.zomato.android.zcommons.zStories.data.ZVibesTopContainer
import java.io.Serializable

/**
 * The full-screen stories pager: one page per story collection, swiped vertically. It opens with the
 * collections its caller already has (the piggyback wrapper) or fetches them, and pages further in
 * either direction while the server says there is more.
 */
class ZStoriesActivity : AppCompatActivity(), ZStoryPiggybackProvider {

    /**
     * fetchStories sets this before each request. INITIAL marks a screen shown from the caller's
     * data with no fetch.
     */
    enum class State { INITIAL, FRESH_LOAD, LOADING_PREVIOUS, LOADING_MORE }

    companion object {
        const val PIGGYBACK_WRAPPER = "z_stories_piggyback_wrapper"
        const val SOURCE = "source"
        private const val NETWORK_TAG = "ZStoriesActivity"

        // Pages left before the end at which the next page is asked for.
        private const val LOAD_MORE_THRESHOLD = 2

        /**
         * start launches without checks, while performActionForIntent returns silently for a null,
         * finishing or destroyed activity.
         */
        fun start(activity: Activity, data: ZStoriesPiggybackWrapper, source: String?) =
            launch(activity, data, source)

        fun performActionForIntent(activity: Activity?, data: ZStoriesPiggybackWrapper, source: String?) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            launch(activity, data, source)
        }

        fun launch(context: Context, piggyBackWrapperData: ZStoriesPiggybackWrapper, notifyParent: String?) {
            val intent = Intent(context, ZStoriesActivity::class.java).apply {
                // The cast throws if the wrapper is not Serializable, and onCreate reads it back
                // with getSerializableExtra under the same key.
                putExtra(PIGGYBACK_WRAPPER, piggyBackWrapperData as Serializable)
                putExtra(SOURCE, notifyParent)
                // Starting an activity from a context that is not an activity needs a new task.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    var state: State = State.INITIAL
    var piggybackWrapper: ZStoriesPiggybackWrapper? = null
    var source: String? = null
    /**
     * The JVM getter is renamed so it does not clash with the getCurrentIndex() override below,
     * which returns this same field.
     */
    @get:JvmName("currentIndexValue") // getCurrentIndex() is ZStoryPiggybackProvider's
    var currentIndex: Int = 0

    /**
     * This is the single list the pager's pages come from, and collections exposes the same list
     * read-only, not a copy.
     */
    val storyCollections: ArrayList<ZStoriesCollectionData> = ArrayList()
    val collections: List<ZStoriesCollectionData>
        get() = storyCollections

    /**
     * These two flags gate the paging fetches in onPageChanged, and with both false no further
     * page is asked for.
     */
    var hasMore = false
    var hasPrevious = false

    var loadingView: View? = null
    var errorView: View? = null
    /**
     * The setter is renamed so it does not clash with Activity.setContentView(View) on the JVM.
     */
    @set:JvmName("setStoryContentView")
    var contentView: View? = null
    var emptyView: View? = null
    var retryButton: View? = null
    var errorTextView: TextView? = null
    var placeholderView: View? = null
    var indicatorView: View? = null
    var topContainerView: TextView? = null
    var viewPager: ViewPager2? = null
    var pagerAdapter: ZStoriesPagerAdapter? = null
    var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    // Page tracking: lastPage is the page tracked before, currentPage the one on screen.
    var isPageTrackingSkipped = false
    var currentPage = 0
    var lastPage = 0

    // The swipe hint: the pager nudges up and back until the user changes page.
    var isPageChangePending = false
    var isReversed = false
    /**
     * The animators start out empty, so onDestroy can cancel them even if no hint ever ran.
     */
    var translationAnimator: ObjectAnimator = ObjectAnimator()
    var fadeAnimator: ObjectAnimator = ObjectAnimator()

    // The tracking of the page on screen, set by that page once it has its stories.
    var piggybackData: ZStoryTypePiggybackData? = null

    var viewModel: ZStoriesViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views are built first because retryButton, loadingView and the others must exist
        // before the wiring below uses them.
        setContentView(buildContentView())
        piggybackWrapper = intent?.getSerializableExtra(PIGGYBACK_WRAPPER) as? ZStoriesPiggybackWrapper
        source = intent?.getStringExtra(SOURCE)
        currentIndex = piggybackWrapper?.currentIndex ?: 0

        // The provider scopes the view model to this activity, so it and its live data outlast a
        // configuration change.
        viewModel = ViewModelProvider(this)[ZStoriesViewModel::class.java]
        val observer = ZStoriesVibesObserver(this)
        viewModel?.resourceLiveData?.observe(this, Observer { observer(it) })

        // Retry always starts over with a fresh load, not a paging fetch.
        retryButton?.setOnClickListener { fetchStories(State.FRESH_LOAD) }

        val entries = piggybackWrapper?.vibesList.orEmpty()
        // The all() check is true on an empty list, hence isNotEmpty. For example, three entries
        // with one missing its collection go to the fetch.
        if (entries.isNotEmpty() && entries.all { it.lockDownStoryData != null }) {
            // The caller already holds every collection: show them without a fetch.
            state = State.INITIAL
            // No fetch is started on this path, so the loader is hidden and the content is shown
            // here.
            loadingView?.visibility = View.GONE
            contentView?.visibility = View.VISIBLE
            updateViews()
            showInitialStory()
        } else {
            fetchStories(State.FRESH_LOAD)
        }
    }

    /**
     * Later children draw on top. The loader and error layer sit over the content, and the
     * placeholder sits over the pager, text and indicator until updateViews hides it. The pager
     * starts GONE and the loader starts visible.
     */
    private fun buildContentView(): View {
        val root = FrameLayout(this).apply {
            setBackgroundColor(android.graphics.Color.BLACK)
        }
        val content = FrameLayout(this)
        val pager = ViewPager2(this).apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            visibility = View.GONE
        }
        content.addView(pager, FrameLayout.LayoutParams(MATCH, MATCH))
        val topText = TextView(this).apply {
            setTextColor(android.graphics.Color.WHITE)
            visibility = View.GONE
        }
        content.addView(topText, FrameLayout.LayoutParams(MATCH, WRAP, Gravity.TOP))
        val indicator = LinearLayout(this).apply { visibility = View.GONE }
        content.addView(indicator, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        val placeholder = View(this)
        content.addView(placeholder, FrameLayout.LayoutParams(MATCH, MATCH))
        val close = ImageView(this).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener {
                // The page on screen hears of the dismissal before the screen finishes, as it does
                // on back.
                currentStoryCallbacks()?.onDismiss()
                finish()
            }
        }
        content.addView(close, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.TOP or Gravity.END))
        root.addView(content, FrameLayout.LayoutParams(MATCH, MATCH))

        val loader = ProgressBar(this)
        root.addView(loader, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))

        val error = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        val errorText = TextView(this).apply {
            setTextColor(android.graphics.Color.WHITE)
            gravity = Gravity.CENTER
        }
        error.addView(errorText)
        val retry = ImageView(this).apply {
            setImageResource(android.R.drawable.ic_popup_sync)
        }
        error.addView(retry)
        val empty = View(this).apply { visibility = View.GONE }
        error.addView(empty)
        root.addView(error, FrameLayout.LayoutParams(MATCH, MATCH))

        // Other methods reach these views only through the fields set here.
        contentView = content
        viewPager = pager
        topContainerView = topText
        indicatorView = indicator
        placeholderView = placeholder
        loadingView = loader
        errorView = error
        errorTextView = errorText
        retryButton = retry
        emptyView = empty
        return root
    }

    /**
     * Fetches the page the screen opens on (FRESH_LOAD) or the one before or after the loaded
     * collections; the open-story entry's post body and deeplink params say which stories.
     */
    fun fetchStories(newState: State) {
        state = newState
        // The entry falls back to the wrapper's starting entry. For example, with one entry in the
        // wrapper and the user on page 5, getOrNull(5) is null, so entry 0 is used.
        val entry = piggybackWrapper?.vibesList?.getOrNull(currentIndex)
            ?: piggybackWrapper?.vibesList?.getOrNull(piggybackWrapper?.currentIndex ?: 0)
        val metaData = HashMap<String, Any>().apply {
            entry?.deeplinkParamsMap?.let { putAll(it) }
            // story_id is sent only when it is non-empty.
            entry?.storyId?.takeIf { it.isNotEmpty() }?.let { put("story_id", it) }
            when (newState) {
                // Paging anchors on the ids at either end of what is loaded, and FRESH_LOAD sends
                // neither.
                State.LOADING_MORE -> storyCollections.lastOrNull()?.id?.let { put("last_collection_id", it) }
                State.LOADING_PREVIOUS -> storyCollections.firstOrNull()?.id?.let { put("first_collection_id", it) }
                else -> {}
            }
        }
        viewModel?.fetchStories(
            NETWORK_TAG,
            entry?.postBackParams ?: entry?.openStoryActionData?.postBody,
            metaData,
            entry?.apiCallActionData
        )
    }

    /** Fills the pager from the collections the caller gave. */
    fun updateViews() {
        // The list is filled only when empty, so repeated calls do not duplicate pages, and
        // entries without a collection are skipped.
        if (storyCollections.isEmpty()) {
            piggybackWrapper?.vibesList?.mapNotNull { it.lockDownStoryData }?.let { storyCollections.addAll(it) }
        }
        // A new adapter is made each call, reading storyCollections through this activity as the
        // provider.
        pagerAdapter = ZStoriesPagerAdapter(this, this)
        viewPager?.apply {
            setPageTransformer(null)
            offscreenPageLimit = 1
            adapter = pagerAdapter
            registerOnPageChangeCallback(ZStoriesPageCallback(this@ZStoriesActivity))
            orientation = ViewPager2.ORIENTATION_VERTICAL
            visibility = View.VISIBLE
        }
        placeholderView?.visibility = View.GONE
        bindTopContainer(storyCollections.getOrNull(currentIndex)?.topContainer)
    }

    fun showInitialStory() = showStory(piggybackWrapper?.currentIndex ?: 0)

    fun showStory(index: Int) {
        val count = getStoryCount()
        // With no collections there is no page to show.
        if (count == 0) return
        // For example, with 4 collections index 7 becomes 3 and index -1 becomes 0.
        val target = index.coerceIn(0, count - 1)
        // A programmatic jump is not a user swipe, so it is not tracked.
        isPageTrackingSkipped = true
        viewPager?.setCurrentItem(target, false)
        isPageTrackingSkipped = false
        // Both are set to the target, so the next swipe is compared against the page jumped to.
        currentPage = target
        lastPage = target
    }

    fun bindTopContainer(topContainer: ZVibesTopContainer?) {
        val title = topContainer?.titleData?.text
        topContainerView?.text = title
        // A null or empty title hides the bar, so a stale title never stays on screen.
        topContainerView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Asks for the next or previous page when the user nears either end of what is loaded. */
    fun onPageChanged(position: Int) {
        currentIndex = position
        bindTopContainer(storyCollections.getOrNull(position)?.topContainer)
        // Only one fetch runs at a time, and while one is loading, page changes just move the
        // index and title.
        if (viewModel?.resourceLiveData?.value?.status == com.zomato.commons.network.Resource.Status.LOADING) return
        // For example, with 10 collections a fetch fires at position 8 or 9, since 10 - 2 = 8.
        if (hasMore && position >= storyCollections.size - LOAD_MORE_THRESHOLD) {
            fetchStories(State.LOADING_MORE)
        } else if (hasPrevious && position == 0) {
            fetchStories(State.LOADING_PREVIOUS)
        }
    }

    /**
     * One leg of the swipe hint: the pager moves from startValue to endValue while the indicator
     * fades in; the listener chains the next leg.
     */
    fun animateLayout(pager: ViewPager2, layout: LinearLayout, duration: Long, startValue: Float, pageCount: Int, endValue: Float) {
        // With no pages there is nothing to hint at, so neither animator is touched.
        if (pageCount <= 0) return
        layout.visibility = View.VISIBLE
        // From here on, indicatorView refers to the layout passed in.
        indicatorView = layout
        translationAnimator = ObjectAnimator.ofFloat(pager, "translationY", startValue, endValue).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            // The listener receives the duration and page count it needs to start the next leg.
            addListener(ZStoriesPagerAnimationListener(this@ZStoriesActivity, pager, layout, duration, pageCount))
        }
        fadeAnimator = ObjectAnimator.ofFloat(layout, "alpha", 0f, 1f).apply {
            this.duration = duration
        }
        // Both animators start together and share the duration, so the fade ends when the move
        // does.
        translationAnimator.start()
        fadeAnimator.start()
    }

    /** The page fragment on screen; ViewPager2 tags its fragments "f" + item id. */
    fun getStoryCallbacks(): Fragment? {
        // This returns null before the pager and adapter exist, or before the fragment for that
        // item has been created.
        val position = viewPager?.currentItem ?: return null
        val itemId = pagerAdapter?.getItemId(position) ?: return null
        return supportFragmentManager.findFragmentByTag("f$itemId")
    }

    /**
     * The result is null when no page fragment is found or the fragment does not implement the
     * callbacks.
     */
    fun currentStoryCallbacks(): ZStoryViewCallbacks? = getStoryCallbacks() as? ZStoryViewCallbacks

    override fun getStoryCount(): Int = storyCollections.size

    override fun getCurrentIndex(): Int = currentIndex

    /**
     * An out-of-range index yields a ZVibesList with null stories rather than throwing.
     */
    override fun getVibesList(index: Int): ZVibesList = ZVibesList(storyCollections.getOrNull(index)?.stories)

    /**
     * The caller's own entry takes precedence, and pages beyond the wrapper's list get an entry
     * built from the index and the loaded collection.
     */
    override fun getPiggybackData(index: Int): ZStoryPiggybackData =
        piggybackWrapper?.vibesList?.getOrNull(index)
            ?: ZStoryPiggybackData(index, null, storyCollections.getOrNull(index), null)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The page is told of the dismissal before back closes the screen.
        currentStoryCallbacks()?.onDismiss()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Both legs are cancelled so no hint animation keeps running against a destroyed screen.
        translationAnimator.cancel()
        fadeAnimator.cancel()
        super.onDestroy()
    }
}

/**
 * These are file-private shorthands for the layout-param sizes used in buildContentView.
 */
private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
