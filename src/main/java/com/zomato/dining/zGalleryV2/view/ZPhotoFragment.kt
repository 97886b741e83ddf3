/*
 * Shows one gallery tab's photos in a swipeable pager. When thumbnails are hidden it adds a
 * counter and left/right chevrons; otherwise it adds a centred horizontal thumbnail strip and a
 * date label. newInstance packs the arguments into a Bundle, and onCreate reads them back, gets
 * the activity-scoped ZGalleryViewModel and fills the adapters, either from serialized imageData
 * or from the tab's media, picking the start index from selectedPhotoId. onViewBound then wires
 * the pager, strip and chevrons to that state and observes selectedMedia to reload the items.
 * currentIndex and totalCount are shared by the chevrons, updateNavigation, scrollTo and onStop.
 */
package com.zomato.dining.zGalleryV2.view

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.application.zomato.district.R
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.chatsdk.chatuikit.helpers.ViewHelpers
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.databinding.FragmentZPhotoBinding
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryFetcher
import com.zomato.dining.zGalleryV2.network.fetcher.ZGalleryFetcherImpl
import com.zomato.dining.zGalleryV2.network.repository.ZGalleryRepoImpl
import com.zomato.dining.zGalleryV2.network.service.ZGalleryService
import com.zomato.dining.zGalleryV2.view.adapter.PhotoActionListener
import com.zomato.dining.zGalleryV2.view.adapter.PhotosAdapter
import com.zomato.dining.zGalleryV2.view.adapter.ThumbnailAdapter
import com.zomato.dining.zGalleryV2.view.decoration.VideoItemsDecoration
import com.zomato.dining.zGalleryV2.viewmodel.ZGalleryViewModel
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils

import java.io.Serializable
import java.util.ArrayList

class ZPhotoFragment : LazyStubFragment(),
    ThumbnailAdapter.ThumbnailSelectionListener,
    PhotoActionListener {

    var tabMedia: TabMedia? = null
    var selectedPhotoId: String? = null
    var binding12: FragmentZPhotoBinding? = null
    var viewModel: ZGalleryViewModel? = null
    /**
     * Both stay null until onCreate fills them from imageData or tabMedia; while currentIndex is
     * null, the pager and labels fall back to index 0.
     */
    var totalCount: Int? = null
    var currentIndex: Int? = null
    var tabId: String? = null
    var hideThumbnail: Boolean = false
    var imageData: ArrayList<ZGalleryImageData>? = null

    val backgroundColor = ResourceUtils.getColorCompat(context, R.color.sushi_night_100)
    var scrollEnabled = true

    companion object {
        fun newInstance(
            tabPosition: Int,
            selectedPhotoId: String?,
            tabId: String?,
            hideThumbnail: Boolean?,
            imageData : ArrayList<*>?
        ): ZPhotoFragment {
            val fragment = ZPhotoFragment()
            val args = Bundle()

            args.putInt("tabPosition", tabPosition)
            args.putString("tabId", tabId)
            args.putString("selectedPhotoId", selectedPhotoId)
            args.putSerializable("image_data", imageData as? Serializable)
            // A null hideThumbnail leaves the key out, so getBoolean in onCreate returns false and
            // the thumbnail strip is shown.
            hideThumbnail?.let {
                args.putBoolean("hideThumbnail", it)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Does nothing unless the RecyclerView uses a LinearLayoutManager. Thumbnails jump so a
         * 56dp cell sits centred: on a 1080px screen at density 3 the cell is 168px, giving an
         * offset of (1080 - 168) / 2 = 456. Other lists scroll smoothly until the target's centre
         * meets the list's centre.
         */
        fun scrollToIndex(recyclerView: RecyclerView, index: Int, isThumbnail : Boolean) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                if (isThumbnail) {
                    val screenWidth = ViewUtils.getDeviceWidth()
                    val visibleCenteredItemWidth = (56 * (recyclerView.resources?.displayMetrics?.density ?: 1f)).toInt()

                    layoutManager.scrollToPositionWithOffset(index, (screenWidth - visibleCenteredItemWidth) / 2)
                }
                else {
                    val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
                        // Aligns the center of the target view with the center of the box
                        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                            // Example: a box from 0 to 1080 has centre 540, and a view from 1200
                            // to 1368 has centre 1284, so the returned dt of -744 moves the view
                            // left until the centres match.
                            val boxCenter = (boxEnd - boxStart) / 2 + boxStart
                            val viewCenter = (viewEnd - viewStart) / 2 + viewStart
                            return boxCenter - viewCenter
                        }

                        // The result is milliseconds per pixel: at 480 dpi, 50 / 480 ≈ 0.104, so a
                        // 1000px scroll takes about 104ms.
                        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                            // Control scroll speed: 50f = slower, 10f = faster
                            return 50f / displayMetrics.densityDpi
                        }
                    }

                    smoothScroller.targetPosition = index
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                }


        }
    }

    /**
     * api, fetcher and repository form a lazy chain built on first read, which happens in onCreate
     * when repository is passed to the ViewModel factory.
     */
    val api: ZGalleryService by lazy {
        RetrofitHelper.createService(
            ZGalleryService::class.java,
            "DiningSdk"
        )
    }

    val fetcher: ZGalleryFetcher by lazy {
        ZGalleryFetcherImpl(api)
    }

    val repository: ZGalleryRepoImpl by lazy {
        ZGalleryRepoImpl(fetcher)
    }

    /**
     * Each adapter takes this fragment as its listener: PhotosAdapter reports bitmaps through
     * onImageBitmapReady, and ThumbnailAdapter reports taps through onThumbnailSelected.
     */
    val photosAdapter: PhotosAdapter by lazy {
        PhotosAdapter(this)
    }

    val thumbnailAdapter: ThumbnailAdapter by lazy {
        ThumbnailAdapter(this)
    }

    override fun onThumbnailSelected(position: Int) {
        binding12?.photosViewpager?.setCurrentItem(position, true)
    }


    override fun createBinding(inflatedView: View): ViewBinding {
        return FragmentZPhotoBinding.bind(inflatedView  )
    }

    override fun getLayoutResId(): Int {
      return  R.layout.fragment_z_photo
    }

    /**
     * The bitmap reaches the gallery only when the parent fragment is a ZGalleryV2Fragment; under
     * any other parent it is dropped.
     */
    override fun onImageBitmapReady(
        bitmap: Bitmap?,
        keyword: String,
        imageData: ZGalleryImageData
    ) {
        (parentFragment as? ZGalleryV2Fragment)?.onImageSelected(bitmap, keyword, imageData)
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // binding12 is set here and cleared in onDestroyView, so every view access below goes
        // through a safe call.
        binding12 = getBinding<FragmentZPhotoBinding>()
        binding12?.root?.setBackgroundColor(backgroundColor)
        if (hideThumbnail) {
            updateNavigation()
            binding12?.counterLayout?.visibility = View.VISIBLE
            binding12?.imageDetailText?.visibility = View.GONE
        } else {
            // dateText stays null if the view model, the tab's list or the item is missing, and
            // updateDateLabel then leaves the label as it was.
            val dateText = viewModel?.photosByTab
                ?.get(tabId)
                ?.let { ListUtils.getSafely(currentIndex?: 0, it) }
                ?.friendlyTime
            updateDateLabel(dateText)
            binding12?.counterLayout?.visibility = View.GONE
            binding12?.imageDetailText?.visibility = View.VISIBLE
        }
        binding12?.photosViewpager?.adapter = photosAdapter
        // Keeps two pages on each side of the current one attached, so nearby photos are already
        // bound before a swipe.
        binding12?.photosViewpager?.offscreenPageLimit = 2
        binding12?.photosViewpager?.setCurrentItem(currentIndex ?: 0, false)
        // The callback is registered after the initial setCurrentItem, so that first jump to
        // currentIndex is not reported to it.
        binding12?.photosViewpager?.registerOnPageChangeCallback(PhotoPageChangeListener(this))
        if (!hideThumbnail) {
            binding12?.thumbnailRecyclerView?.visibility = View.VISIBLE
            val screenWidth: Int
            val displayMetrics = DisplayMetrics()
            (activity as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            // Half the screen width minus the size28 dimension. It is handed to
            // VideoItemsDecoration along with the item spacing to position the thumbnails.
            val centerWithOffset =
                (screenWidth / 2) - resources.getDimensionPixelSize(R.dimen.size28)
            val itemSpaceDimen = resources.getDimensionPixelSize(R.dimen.dimen_4)
            binding12?.run {
                thumbnailRecyclerView.also { container ->
                    container.setHasFixedSize(true)
                    val layoutManager =
                        LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)

                    // Prefetch and cache sizes of 20 let up to 20 off-screen thumbnails be
                    // prepared and reused while the strip scrolls.
                    layoutManager.initialPrefetchItemCount = 20
                    container.layoutManager = layoutManager
                    // The decoration captures totalCount at this moment; later changes to
                    // totalCount do not reach it.
                    container.addItemDecoration(
                        VideoItemsDecoration(
                            itemSpaceDimen,
                            centerWithOffset,
                            // Before the count is known no cell is treated as the last one.
                            totalCount ?: 0
                        )
                    )
                    container.setItemViewCacheSize(20)
                    container.addOnScrollListener(PhotoScrollListener(container, this@ZPhotoFragment))
                    container.adapter = thumbnailAdapter
                }
            }
        } else {
            binding12?.thumbnailRecyclerView?.visibility = View.GONE
        }

        binding12?.run {
            ViewHelpers.applyClickFeedback(chevronLeft)
            chevronLeft.setOnClickListener {
                // The arrows set no bounds here; updateNavigation hides the left arrow at the
                // first photo and the right one at the last. A null currentIndex stays null and
                // the pager goes to 0.
                currentIndex = currentIndex?.dec()
                photosViewpager.currentItem = currentIndex ?: 0
            }
            ViewHelpers.applyClickFeedback(chevronRight)
            chevronRight.setOnClickListener {
                currentIndex = currentIndex?.inc()
                photosViewpager.currentItem = currentIndex ?: 0
            }
        }

        // An update is applied only when its id matches this tab and it has photos; both adapters
        // then get the same new mutable copy of the list. The null posted in onStop is skipped
        // because its photos are null.
        viewModel?.selectedMedia?.observe(viewLifecycleOwner) {
            val photos = it?.photos
            if (it?.id == tabId && photos != null) {
                val albums = photos.toMutableList()
                photosAdapter.replaceItems(albums)
                thumbnailAdapter.replaceItems(albums)
            }
        }
    }

    /**
     * With totalCount 5, index 0 hides only the left arrow, index 4 hides only the right, and
     * index 2 shows both; a single photo hides both. The counter is given currentIndex + 1 and
     * totalCount, so index 2 of 5 passes 3 and 5.
     */
    fun updateNavigation() {
        if (currentIndex == 0) {
            if (totalCount == 1) {
                binding12?.chevronLeft?.visibility = View.INVISIBLE
                binding12?.chevronRight?.visibility = View.INVISIBLE
            } else {
                binding12?.chevronLeft?.visibility = View.INVISIBLE
                binding12?.chevronRight?.visibility = View.VISIBLE
            }
        } else if (currentIndex == totalCount?.dec()) {
            binding12?.chevronRight?.visibility = View.INVISIBLE
            binding12?.chevronLeft?.visibility = View.VISIBLE
        } else {
            binding12?.chevronLeft?.visibility = View.VISIBLE
            binding12?.chevronRight?.visibility = View.VISIBLE
        }
        binding12?.counterText?.let {
            it.text = getString(
                R.string.counter_string,
                (currentIndex ?: 0) + 1,
                totalCount
            )
        }
    }

    /**
     * Tags the photo at [index] with the searched keyword and its tab, so its holder reports the
     * bitmap for that keyword once the image is ready (PhotoViewHolder reads keyword and clears it),
     * and rebinds that page. An index outside the list does nothing.
     */
    fun updateItems(index: Int, keyword: String?, tabIndex: Int?, tabName: String?) {
        val item = photosAdapter.items.getOrNull(index) ?: return
        item.keyword = keyword
        item.tabIndex = tabIndex
        item.tabName = tabName
        photosAdapter.notifyItemChanged(index)
    }

    /** Shows the photo at [index] straight away (no page animation), keeping currentIndex in step. */
    fun scrollTo(index: Int) {
        currentIndex = index
        binding12?.photosViewpager?.setCurrentItem(index, false)
    }

    /**
     * A null date leaves the current label text unchanged; otherwise it is drawn at size 12 in the
     * grey 300 colour attribute.
     */
    fun updateDateLabel(dateString: String?) {
        if (dateString != null) {
            binding12?.imageDetailText?.setData(
                data = ZTextData.Companion.create(
                    12,
                    text = dateString,
                    colorAttr = R.attr.color_base_grey_300
                )
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is taken only while the fragment is added and its activity is neither
        // finishing nor destroyed. Otherwise viewModel stays null and every viewModel?. call below
        // is skipped, leaving tabMedia and currentIndex null.
        this.takeIf { it.isAdded }?.let { fragment ->
            (fragment.activity?.takeIf { it.isFinishing.or(it.isDestroyed) == false })
                ?.let { safeActivity ->
                    viewModel =
                        ViewModelProvider(
                            safeActivity,
                            ZGalleryViewModel.ViewModelFactory(repository)
                        )[ZGalleryViewModel::class.java]
                }
        }
        arguments?.let {
            it.getInt("tabPosition")
            selectedPhotoId = it.getString("selectedPhotoId")
            tabId = it.getString("tabId")
            // Needs viewModel already set by the block above, which is why that block runs first.
            tabMedia = viewModel?.findMediaById(tabId)
            hideThumbnail = it.getBoolean("hideThumbnail")
            imageData = this.arguments?.getSerializable("image_data") as? ArrayList<ZGalleryImageData>
            // The view model's currentPosition is only the starting value; the selection block
            // below can replace it.
            currentIndex = viewModel?.currentPosition
        }
        // The imageData path fills only the photo pager, not the thumbnails. When tabMedia also
        // exists, its photos and totalItems overwrite these.
        imageData?.let { data ->
            photosAdapter.replaceItems(data)
            totalCount = data.size
        }
        tabMedia?.let {
            totalCount = it.totalItems
            // A blank id keeps currentIndex from the view model, and an id with no match does the
            // same. The first matching id sets the index and marks that photo selected; for ids
            // [a, b, c], selecting "b" gives 1. A null id selects index 0 and marks the first
            // photo.
            run selection@{
                selectedPhotoId?.let { selectedId ->
                    if (selectedId.isBlank()) return@selection
                    it.photos?.forEachIndexed { index, item ->
                        if (item.id == selectedId) {
                            currentIndex = index
                            item.isSelected = true
                            return@selection
                        }
                    }
                } ?: run {
                    currentIndex = 0
                    ListUtils.getSafely(0, it.photos)?.isSelected = true
                }
            }
            it.photos?.let { photos ->

            photosAdapter.replaceItems(photos)
            thumbnailAdapter.replaceItems(photos)}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means callbacks that arrive after the view is gone find null and do
        // nothing.
        binding12 = null
    }

    override fun onStop() {
        super.onStop()
        // Clears the selected flag on the photo at currentIndex and empties selectedMedia, so a
        // stale selection is not reapplied when the tab is shown again.
        val selected = ListUtils.getSafely(currentIndex ?: 0, tabMedia?.photos)
        // Reset selection for the currently viewing item
        selected?.isSelected = false
        viewModel?.selectedMedia?.value = null
    }
}
