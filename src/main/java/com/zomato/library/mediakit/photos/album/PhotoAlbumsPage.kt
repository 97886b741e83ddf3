/*
 * Base activity for photo album screens: subclasses supply the album type and the data fetcher,
 * and this class builds the view model from them.
 */
package com.zomato.library.mediakit.photos.album

import com.zomato.ui.android.simpleRvActivity.RecyclerViewViewModelActivity
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel

abstract class PhotoAlbumsPage : RecyclerViewViewModelActivity<PhotoAlbumsViewModel>(), PhotoAlbumsViewModel.ViewModelContract {
    public final override fun createViewModel(): PhotoAlbumsViewModel {
        // Intent extras pass to the repository, which reads the restaurant stored under
        // REST_COMPACT.
        return PhotoAlbumsViewModel(PhotoAlbumsRepository(dataFetcher, albumType, intent?.extras), this)
    }
    abstract val albumType: Int
    abstract val dataFetcher: PhotoDataFetcher
    companion object { const val REST_COMPACT: String = "REST_COMPACT" }
}
