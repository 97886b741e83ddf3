/*
 * Drives the photo albums list as a two-column grid, where album tiles take one column each and
 * other rows span both. It registers as the repository's listener and as the adapter's listener.
 * Fetch callbacks switch the overlay, and album clicks go on to the repository. The overlay is a
 * LiveData that holds a mutable object, changed in place and then reassigned so observers are
 * notified.
 */
package com.zomato.library.mediakit.photos.album

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.android.mvvm.repository.Repository
import com.zomato.ui.android.recyclerView.GridItemDecorator
import com.zomato.ui.android.simpleRvActivity.NitroOverlayRecyclerViewViewModel

class PhotoAlbumsViewModel(
        val repository: PhotoAlbumsRepository,
        contract: ViewModelContract?
) : NitroOverlayRecyclerViewViewModel<PhotoAlbumsAdapter>(), Repository.Listener, PhotoAlbumsAdapter.AdapterListener {

    init {
        // Sends the repository's fetch callbacks to this view model.
        repository.listener = this
        if (PhotoAlbumsManager.instance == null) {
            PhotoAlbumsManager.instance = PhotoAlbumsManager()
        }
        // Overlay type 2 is set at construction, before any data arrives.
        onFetchStarted()
    }

    override fun setupRecyclerView(rv: RecyclerView?) {
        super.setupRecyclerView(rv)
        rv!!.addItemDecoration(GridItemDecorator())
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example: a type 3 album tile returns 1, so two tiles share a row; a type 1 header
            // returns 2; with no adapter, every position gets 2.
            override fun getSpanSize(position: Int): Int {
                if (adapter == null) {
                    adapter = createAdapter()
                }
                return if (adapter == null) {
                    2
                } else {
                    if (adapter == null) {
                        adapter = createAdapter()
                    }
                    if (adapter?.getItemViewType(position) == 3) 1 else 2
                }
            }
        }
        return gridLayoutManager
    }

    override fun createAdapter(): PhotoAlbumsAdapter? {
        return PhotoAlbumsAdapter(this)
    }

    override fun onFetchStarted() {
        val data = overlayLiveData.value
        data?.setOverlayType(2)
        // Assigning the same object again makes LiveData notify observers; the in-place change
        // alone would not.
        overlayLiveData.value = overlayLiveData.value
    }

    override fun onFetchFinished() {
        // Back to overlay type 0 (no overlay, as the base class starts), set again as above.
        val data = overlayLiveData.value
        data?.setOverlayType(0)
        overlayLiveData.value = overlayLiveData.value
    }

    /**
     * A failure ends the overlay the same way a finished fetch does.
     */
    override fun onFetchFailed(error: String) {
        onFetchFinished()
    }

    override fun onItemClick(data: PhotoAlbumTextData) {
        repository.albumSelected(data)
    }

    interface ViewModelContract
}
