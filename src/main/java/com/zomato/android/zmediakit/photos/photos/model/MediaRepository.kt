package com.zomato.android.zmediakit.photos.photos.model

import android.content.Context
import android.os.Bundle
import androidx.collection.LruCache
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.commons.helpers.ResourceUtils
import java.util.Observable

/**
 * The photos picked for one picker source, shared by the picker, the preview and the screens that
 * show the picked photos. Observers get 1 whenever the list changes.
 */
class MediaRepository private constructor(context: Context, var listener: Listener?) : Observable() {

    interface Listener {
        fun onLoadFailed()
    }

    private val appContext: Context = context.applicationContext ?: context

    /** The picker source whose photos this repository holds. */
    var sourceKey: Any? = null

    val cache: LruCache<String, ArrayList<Photo?>>?
        get() = photoCache

    val photos: ArrayList<Photo?>?
        get() = photoCache[MediaUtils.getMediaKey(sourceKey)]

    /** Takes the source and the photos handed to a screen in its arguments. */
    fun restore(args: Bundle?) {
        if (args == null) return
        args.getSerializable("source")?.let { sourceKey = it }
        @Suppress("UNCHECKED_CAST")
        val list = args.getSerializable(MediaUtils.SELECTED_MEDIA_PHOTO_LIST) as? ArrayList<Photo?>
        if (list != null) {
            setPhotos(list)
        }
    }

    /** Puts the source and its photos where [restore] reads them back after recreation. */
    fun saveState(outState: Bundle) {
        (sourceKey as? java.io.Serializable)?.let { outState.putSerializable("source", it) }
        photos?.let { outState.putSerializable(MediaUtils.SELECTED_MEDIA_PHOTO_LIST, it) }
    }

    fun setPhotos(list: ArrayList<Photo?>) {
        photoCache.put(MediaUtils.getMediaKey(sourceKey), list)
        changed()
    }

    fun selectedCount(): Int = photos?.count { it != null } ?: 0

    fun getPhotoList(source: SelectMediaSource?): List<Photo> = photos?.filterNotNull().orEmpty()

    // "N selected", or nothing while no photo is picked.
    fun getPageSubtitle(source: SelectMediaSource?): String {
        val count = selectedCount()
        return if (count > 0) ResourceUtils.getFormattedString(R.string.label_selected, count.toString()) else ""
    }

    /** Points the photo picked at [originalPath] to its cropped copy; null when it isn't picked. */
    fun updatePhoto(originalPath: String, croppedPath: String): Photo? {
        val photo = photos?.firstOrNull { it?.imageUri == originalPath } ?: return null
        photo.imageUri = croppedPath
        changed()
        return photo
    }

    /** Drops the photo at [imageUri] from the picked list and returns it; null when it isn't there. */
    fun removePhoto(imageUri: String): Photo? {
        val list = photos ?: return null
        val photo = list.firstOrNull { it?.imageUri == imageUri } ?: return null
        list.remove(photo)
        changed()
        return photo
    }

    private fun changed() {
        setChanged()
        notifyObservers(1)
    }

    companion object {
        private val photoCache = LruCache<String, ArrayList<Photo?>>(8)

        @JvmStatic
        fun create(context: Context, listener: Listener?): MediaRepository = MediaRepository(context, listener)

        @JvmStatic
        fun getInstance(context: Context?, listener: Listener?): MediaRepository =
            MediaRepository(context ?: ResourceUtils.getContext(), listener)
    }
}
