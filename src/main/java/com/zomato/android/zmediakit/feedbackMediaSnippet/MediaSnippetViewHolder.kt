/*
 * Sets up one square tile of a media grid, sizing it from the screen width and the listener's span
 * count and routing taps on its overlay to the listener. Whoever binds the holder must assign
 * photo first, because taps read it. Add-tile photos call onAddTileClicked, and other photos call
 * onPhotoSelected with the current adapter position.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

class MediaSnippetViewHolder(view: View, val listener: ImageSelectionListener?) :
    RecyclerView.ViewHolder(view) {
    val rootView: View
    val imageView: ZRoundedImageView?
    val dismissIcon: ZIconFontTextView?
    val dismissRoot: FrameLayout
    val loadingAnimView: ZLottieAnimationView
    val errorTextView: StaticTextView
    val imageOverlay: View
    var photo: Photo? = null

    init {
        rootView = view
        val gridDivider: Int = view.context.resources.getDimensionPixelSize(R.dimen.grid_divider)
        imageView = view.findViewById(R.id.image_view)
        dismissIcon = view.findViewById(R.id.dismiss_icon)
        dismissRoot = view.findViewById(R.id.dismiss_root)
        val imageContainer: FrameLayout? = view.findViewById(R.id.image_container)
        loadingAnimView = view.findViewById(R.id.loading_anim_view)
        errorTextView = view.findViewById(R.id.error_text_view)
        imageOverlay = view.findViewById(R.id.image_overlay)
        val screenWidth: Int = ViewUtils2.getScreenWidth()
        val sizeOffset: Float = view.context.resources.getDimension(R.dimen.sushi_spacing_base) * 3
        // With no listener, both the gap count and the divisor fall back to the fixed value 5.
        val ratioSum: Float = if (listener != null) listener.getSpanCount().toFloat() else 5f
        // Square tile size: width left after outer spacing and gaps, split across span count + 1
        var size: Float =
            screenWidth - sizeOffset - view.context.resources.getDimension(R.dimen.nitro_padding_8) * ratioSum
        // For example, with a 1080px screen, 48px outer spacing, 8px gaps and span count 3: 1080 -
        // 48 - 8*3 = 1008, and 1008 / (3 + 1) = 252px per side. The span count is read only here,
        // so later span changes don't resize holders that already exist.
        size /= (if (listener != null) listener.getSpanCount() else 5) + 1
        if (imageContainer != null) {
            val layoutParams = imageContainer.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = size.toInt()
            layoutParams.width = size.toInt()
            imageContainer.layoutParams = layoutParams
        }
        // Right and bottom padding of grid_divider makes the gaps between neighbouring tiles.
        itemView.setPadding(0, 0, gridDivider, gridDivider)
        if (imageContainer != null) {
            ViewUtils2.applySpacing(
                view.context.resources.getDimension(R.dimen.sushi_spacing_macro),
                0,
                imageContainer
            )
        }
        // A tap does nothing while photo is null.
        imageOverlay.setOnClickListener {
            if (photo?.isAddTileCell == true) listener?.onAddTileClicked()
            else photo?.let { photo ->
                listener?.onPhotoSelected(photo, adapterPosition)
            }
        }
    }

    /**
     * The holder calls getSpanCount once while it is built. It calls the other methods from
     * overlay taps.
     */
    interface ImageSelectionListener {
        fun onPhotoSelected(photo: Photo, itemPosition: Int)
        fun onAddTileClicked()
        fun getSpanCount(): Int
        fun onPhotoRemoved(photo: Photo, itemPosition: Int)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
