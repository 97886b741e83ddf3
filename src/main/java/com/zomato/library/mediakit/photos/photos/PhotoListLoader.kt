/*
 * Turns one repository notification into a first page of photos. The loader registers itself as a
 * repository observer when it is built. It waits for a notification whose argument is the Int 1,
 * publishes at most twenty cached photos through photosAlias, and then unregisters.
 */
package com.zomato.library.mediakit.photos.photos

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.MediaRepository
import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.lang.ref.WeakReference
import java.util.Observable
import java.util.Observer

/**
 * Loads the first page of photos from the repository cache once the photo list is ready
 */
class PhotoListLoader(
    context: WeakReference<Context>,
    mediaRepository: MediaRepository
) : Observer {
    internal val repository = mediaRepository
    private val photosLiveData: MutableLiveData<ArrayList<Photo?>?> = MutableLiveData()
    val photosAlias: LiveData<ArrayList<Photo?>?> = photosLiveData
    private val pageLimit = 20
    internal val messages = MutableLiveData<Any?>()

    override fun update(o: Observable?, arg: Any?) {
        if (arg is Int && arg == 1) {
            if (photosAlias.value == null) {
                // This runs only while no value has been published. A null cache, an empty cache
                // or a missing key gives an empty list. For example, a cached list of 35 photos
                // gives 20, and none gives zero.
                photosLiveData.value = ArrayList((repository.cache?.takeIf { it.size() > 0 }
                    ?.let { it[MediaUtils.getMediaKey(repository.sourceKey)] }
                    ?: ArrayList()).take(pageLimit))
                repository.deleteObserver(this)
            }
        }
    }

    init {
        repository.addObserver(this)
        MutableLiveData<Int>().value = ArrayList<String?>().size
    }
}
