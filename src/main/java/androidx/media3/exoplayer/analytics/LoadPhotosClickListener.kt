package androidx.media3.exoplayer.analytics

import android.view.View
import com.zomato.library.mediakit.photos.photo.fragments.PhotosParentFragment
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import androidx.media3.common.util.ListenerSet

class LoadPhotosClickListener(
    val fragment: Any) : ListenerSet.Event<Any>, ActionListener {
    override fun invoke(listener: Any) {
        // This is media3's own analytics-listener event, merged here by the shrinker. The media3 jar runs its
        // own copy, and nothing in the app builds this class as a listener event.
        Unit
    }

    /**
     * Nothing loads when presenter is null, so the click is ignored.
     */
    override fun onClick(v: View?) {
        (fragment as com.zomato.library.mediakit.photos.photo.fragments.PhotosParentFragment).presenter?.loadPhotos()
    }
}
