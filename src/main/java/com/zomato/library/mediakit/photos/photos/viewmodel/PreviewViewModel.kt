/*
 * Backs the photo preview screen. It owns a MediaRepository restored from the incoming arguments
 * and an adapter whose first row is a header, and it exposes LiveData for the button title, the
 * scroll position and the error overlay. Building it restores the repository, fills in missing
 * photo sizes and builds the list. Later calls edit the repository and the adapter together so the
 * two stay in step. The source read from args on each access decides which texts apply.
 */
package com.zomato.library.mediakit.photos.photos.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.nocontentview.NoContentType
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.MediaRepository
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.library.mediakit.photos.photos.adapter.SelectedMediaAdapter
import com.zomato.library.mediakit.photos.photos.model.MediaHeaderData
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity.PreviewCallback
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.rv.mvvm.MvvmRecyclerItem
import com.zomato.ui.atomiclib.utils.viewmodel.RecyclerViewViewModel
import java.util.Observable
import java.util.Observer

class PreviewViewModel(context: Context, listener: PreviewCallback?, args: Bundle) : RecyclerViewViewModel(), Observer, MediaRepository.Listener {
    val overlayData = MutableLiveData<NitroOverlayData>()
    val buttonText = MutableLiveData<String>()

    val scrollPosition = MutableLiveData<Int>()

    private val context: Context = context
    var listener: PreviewCallback? = listener
    val args: Bundle = args

    val repository: MediaRepository = MediaRepository.create(context, this)

    private val adapter: SelectedMediaAdapter = SelectedMediaAdapter()

    init {

        // Restore the state if it exists
        repository.restore(args)

        repository.addObserver(this)
        // The button text depends on selectedCount, so it is computed only after restore has
        // filled the repository.
        updateButtonText()

        // Update any photos that lack the dimensions info
        repository.photos?.forEach { photo ->
            photo?.let {
                if (photo.height == 0 || photo.width == 0) {
                    readImageSize(photo)
                }
            }
        }

        adapter.selectable = source == SelectMediaSource.PHOTO_UPLOAD || source == SelectMediaSource.EXTERNAL_PHOTO_SHARE
        val itemList = mutableListOf<Any>()
        // The header is always item 0, so each photo's adapter position is one higher than its
        // index in the photo list.
        val calItem = MediaHeaderData()
        calItem.pageTitle = getString2(R.string.selected_media_preview)
        calItem.pageSubtitle = repository.getPageSubtitle(source)
        itemList.add(calItem)
        itemList.addAll(this.repository.getPhotoList(source))

        adapter.setData(itemList)
        adapter.viewModel = PhotoOptionsModel(this)

        // For example, scroll_index 2 scrolls to adapter position 3, past the header, and a
        // missing key gives -1 and no scroll.
        val index = args.getInt("scroll_index", -1)
        if (index != -1) {
            scrollPosition.value = (index + 1)
        }
    }

    /**
     * External share without a res_id asks for a restaurant. Upload, or share with a res_id, uses
     * the singular text for zero or one selected photo and the plural text above that. Any other
     * source shows done.
     */
    fun updateButtonText() {
        if (source == SelectMediaSource.EXTERNAL_PHOTO_SHARE && args.getInt("res_id", -1) == -1) {
            buttonText.value = ResourceUtils.getString(R.string.select_restaurant)
        } else if (source == SelectMediaSource.PHOTO_UPLOAD || (source == SelectMediaSource.EXTERNAL_PHOTO_SHARE && args.getInt("res_id", -1) != -1)) {
            if (repository.selectedCount() <= 1) {
                buttonText.value = ResourceUtils.getString(R.string.upload_photo)
            } else {
                buttonText.value = ResourceUtils.getString(R.string.upload_photos)
            }
        } else {
            buttonText.value = ResourceUtils.getString(R.string.done_lowercase)
        }
        notifyPropertyChanged(39)
    }

    /**
     * Finds the first header row, sets its subtitle to the repository's current one and refreshes
     * only that row. If no header is present, nothing changes.
     */
    fun updateSubHeader() {
        val value = repository.getPageSubtitle(source)
        val list = adapter.data
        for (i in list.indices) {
            val item = list[i]
            if ((item as? MvvmRecyclerItem)?.type == MediaHeaderData.VIEW_TYPE) {
                (item as MediaHeaderData).pageSubtitle = value
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Both paths must be non-null or the !! throws. A null photo from the repository skips all
     * later work. Otherwise the size is read again and the media scanner is told about the new
     * file.
     */
    fun updatePhoto(originalPath: String?, croppedPath: String?) {
        // Update the path and size of photo
        val photo = repository.updatePhoto(originalPath!!, croppedPath!!)
        if (photo != null) {
            readImageSize(photo)
            photo.notifyChange()

            // Notify the gallery that there is a new file available
            croppedPath?.let { path ->
                context.sendBroadcast(
                        Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(path)
                        )
                )
            }
        }
    }

    /**
     * Unselects the photo the repository removed, if any, and then recomputes the button text
     * because the selected count changed.
     */
    fun removePhoto(imageUri: String) {
        val photo = repository.removePhoto(imageUri)
        if (photo != null) {
            photo.selected = false
        }
        updateButtonText()
    }

    /**
     * Changes only the adapter, so callers pair it with removePhoto to keep the list and the
     * repository in step.
     */
    fun removePhotoAt(adapterPosition: Int) {
        adapter.data.removeAt(adapterPosition)
        adapter.notifyItemRemoved(adapterPosition)
    }

    fun photoCount(): Int {
        return repository.selectedCount()
    }

    /**
     * Reads only the image bounds and scales the image to the screen width minus side padding on
     * both sides. For example, a 1080 px screen with 32 px padding and a 2000x1500 image gives
     * width 1016 and height 762. Errors are logged and leave the photo unchanged.
     */
    fun readImageSize(photo: Photo) {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        val uri = Uri.parse(photo.imageUri)
        try {
            MediaUtils.decodeBounds(context, uri, options)
            val windowWidth: Float = (ResourceUtils.getDisplayMetrics().widthPixels - 2 * ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding)).toFloat()
            val scale = windowWidth.div(options.outWidth)
            photo.width = windowWidth.toInt()
            photo.height = (options.outHeight * scale).toInt()
        } catch (ex: Exception) {
            AppLogger.logException(ex)
        }
    }

    /**
     * Sets the error overlay and then throws a RuntimeException.
     */
    override fun onLoadFailed() {
        showErrorOverlay()
        throw RuntimeException("Still Media Util crash")
    }

    /**
     * Read again on every access, so a source merged into args later takes effect; a missing entry
     * falls back to PHOTO_UPLOAD.
     */
    val source: SelectMediaSource
        get() {
            val value = args.getSerializable("source") as SelectMediaSource?
            return value ?: SelectMediaSource.PHOTO_UPLOAD
        }

    private fun showErrorOverlay() {
        val nitroOverlayData = NitroOverlayData().apply {
            overlayType = 1
            sizeType = 1
            val nochData = NoContentViewData().apply {
                noContentType = NoContentType.ERROR
                title = ResourceUtils.getString(R.string.error_try_again)
            }
            noContentViewData = nochData
        }
        overlayData.value = nitroOverlayData
    }

    /**
     * Clears the listener, the repository observer link and the adapter's reference back to this
     * view model.
     */
    override fun onDestroy() {
        super.onDestroy()

        listener = null
        repository.deleteObserver(this)
        adapter.viewModel = null
    }

    override fun getLayoutManager(context: Context): RecyclerView.LayoutManager? {
        return LinearLayoutManager(context)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return adapter
    }

    override fun getOnScrollListener(): RecyclerView.OnScrollListener? {
        return null
    }

    override fun update(o: Observable?, arg: Any?) {

    }

}
