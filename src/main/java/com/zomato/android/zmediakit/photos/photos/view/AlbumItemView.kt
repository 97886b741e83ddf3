/*
 * Row view for one album in an album picker. It inflates its layout once, binds the album image,
 * name and a count label from AlbumData, and routes taps through ActionClickListener, which
 * reports the album's name to the MediaListener given at construction.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.application.zomato.district.R
import com.zomato.android.zmediakit.databinding.ItemSelectAlbumBinding
import com.zomato.android.zmediakit.photos.photos.listeners.MediaListener
import com.zomato.android.zmediakit.photos.photos.model.AlbumData
import com.zomato.android.zmediakit.photos.photos.model.AlbumType
import com.zomato.ui.atomiclib.init.getStringWithInt
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader

class AlbumItemView @kotlin.jvm.JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        mediaListener: MediaListener? = null
) : RelativeLayout(context, attrs), DataBindable<AlbumData> {

    private val binding: ItemSelectAlbumBinding

    var albumData: AlbumData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_select_album, this, true)
        binding = ItemSelectAlbumBinding.bind(this)
        // The listener reads albumData at click time, so a tap before setData reports a null name.
        setOnClickListener(ActionClickListener(VIEW_TYPE, this, mediaListener))
    }

    override fun setData(data: AlbumData?) {
        // A null argument returns early, leaving the previous album's data and labels in place.
        this.albumData = data ?: return
        ZImageLoader.loadImageBasic(binding.imageView, data.imageUrl, null)
        binding.albumName.text = data.name

        // Any mediaType other than VIDEOS or MEDIA gets the photos wording; for example, count 3
        // with VIDEOS is formatted through videos_count with 3.
        binding.albumPhotoCount.text = when(data.mediaType) {
            AlbumType.VIDEOS -> R.string.videos_count.getStringWithInt(data.count)
            AlbumType.MEDIA -> R.string.media_count.getStringWithInt(data.count)
            else -> R.string.photos_count.getStringWithInt(data.count)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
