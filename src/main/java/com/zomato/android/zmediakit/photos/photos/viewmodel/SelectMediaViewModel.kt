package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.app.Application
import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zmediakit.photos.photos.listeners.MediaListener
import com.zomato.android.zmediakit.photos.photos.model.MediaRepository
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of the media picker: the device's images (newest first), the ones picked so far, the
 * limit on how many may be picked, the storage permission and whether a preview is open.
 */
class SelectMediaViewModel(application: Application) : AndroidViewModel(application), MediaRepository.Listener {

    var extras: Bundle = Bundle()
        private set

    val selectedMedia: MediaRepository = MediaRepository.create(application, this)
    var maxNumberOfImages: Int = DEFAULT_MAX_IMAGES
    var mediaListener: MediaListener? = null

    // The tile click path names the listener this way.
    val mediaClickListener: MediaListener?
        get() = mediaListener

    val permissionStatus: MutableLiveData<StoragePermissionStatus> = MutableLiveData()
    val mediaList: MutableLiveData<List<Photo>> = MutableLiveData()
    val previewOpen: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadFailed: MutableLiveData<Boolean> = MutableLiveData(false)

    val isPreviewOpen: Boolean
        get() = previewOpen.value == true

    private var loaded = false

    private var loadJob: Job? = null

    // Photos the camera took here: files of this app, not in the device's media store.
    private val captured = ArrayList<Photo>()

    /** Picks the camera's photos (their file uris) and lists them ahead of the device's. */
    fun addCaptured(uris: List<String>) {
        val photos = uris.map { Photo(imageUri = it, isSelected = true) }
        captured.addAll(0, photos)
        selectedMedia.setPhotos(ArrayList<Photo?>(selectedMedia.photos.orEmpty()).apply { addAll(photos) })
    }

    fun init(args: Bundle?) {
        extras = args ?: Bundle()
        maxNumberOfImages = extras.getInt("max_number_images", DEFAULT_MAX_IMAGES).takeIf { it > 0 } ?: DEFAULT_MAX_IMAGES
        selectedMedia.sourceKey = getSource()
        selectedMedia.restore(args)
    }

    fun getSource(): SelectMediaSource? = extras.getSerializable("source") as? SelectMediaSource

    fun currentSource(): SelectMediaSource? = getSource()

    fun setPreviewOpen(open: Boolean) {
        previewOpen.value = open
    }

    /** The album the grid shows, by display name; null shows every image. */
    var selectedAlbum: String? = null
        private set

    /** Shows only [albumName]'s images (all when null), querying again when the album changes. */
    fun setSelectedAlbum(albumName: String?) {
        if (albumName == selectedAlbum && loaded) return
        selectedAlbum = albumName
        loadMedia(true)
    }

    /** Queries the device's images once, or again when forced (e.g. after a permission grant). */
    fun loadMedia(force: Boolean) {
        if (loaded && !force) return
        loaded = true
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val photos = try {
                withContext(Dispatchers.IO) { queryImages() }
            } catch (e: SecurityException) {
                null
            }
            if (photos == null) onLoadFailed() else mediaList.value = photos
        }
    }

    private fun queryImages(): List<Photo> {
        val resolver = getApplication<Application>().contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT)
        val selected = selectedMedia.photos?.mapNotNull { it?.imageUri }?.toSet().orEmpty()
        val result = ArrayList<Photo>(captured)
        // The album goes in as a bound argument, never into the selection text.
        val album = selectedAlbum
        val selection = album?.let { MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?" }
        val selectionArgs = album?.let { arrayOf(it) }
        resolver.query(uri, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val widthCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
            val heightCol = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                val contentUri = ContentUris.withAppendedId(uri, id).toString()
                result.add(
                    Photo(
                        imageUri = contentUri,
                        id = id.toString(),
                        width = cursor.getInt(widthCol),
                        height = cursor.getInt(heightCol),
                        isSelected = contentUri in selected
                    )
                )
            }
        }
        return result
    }

    /** Picks or unpicks a photo; picking beyond the limit is refused. */
    fun toggleSelection(photo: Photo): Boolean {
        val current = ArrayList(selectedMedia.photos.orEmpty())
        if (photo.isSelected) {
            photo.isSelected = false
            selectedMedia.removePhoto(photo.imageUri)
            return true
        }
        if (selectedMedia.selectedCount() >= maxNumberOfImages) return false
        photo.isSelected = true
        current.add(photo)
        selectedMedia.setPhotos(current)
        return true
    }

    override fun onLoadFailed() {
        loadFailed.value = true
    }

    companion object {
        const val DEFAULT_MAX_IMAGES = 10
    }
}
