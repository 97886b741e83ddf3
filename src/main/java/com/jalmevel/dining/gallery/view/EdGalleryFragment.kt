/*
 * Adds keyword search with on-image highlighting to the gallery screen built by
 * ZGalleryV2Fragment. When the config enables search, a search bar and a horizontal result list
 * appear. Clicking a result selects it, centers it, moves to its tab and page, and hands the
 * keyword to that tab's ZPhotoFragment. When the base reports a selected image, text is recognized
 * off the main thread, matching lines are painted yellow on a copy of the bitmap, the copy is
 * shown on the tab's current page, and a success or failure event is tracked. The highlightPending
 * flag and each PhotoViewHolder's loaded flag tie the two paths together: a highlight sets them,
 * and applyPendingBitmaps, called before the next navigation, puts back the holder's bitmapResult
 * bitmap and clears them.
 */
package com.jalmevel.dining.gallery.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.district.R
import com.jalmevel.dining.gallery.fetcher.GalleryFetcher
import com.jalmevel.dining.gallery.ocr.OCRProcessor
import com.jalmevel.dining.gallery.search.EdGallerySearchItemData
import com.jalmevel.dining.gallery.search.SearchResultAdapter
import com.jalmevel.dining.gallery.search.SearchTracker
import com.google.mlkit.vision.text.Text
import com.zomato.android.zcommons.utils.KeyboardUtil
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zGalleryV2.data.ConfigData
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.view.ZGalleryV2Fragment
import com.zomato.dining.zGalleryV2.view.ZPhotoFragment
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.PhotoViewHolder
import com.zomato.ui.lib.organisms.snippets.viewpager2.findRecyclerView
import com.zomato.ui.lib.utils.gone
import com.zomato.ui.lib.utils.setHeight
import com.zomato.ui.lib.utils.visible
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EdGalleryFragment : ZGalleryV2Fragment(), SearchResultAdapter.SearchInteraction {

    /**
     * Assigned in onViewBound; reading it earlier, as onImageSelected does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ocrProcessor: OCRProcessor

    // The shortest search text (exclusive) that runs a search; see GallerySearchBarListener.
    val spanCount: Int = 2

    /**
     * Set to true by onImageSelected before its work starts and set back to false only by
     * applyPendingBitmaps, so a restore pass runs only after some highlight was requested.
     */
    var highlightPending: Boolean = false
    /**
     * Stays null unless the config has shouldShowSearch true; all uses go through a safe call.
     */
    internal var searchAdapter: SearchResultAdapter? = null
    /**
     * Replaced on every onImageSelected run from a Default-dispatcher thread; it holds only the
     * blocks of the last image processed.
     */
    private var detectedTextBlocks: List<Text.TextBlock> = emptyList()

    override fun onItemClick(data: EdGallerySearchItemData, position: Int) {
        // 1. Keyboard to kill karo (Close keyboard)
        activity?.let { act ->
            if (!act.isFinishing && !act.isDestroyed) {
                KeyboardUtil.hideKeyboard(act)
            }
        }

        // True only when the clicked item is already the adapter's selection, so a repeat click
        // does nothing more. A null adapter gives null, and null == true is false, so the click
        // still scrolls and navigates.
        val isFirstClick = (searchAdapter?.let { adapter ->
            val items = adapter.items
            val newPosition = items.indexOf(data)
            val currentSelectedPosition = adapter.selectedPosition

            if (currentSelectedPosition != newPosition) {
                // -1 means data is not in the adapter's list; the selection and tracking are
                // skipped, but the method still goes on to scroll and navigate.
                if (newPosition != -1) {
                    // Pichla selection hatao
                    if (currentSelectedPosition != -1 && currentSelectedPosition < items.size) {
                        CollectionHelper.getOrNull(currentSelectedPosition, items)?.run {
                            isSelected = false
                        }
                        adapter.refreshItem(currentSelectedPosition)
                    }

                    // Naya selection set karo
                    data.isSelected = true
                    adapter.selectedPosition = newPosition
                    adapter.refreshItem(newPosition)

                    // Tracking
                    SearchTracker.trackSearchResult(
                        data.keywordOccurrence.query,
                        data.trackingData,
                        data.titleData
                    )
                }
                false
            } else {
                true
            }
        } == true)

        // Returning here skips the scroll, the tab change and the page update for a repeated click
        // on the selected result.
        if (isFirstClick) {
            return
        }

        // 2. Scroll center karo
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.let { itemView ->
                val width = binding?.recyclerView?.width?.let { it / 2 }
                // Offset of the item's center from the list's center. For example, left 300 and
                // width 200 in a list 1000 wide give 300 + 100 - 500 = -100, a 100px scroll that
                // centers the item. If the list width is null the half-width is taken as 0.
                val leftOffset = itemView.left + (itemView.width / 2) - (width ?: 0)
                recyclerView.smoothScrollBy(leftOffset, 0)
            }
        }

        // 3. User ne kahan daba, wo data nikalo (Tab aur Index)
        val keywordData = data.keywordOccurrence
        // A null page index falls back to page 0 below.
        val target = data.pageIndex

        // 4. Sabse pehle purane Yellow marks ko frame mein reset karo
        applyPendingBitmaps()

        // 5. Slider/Tab ko wahan le jao
        updateTabSnippet(keywordData.tabIndex)

        // 6. Adapter se tab ka fragment nikaalo
        val tabFragment =
            viewPagerAdapter.photosFragmentsMap.value[keywordData.tabIndex]

        // The map may have no fragment for this tab, or one of another type; then only the tab
        // snippet moves.
        if (tabFragment is ZPhotoFragment) {
            val index = target ?: 0

            // Clicked image ke data mein keyword aur tab set karo
            tabFragment.updateItems(
                index = index,
                keyword = keywordData.matchingEntry,
                tabIndex = keywordData.tabIndex,
                tabName = keywordData.tabName,
            )

            // Scroll exactly jahan user ne click kiya hai
            tabFragment.scrollTo(index)
        }
    }

    override fun onViewBound(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewBound(view, savedInstanceState)
        // Takes the OCRProcessor object as the processor; this must run before any onImageSelected
        // call.
        ocrProcessor = OCRProcessor
    }

    override fun createFetcher(): GalleryFetcher = GalleryFetcher(api)

    override fun setContainerHeight(height: Int?) {
        // A null height falls back to the size_40 dimension.
        binding?.footerFrame?.setHeight(
            height ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)
        )
    }

    // The base sends the init model's params, which are private to it.
    override fun fetchData() {
        super.fetchData()
    }

    override fun onConfigReceived(configData: ConfigData) {
        // A null shouldShowSearch counts as false and hides the bar.
        if (configData.shouldShowSearch == true) {
            binding?.searchBar?.visible()
            binding?.searchBar?.imeOptions = EditorInfo.IME_ACTION_SEARCH
            binding?.searchBar?.setOnEditorActionListener(SearchEditorActionListener(this))
            binding?.searchBar?.setOnTextChangeListener(SearchTextChangeListener(this))
            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets this fragment as its SearchInteraction, so result clicks arrive in
            // onItemClick.
            searchAdapter = SearchResultAdapter(this)
            binding?.recyclerView?.adapter = searchAdapter
            if (configData.shouldOpenSearch == true) {
                // Focus comes first so the input method has a target; the keyboard is then asked
                // for through InputMethodManager and, if the activity is still alive, through
                // KeyboardUtil.
                binding?.searchBar?.requestFocus()
                (context?.applicationContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                    binding?.searchBar,
                    InputMethodManager.SHOW_IMPLICIT
                )
                activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    KeyboardUtil.showKeyboard(activity)
                }
            }
        } else {
            binding?.searchBar?.gone()
        }
    }

    // Restores the un-highlighted bitmap on every tab's current page
    fun applyPendingBitmaps() {
        if (highlightPending) {
            viewPagerAdapter.photosFragmentsMap.value.let {
                // Walks every created tab fragment, but only the page each ViewPager is showing is
                // touched; other pages keep whatever image they hold.
                for (i in 0 until it.size()) {

                    val fragment = it.valueAt(i)
                    val photoFragment = fragment as? ZPhotoFragment

                    if (photoFragment != null) {
                        val currentIndex = photoFragment.binding12?.photosViewpager?.currentItem ?: 0

                        val recyclerView = photoFragment.binding12?.photosViewpager?.findRecyclerView()
                        val currentItem = recyclerView?.findViewHolderForAdapterPosition(currentIndex)

                        val photoViewHolder = currentItem as? PhotoViewHolder

                        // loaded is true only on holders that onImageSelected painted, so pages
                        // never highlighted are left alone.
                        if (photoViewHolder != null && photoViewHolder.loaded) {
                            val updatedPhoto = photoViewHolder.bitmapResult?.first
                            if (updatedPhoto != null) {
                                (photoViewHolder.binding.photoView as? ImageView)?.setImageBitmap(updatedPhoto)
                                // Clearing loaded stops the same holder from being restored again.
                                photoViewHolder.loaded = false
                            }
                        }
                    }

                }
            }
            highlightPending = false
        }
    }

    override fun onImageSelected(
        bitmap: Bitmap?,
        keyword: String,
        imageData: ZGalleryImageData
    ) {
        // Set before the coroutine starts, so a navigation that happens while OCR is still running
        // triggers a restore pass.
        highlightPending = true
        // The empty handler swallows any failure in OCR or drawing; then no bitmap is shown and no
        // event is tracked.
        lifecycleScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
            // A null bitmap ends the job with no UI change and no tracking event.
            bitmap ?: return@launch
            detectedTextBlocks = ocrProcessor.extractTextBlocksFromImage(bitmap).textBlocks
            var success = false
            // An empty keyword gives no bitmap and a failure result, so only the failure event is
            // tracked.
            val result: Pair<Bitmap?, Boolean> = if (keyword.isEmpty()) {
                Pair(null, false)
            } else {
                // Ek nayi mutable bitmap banao (copy) taaki original clean rahe
                val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(mutableBitmap)

                // Highlight Colors
                val highlightPaint = Paint().apply {
                    color = Color.argb(128, 255, 255, 0) // 50% Transparent Yellow
                    style = Paint.Style.FILL
                }
                canvas.drawBitmap(bitmap, 0f, 0f, null)

                for (block in detectedTextBlocks) {
                    for (line in block.lines) {
                        // Matching is done line by line, case-insensitively, so a keyword split
                        // across two lines is not found.
                        val lineText = line.text

                        // Check karo ki line mein query hai ya nahi
                        if (lineText.contains(keyword, ignoreCase = true)) {
                            // Match mila toh bounding box draw karo
                            line.boundingBox?.let { boundingBox ->
                                canvas.drawRect(boundingBox, highlightPaint)
                            }
                            // success is set even when the line has no bounding box, so a success
                            // event can come with nothing drawn.
                            success = true
                        }
                    }
                }
                // The copy is returned even with zero matches, so an unmarked copy still replaces
                // the shown image.
                Pair(mutableBitmap, success)
            }

            // --- UI UPDATE ---
            withContext(Dispatchers.Main) {
                // A null tabIndex maps to tab 0.
                val tabFragment =
                    viewPagerAdapter.photosFragmentsMap.value[imageData.tabIndex ?: 0]

                if (tabFragment is ZPhotoFragment) {
                    val highlightedBitmap = result.first

                    // The highlight goes to whatever page the tab currently shows, read at this
                    // moment on the main thread.
                    val index = tabFragment.binding12?.photosViewpager?.currentItem ?: 0

                    val recyclerView = tabFragment.binding12?.photosViewpager?.findRecyclerView()
                    val currentItem = recyclerView?.findViewHolderForAdapterPosition(index)
                    val photoViewHolder = currentItem as? PhotoViewHolder

                    photoViewHolder?.takeIf { highlightedBitmap != null }?.let {
                        // Marks the holder so the next applyPendingBitmaps call swaps its
                        // bitmapResult image back in.
                        it.loaded = true
                        (it.binding.photoView as? ImageView)?.setImageBitmap(highlightedBitmap)
                    }
                }
            }

            // Tracking runs after withContext returns, back on the Default dispatcher.
            if (result.second) {
                SearchTracker.trackSearchEvent(
                    keyword,
                    trackingInfo?.searchSelectionHighlightSuccessTrackingData,
                    imageData.tabName)
            } else {
                SearchTracker.trackSearchEvent(
                    keyword,
                    trackingInfo?.searchSelectionHighlightFailureTrackingData,
                    imageData.tabName)
            }
        }
    }

    val trackingInfo: ZGalleryTabResponse.TrackingInfoData?
        get() = viewModel?.trackingInfo?.value

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the base can still use the views during teardown; binding?. calls
        // made later do nothing.
        binding = null
    }

    companion object
}
