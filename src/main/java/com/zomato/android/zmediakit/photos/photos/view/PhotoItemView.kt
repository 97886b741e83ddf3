/*
 * Acts as one cell of the media picker grid: it inflates item_select_media into itself and binds a
 * Photo to an image, a selection tick, and, for a Video, a duration badge. Clicks go through
 * ClickDispatcher type 0, which reads back the photo stored by setData and passes it to the
 * marker's onClickMedia. For this reason setData must run before the cell can be clicked.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.android.zmediakit.databinding.ItemSelectMediaBinding
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.Video
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemViewModel
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader

class PhotoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    photoItemMarker: PhotoItemViewModel.PhotoItemMarker? = null,
    heightParam: Int? = null
) : FrameLayout(context, attrs), DataBindable<Photo> {

    val binding: ItemSelectMediaBinding
    /**
     * Holds the last non-null Photo given to setData, which the click handler reads.
     */
    var photo: Photo? = null

    companion object {
        const val initialIndex = 0
    }

    override fun setData(data: Photo?) {
        // Null data leaves the previous image, tick and photo as they were.
        data?.let {
            this.photo = it
            binding.apply {
                ZImageLoader.loadImageBasic(imageView, it.imageUri, null)
                tickIcon.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                (it as? Video)?.let { video ->
                    videoDuration.text = video.formattedVideoTime
                    this.videoInfo.visibility = View.VISIBLE
                } ?: kotlin.run { this.videoInfo.visibility = View.GONE }
            }
        }
    }

    init {
        // attachToRoot is true, so the layout's views become children of this FrameLayout, which
        // bind(this) then finds.
        LayoutInflater.from(context).inflate(R.layout.item_select_media, this, true)
        // The height falls back to WRAP_CONTENT.
        this.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightParam ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        this.binding = ItemSelectMediaBinding.bind(this)
        // The tick colour comes from the marker bundle's "albumTickColor", defaulting to
        // sushi_green_500, also with no marker or bundle. The radius is half the icon's
        // current width.
        this.binding.tickIcon.background = ViewUtils2.createSolidDrawable(
            ThemeUtils.getColor(
                context, 
                photoItemMarker?.getBundle()?.getInt("albumTickColor", R.color.sushi_green_500) ?: R.color.sushi_green_500
            ), 
            0, 
            this.binding.tickIcon.width / 2, 
            0
        )
        // The video badge gets a translucent black, large-radius rounded background that does not
        // depend on the data.
        val color = ThemeUtils.getColor(this.binding.videoInfo.context, R.color.color_black_alpha_sixty)
        ViewUtils2.setSolidBackground(
            CommonsUtils.getDimension2(R.dimen.sushi_corner_radius_large), 
            color, 
            this.binding.videoInfo
        )
        // The marker from the constructor is captured once, so every click on this cell reports to
        // that marker.
        this.setOnClickListener(ClickDispatcher(0, photoItemMarker, this))
    }
}
