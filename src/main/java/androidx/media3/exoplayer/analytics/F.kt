package androidx.media3.exoplayer.analytics

import android.view.View
import com.zomato.library.mediakit.photos.photo.fragments.PhotosParentFragment
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import androidx.media3.common.util.ListenerSet

class F(
    val fragment: Any) : ListenerSet.Event<Any>, ActionListener {
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).I(fragment as AnalyticsListener.EventTime)
    }

    /**
     * Nothing loads when presenter is null, so the click is ignored.
     */
    override fun onClick(v: View?) {
        (fragment as com.zomato.library.mediakit.photos.photo.fragments.PhotosParentFragment).presenter?.loadPhotos()
    }
}
