/*
 * Lays out one image per rating in a flow layout and keeps the selection inside the rating objects
 * themselves. setData rebuilds the children so that child i shows ratings[i], and the click
 * handler relies on that index match to refresh every image after a tap. When ratingEnabled is
 * true, a tap animates and vibrates, makes the tapped rating the only selected one, notifies the
 * listener, then redraws each icon from its selected flag. setSelectedPosition only affects images
 * drawn by a later setData.
 */
package com.zomato.chatsdk.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.utils.PressScaleHelper
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

class FeedbackRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    /**
     * Shared with ViewClickDispatcher, which reads and updates the same list and listener.
     */
    internal var ratings: List<FeedbackRatingViewData>? = null
    internal var ratingListener: RatingClickListener? = null
    private var selectedPosition: Int? = null
    private val itemSize: Int =
        resources.getDimensionPixelOffset(R.dimen.size_36)
    private val paddingPx: Int =
        resources.getDimensionPixelOffset(R.dimen.z_triangle_half_width)
    /**
     * Read at click time, so turning it off stops later taps without rebinding.
     */
    var ratingEnabled: Boolean = true

    fun setData(ratings: List<FeedbackRatingViewData>?) {
        // A null list is ignored, and the current images and ratings stay in place.
        if (ratings == null) {
            return
        }
        this.ratings = ratings
        removeAllViews()
        ratings.forEach { data ->
            context?.let { context ->

                val size = data.selectedData

                // Both dimensions come from selectedData in dp when present, else from the size_36
                // dimension; for example a width of 40 with no height gives an image 40dp wide and
                // itemSize pixels tall.
                val viewHeight = size?.height?.run { ViewUtils2.dpToPx(this) } ?: itemSize
                val viewSize = size?.width?.run { ViewUtils2.dpToPx(this) } ?: itemSize

                addView(
                    AppCompatImageView(context).apply {
                        layoutParams = android.view.ViewGroup.MarginLayoutParams(viewSize, viewHeight)
                        scaleType = ImageView.ScaleType.FIT_XY
                        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)

                        // A rating equal to selectedPosition always starts with its selected
                        // image; any other rating follows its own selected flag.
                        if (!(selectedPosition != null && data.rating == selectedPosition)) {
                            ViewUtils2.setImageData(this, if (data.selected) data.selectedData else data.unSelectedData)
                        } else {
                            ViewUtils2.setImageData(this, data.selectedData)
                        }

                        // Load the image of the other selection state as well
                        val showingImage =
                            if (data.selected) data.unSelectedData else data.selectedData
                        ZImageLoader.loadSized(
                            context,
                            showingImage.url,
                            0,
                            Int.MIN_VALUE,
                            Int.MIN_VALUE,
                            null,
                            showingImage.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                        )

                        setOnClickListener {
                            if(ratingEnabled) {
                                if (PressScaleHelper.instance == null) {
                                    PressScaleHelper.instance = PressScaleHelper(null)
                                }
                                PressScaleHelper.instance!!.animateScale(it, 0.7f, 0.2f, 0.1f)
                                ChatUiHelper.triggerHoverVibration(it)
                                // Tapping an already selected rating keeps it selected, while
                                // tapping another clears every flag and then selects the tapped
                                // one; for example, with rating 2 selected, tapping 4 leaves only
                                // 4 selected.
                                if (!data.selected) {
                                    this@FeedbackRateView.ratings?.forEach { it.selected = false }
                                    data.selected = !data.selected
                                }
                                // The listener runs after the flags change and before the icons
                                // are redrawn, so it sees the new selection.
                                ratingListener?.onRatingSelected(data)
                                this@FeedbackRateView.ratings?.forEachIndexed { i, feedbackItem ->
                                    (getChildAt(i) as? ImageView)?.let { imageView ->
                                        ViewUtils2.setImageData(
                                            imageView,
                                            if (feedbackItem.selected) feedbackItem.selectedData else feedbackItem.unSelectedData
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Only the images change; the selected flags stay as they are, so the next tap redraws from
     * them.
     */
    fun applyUnselectedIcons() {
        ratings?.forEachIndexed { i, feedbackItem ->
            (getChildAt(i) as? ImageView)?.let { imageView ->
                ViewUtils2.setImageData(
                    imageView,
                    feedbackItem.unSelectedData
                )
            }
        }
    }

    fun setInteraction(interaction: RatingClickListener) {
        ratingListener = interaction
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    interface RatingClickListener {
        fun onRatingSelected(data: FeedbackRatingViewData)
    }
}
