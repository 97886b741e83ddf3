/*
 * Click handler whose behaviour depends on its integer type. For AlbumItemView.VIEW_TYPE it
 * reports the host album's name to the payload, treated as a MediaListener. For any other type it
 * treats the host as a V2ImageTextSnippetType47View and the payload as its snippet data, may track
 * the click, and then notifies the view's interaction.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.View
import android.view.ViewGroup
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zmediakit.photos.photos.listeners.MediaListener
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetType47View

class ActionClickListener(private val type: Int, private val host: ViewGroup, private val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The casts throw if host or payload are of another kind; a null payload skips the
            // callback, while a null albumData passes a null name.
            AlbumItemView.VIEW_TYPE -> (host as AlbumItemView).let {
                (payload as MediaListener?)?.let { mediaListener ->
                    mediaListener.setSelectedAlbum(it.albumData?.name)
                }
            }
            else -> (host as V2ImageTextSnippetType47View).let {
                val data = payload as V2ImageTextSnippetDataType2?
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl.instance, data, null, 14)
                }
                it.interaction?.onZV2ImageTextSnippetType47ResCardClick(data)
            }
        }
    }
}
