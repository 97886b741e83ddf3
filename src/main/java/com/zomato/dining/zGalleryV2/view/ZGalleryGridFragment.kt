/*
 * Shows one gallery tab's media as a three-column grid, backed by a ZGalleryViewModel shared with
 * the hosting activity. onCreate obtains that view model and reads the tab position and id from
 * the arguments. onViewBound then fills the adapter from the photos already cached for the tab,
 * builds the grid layout, and observes two LiveData values: selectedMedia appends photos, and
 * pageLoading adds or removes a loading row. Every view-model lookup is keyed by tabId, so the
 * arguments must be read before the view is bound. Tapping a thumbnail marks it selected, stacks a
 * ZPhotoFragment over the grid and reports the tab to the host.
 */
package com.zomato.dining.zGalleryV2.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.databinding.FragmentZGalleryGridBinding
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.network.fetcher.GalleryFetcher
import com.zomato.dining.zGalleryV2.network.fetcher.GalleryFetcherImpl
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl
import com.zomato.dining.zGalleryV2.network.service.GalleryService
import com.zomato.dining.zGalleryV2.view.adapter.GridPhotoAdapter
import com.zomato.dining.zGalleryV2.view.decoration.GridItemDecoration
import com.zomato.dining.zGalleryV2.viewmodel.ZGalleryViewModel
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference

class ZGalleryGridFragment : LazyStubFragment(),
    GridPhotoAdapter.GridItemListener {

    /**
     * api, fetcher and repository form a lazy chain that is built when the repository is first
     * read by the view model factory in onCreate.
     */
    private val api: GalleryService by lazy {
        RetrofitHelper.createService(
            GalleryService::class.java,
            "DiningSdk"
        )
    }
    private val fetcher: GalleryFetcher by lazy { GalleryFetcherImpl(api) }
    private val repository: ZGalleryRepoImpl by lazy { ZGalleryRepoImpl(fetcher) }
    // The grid adapter responsible for rendering media thumbnails
    val gridAdapter by lazy {
        GridPhotoAdapter(WeakReference(this))
    }

    /**
     * Read from the "tab_position" argument and passed on to ZPhotoFragment and to the host
     * listener.
     */
    private var tabPosition: Int = 0
    /**
     * Read from the "tab_id" argument; it keys every per-tab map and lookup in the view model.
     */
    var tabId: String? = null
    var viewModel: ZGalleryViewModel? = null

    /**
     * Set by the host and cleared in onDestroyView, so no callbacks reach the host after the view
     * is gone.
     */
    var gridListener: GridFragmentListener? = null


    override fun createBinding(inflatedView: View): ViewBinding {
        val bind = FragmentZGalleryGridBinding.bind(inflatedView)
        return bind
    }

    override fun getLayoutResId(): Int = R.layout.fragment_z_gallery_grid

    private var binding: FragmentZGalleryGridBinding? = null
    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        binding = getBinding<FragmentZGalleryGridBinding>()

        // Refills a newly created view with the pages already loaded for this tab, so they are not
        // fetched again.
        viewModel?.photosByTab?.get(tabId)?.let { mutableList ->
            gridAdapter.replaceItems(mutableList)
        }
        // Thumbnail size for three columns with four gaps, taken from the screen width
        (if (isAdded) this else null)?.activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                // For example, if dimen_12 resolves to 36 px on a 1080 px wide screen, each
                // thumbnail is (1080 − 144) / 3 = 312 px.
                val computedThumbnailSize =
                    (ViewUtils2.getScreenWidth(it) - it.resources.getDimensionPixelSize(R.dimen.dimen_12) * 4) / 3

                binding?.apply {
                    gridRecyclerview.apply {
                        val layoutManager = GridLayoutManager(context, 3)
                        // Items of view type 1 take the full row
                        layoutManager.spanSizeLookup = GridSpanLookup(this@ZGalleryGridFragment)
                        this.layoutManager = layoutManager
                        gridAdapter.thumbnailSize = computedThumbnailSize
                        // Add a grid item decoration for consistent spacing
                        val spacing: Int = resources.getDimensionPixelSize(R.dimen.size_6)
                        addItemDecoration(GridItemDecoration(3, spacing))
                        adapter = gridAdapter
                        // Attach a scroll listener to detect when the user nears the end
                        addOnScrollListener(GridScrollListener(this, this@ZGalleryGridFragment))
                    }
                }

            }
        }

        // Only media whose id equals this tab's id is applied, and only while the fragment is
        // resumed. Its photos are appended to the grid.
        viewModel?.selectedMedia?.observe(viewLifecycleOwner) { mediaItem: TabMedia? ->
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                mediaItem?.takeIf {
                    it.id == tabId
                }?.let {
                    it.photos?.let {
                        gridAdapter.insertAll(list = it.toMutableList())
                    }
                }
            }
        }
        // true appends a null item that acts as the loading row. false removes the last item,
        // which is taken to be that row. A null value is ignored.
        viewModel?.pageLoading?.observe(viewLifecycleOwner) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                when (it) {
                    true -> {
                        gridAdapter.insertItem(item = null)
                    }
                    false -> {
                        gridAdapter.removeAt(gridAdapter.items.size - 1)
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Returns early when the view model has no media for this tab. Otherwise it marks the tapped
     * photo as selected, records the position and the selected photo id, then opens the photo
     * view.
     */
    override fun onItemSelected(position: Int) {
        val mediaItem =
            viewModel?.findMediaById(tabId) ?: return
        viewModel?.photosByTab?.get(tabId)?.getOrNull(position)?.let {
            it.isSelected = true
        }
        viewModel?.currentPosition = position
        val entityId = mediaItem.photos?.getOrNull(position)?.id
        // Clears selectedMedia, so the selectedMedia observer has nothing to append until a new
        // value is posted.
        viewModel?.selectedMedia?.value = null

        mediaItem.photos?.getOrNull(position)?.isSelected = true
        val currentSelectedId = mediaItem.photos?.getOrNull(position)?.id
        mediaItem.selectedPhotoId = currentSelectedId

        // The photo fragment is added over the grid inside this fragment's own container and put
        // on the back stack, so Back removes it and shows the grid again. commitAllowingStateLoss
        // keeps the commit from throwing if state has already been saved.
        childFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                ZPhotoFragment.newInstance(tabPosition, entityId, tabId, null, null),
                "ZPhotoFragment"
            )
            .addToBackStack("ZPhotoFragment")
            .commitAllowingStateLoss()
        gridListener?.onPhotoPageSelected(tabPosition)
    }


    /**
     * The view model is scoped to the activity, so every grid page for every tab shares the same
     * per-tab maps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (if (isAdded) this else null)?.activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                // ViewModel scoped to the hosting activity
                viewModel = ViewModelProvider(
                    it,
                    ZGalleryViewModel.ViewModelFactory(repository)
                )[ZGalleryViewModel::class.java]
            }
        }

        // Returns as soon as media is found for the tab id. With no arguments, no view model, or
        // no matching media, control falls through to finishing the activity.
        arguments?.let {
            tabPosition = it.getInt("tab_position")
            tabId = it.getString("tab_id")
            viewModel?.findMediaById(tabId)?.let { media ->
                media.totalItems
                return
            }
        }
        // Close the screen when this tab has no media to show
        activity?.finish()
    }

    /**
     * Dropping the binding releases the view hierarchy while the fragment itself may live on in
     * the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        gridListener = null
    }

    // The gallery host: a photo opened from a grid page, and pager swiping (on for grid pages,
    // off while a photo is open).
    interface GridFragmentListener {
        fun onPhotoPageSelected(position: Int)
        fun setSwipeEnabled(isVisible: Boolean)
    }

    companion object
}
