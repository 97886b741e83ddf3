/*
 * Binds a list of ImageData into a RecyclerView, with one rounded image view per item that fills
 * its parent. Views are built in code rather than inflated. Each bind sets the image, its scale
 * type and a click listener. Clicks travel through ImageClickListener to the ActionListener passed
 * in, so the host decides what each action does.
 */
package com.zomato.dining.resPageV2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ImageListAdapter(val context: Context, private val imageList: List<ImageData>,
                       val interaction: ActionListener) :
    RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This works because onCreateViewHolder gives the item view this id, and findViewById on a
         * view returns the view itself when its own id matches.
         */
        val imageView: ZRoundedImageView = itemView.findViewById(R.id.image)
    }

    override fun getItemCount(): Int {
        return imageList.size

    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageView = holder.imageView
        val image = AndroidUtils.getOrNull(position, imageList)
        ViewUtils2.setImageData(imageView, image)
        // FIT_XY is passed as the fallback for an image that has no scale type of its own.
        ViewUtils2.setScaleType(imageView, image?.scaleType, ImageView.ScaleType.FIT_XY)
        // Impression tracking is skipped while v.a is unset
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackImpression(image)
        }
        // A new listener on every bind ties the click to the image now shown in this recycled
        // view, not to an earlier one.
        ViewUtils2.setClickListener(ImageClickListener(this, image), imageView, image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ZRoundedImageView(this@ImageListAdapter.context)
        imageView.adjustViewBounds = true
        // Without this id the holder's findViewById would find nothing, and its non-null imageView
        // property would fail at creation.
        imageView.id = R.id.image
        imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageViewHolder(imageView)
    }

}
