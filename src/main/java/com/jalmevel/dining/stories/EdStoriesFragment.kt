/*
 * Hosts a vertically paged story viewer that fetches pages through a view model and fills the
 * pager, header and error overlay from its LiveData. The fetcher, repository and view model are
 * built lazily in a chain, and loadStories first touches them after onViewBound has read initModel
 * from the arguments, so the repository is built with that model's map. Story emissions are
 * appended or prepended to storiesList according to the view model's request type, and the adapter
 * is told the matching inserted range. animateViews runs a self-repeating bounce of the pager and
 * swipe-up hint that ends when its step count runs out or isFinishing is set.
 */
package com.jalmevel.dining.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.jalmevel.dining.databinding.DiningLayoutBinding
import com.jalmevel.dining.stories.adapter.EdStoriesPagerAdapter
import com.jalmevel.dining.stories.communicator.StoriesCommunicator
import com.jalmevel.dining.stories.fetcher.EdStoriesFetcherImpl
import com.jalmevel.dining.stories.model.EdStoryInitModel
import com.jalmevel.dining.stories.repo.EdStoriesRepoImpl
import com.jalmevel.dining.stories.service.EdStoriesService
import com.jalmevel.dining.stories.viewModel.EdStoriesViewModel
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setIconData

class EdStoriesFragment : LazyStubFragment() {

    /**
     * Only created when the repository is first built, which in turn waits for the view model.
     */
    private val fetcher = lazy { EdStoriesFetcherImpl(RetrofitHelper.createService(EdStoriesService::class.java, "DiningSdk")) }
    internal var initModel: EdStoryInitModel? = null
    /**
     * Copies initModel's map once, at first access; if initModel is still null then the map is
     * empty, and later changes to initModel never reach this repository.
     */
    private val repository = lazy { EdStoriesRepoImpl(HashMap<String, Any>(initModel?.map ?: emptyMap()), fetcher.value) }
    /**
     * Scoped to this fragment, so the factory only runs when the provider holds no instance yet.
     */
    private val viewModel: EdStoriesViewModel by lazy { ViewModelProvider(this, EdStoriesViewModel.ViewModelFactory(repository.value)).get(EdStoriesViewModel::class.java) }

    // The page-change listener and the activity read paging state from the same view model.
    @JvmName("storiesViewModel")
    fun getViewModel(): EdStoriesViewModel = viewModel
    // LazyStubFragment keeps the untyped binding under `binding`; the host activity reads this one.
    internal lateinit var storiesBinding: DiningLayoutBinding
    /**
     * Flipped at each bounce step to choose the next target: false moves the pager back to 0, true
     * moves it up to -300.
     */
    private var isExpanded: Boolean = false
    /**
     * Read only when a bounce step ends; when true, the chain stops and the pager eases back to 0.
     */
    var isFinishing: Boolean = false
    /**
     * Stays null if the activity check below fails; the observers still fill storiesList but then
     * notify nothing.
     */
    private var adapter: EdStoriesPagerAdapter? = null
    // Story pages in pager order; the host activity answers the pager's count and data from it.
    internal val storiesList = ArrayList<ZStoriesCollectionData>()
    // Set once the user has acted on the swipe-up hint; each new swipe progress clears it.
    var swipeUpHandled = false
    /**
     * Replaced by each animateViews call, so these always hold the most recently started
     * animators.
     */
    internal var translationAnimator = ObjectAnimator()
    internal var secondaryAnimator = ObjectAnimator()

    override fun getLayoutResId() = R.layout.ed_story_fragment

    override fun onViewBound(view: View, bundle: Bundle?) {
        // Without a binding nothing below runs: no listeners, no observers, no fetch.
        storiesBinding = getBinding<DiningLayoutBinding>() ?: return

        ViewCompat.setOnApplyWindowInsetsListener(storiesBinding.root) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBarInsets.top, v.paddingRight, systemBarInsets.bottom)
            // Returning the insets unconsumed lets child views receive them as well.
            insets
        }

        // A missing or differently typed argument leaves initModel null, so the fetch is sent with
        // an empty map.
        initModel = arguments?.getSerializable("init_model") as? EdStoryInitModel
        storiesBinding.backIcon.setOnClickListener { activity?.finish() }

        // Reset the list volume preference if it was left enabled
        if (BasePreferencesManager.getBoolean("is_volume_enabled_for_list",false)) {
            // Writing the negation of a true value stores false, so the preference is never left
            // true here.
            BasePreferencesManager.putBoolean("is_volume_enabled_for_list",!BasePreferencesManager.getBoolean("is_volume_enabled_for_list",false)
            )
        }

        // Skipped when the fragment is detached or its activity is finishing or destroyed; the
        // activity is then cast directly to StoriesCommunicator and throws if it does not
        // implement it.
        takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            adapter = EdStoriesPagerAdapter(childFragmentManager, activity as StoriesCommunicator, activity.lifecycle)
            storiesBinding.viewPager.apply {
                setPageTransformer(null)
                (getChildAt(0) as? RecyclerView)?.setItemViewCacheSize(1)
                orientation = ViewPager2.ORIENTATION_VERTICAL
                adapter = this@EdStoriesFragment.adapter

                registerOnPageChangeCallback(EdStoriesPageChangeListener(this@EdStoriesFragment))
            }
        }

        loadStories()

        // Every emission hides the loading toolbar shown by loadStories, even a null one that adds
        // no pages.
        viewModel.storiesData.observe(viewLifecycleOwner) {
            storiesBinding.toolbarBinding.root.visibility = View.GONE
            storiesBinding.viewPager.visibility = View.VISIBLE
            it?.also {
                if (viewModel.requestType == EdStoriesViewModel.RequestType.INITIAL || viewModel.requestType == EdStoriesViewModel.RequestType.LOAD_MORE) {
                    storiesList.addAll(it)
                    // With 5 pages held and 3 arriving, the list grows to 8 and the range inserted
                    // is start 5, count 3.
                    adapter?.notifyItemRangeInserted(storiesList.size - it.size, it.size)
                } else {
                    // Any other request type puts the new pages in front, so the existing pages
                    // shift down by the size of the batch.
                    storiesList.addAll(0, it)
                    adapter?.notifyItemRangeInserted(0, it.size)
                }
            }
        }

        viewModel.headerData.observe(viewLifecycleOwner) { headerData ->
            if (headerData == null) {
                storiesBinding.headerContainer.visibility = View.GONE
                return@observe
            }

            storiesBinding.headerContainer.visibility = View.VISIBLE

            headerData.also {
                StaticTextViewUtils.setTextData(storiesBinding.footerText, ZTextData.create(23, it.title))
                StaticTextViewUtils.setTextData(storiesBinding.subtitleText, ZTextData.create(12, it.subtitle))
                storiesBinding.subtitleText.compoundDrawablePadding = requireContext().resources.getDimensionPixelOffset(R.dimen.size_4)
                storiesBinding.backIcon.setIconData(it.leftIcon)
                // Falls back to transparent when bgColor does not resolve to a color.
                storiesBinding.headerContainer.setBackgroundColor(requireContext().resolveColor(it.bgColor) ?: ColorTokenResolver.resolveColor(requireContext(), ColorToken.COLOR_BASE_TRANSPARENT))
            }
        }

        viewModel.overlayData.observe(viewLifecycleOwner) {
            // Type 0 hides the overlay, type 1 shows an error view in it, and any other value
            // leaves it as it is.
            when (it.overlayType) {
                0 -> {
                    storiesBinding.fragmentContainer.visibility = View.GONE
                }

                1 -> {
                    //error Ncv
                    val ncv = context?.let { ctx ->
                        NoContentView(ctx).apply {
                            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
                    ncv?.setState(NoContentView.NCVState.TypeError())
                    ncv?.showShimmer(listener = EdStoriesNoContentListener(this))
                    ncv?.also {
                        storiesBinding.fragmentContainer.apply {
                            visibility = View.VISIBLE
                            setBackgroundColor(ColorTokenResolver.resolveColor(this@EdStoriesFragment.context, ColorToken.COLOR_BACKGROUND_PRIMARY))
                            addView(ncv)
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    override fun createBinding(inflatedView: View): ViewBinding = DiningLayoutBinding.bind(inflatedView)

    // Bounces the pager up and down, one step less each round, until the count runs out
    fun animateViews(
        viewPager2: ViewPager2,
        linearLayout: LinearLayout,
        interval: Long,
        upOrDown: Float,
        viewPagerSize: Int,
        lastElementTranslation: Float
    ) {
        // Each recursive step passes viewPagerSize - 1, so a starting value of 3 gives three steps
        // before this returns.
        if (viewPagerSize <= 0) return

        translationAnimator = ObjectAnimator.ofFloat(viewPager2, "translationY", upOrDown)
        translationAnimator.interpolator = LinearInterpolator()
        translationAnimator.duration =interval
        translationAnimator.start()

        // The hint layout moves from lastElementTranslation to upOrDown + 200: a step toward 0
        // moves it from -100 to 200, and a step toward -300 moves it from 200 back to -100.
        secondaryAnimator = ObjectAnimator.ofFloat(linearLayout, "translationY", lastElementTranslation,  upOrDown + 200f)

        secondaryAnimator.duration = interval
        secondaryAnimator.interpolator = LinearInterpolator()
        secondaryAnimator.start()

        // Attached after start, which still works because the end callback comes later; each step
        // makes a new animator, so listeners do not pile up on one object.
        translationAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                if (isFinishing) {
                    storiesBinding.swipeUpContainer.visibility = View.GONE
                    // This last animator gets no listener, so the chain ends once the pager is
                    // back at 0.
                    translationAnimator =
                        ObjectAnimator.ofFloat(viewPager2, "translationY", 0f)
                    translationAnimator.interpolator = LinearInterpolator()
                    translationAnimator.duration = 300
                    translationAnimator.start()
                } else {
                    if (!isExpanded) {
                        isExpanded = true
                        // Moving back to 0 is paired with a hint start of -100, matching where the
                        // previous step left it.
                        animateViews(viewPager2, linearLayout, interval,0f, viewPagerSize - 1, -100f)
                    } else {
                        isExpanded = false
                        animateViews(viewPager2, linearLayout, interval, -300f, viewPagerSize - 1, 200f)
                    }
                }
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
    }

    /**
     * Shows the toolbar loader until the next story emission hides it, and sends a fresh copy of
     * the init map so the view model never shares initModel's own map.
     */
    fun loadStories() {
        storiesBinding.toolbarBinding.root.visibility = View.VISIBLE
        viewModel.fetchStories(HashMap<String, Any>(initModel?.map ?: emptyMap()))
    }

    companion object {
        const val TAG = "EdStoriesFragment"
    }
}
