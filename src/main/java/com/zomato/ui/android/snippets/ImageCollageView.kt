/*
 * Shows up to four photos side by side in a horizontal layout and can apply a height-to-width
 * ratio when measured. Assigning images pushes the list into a CollageViewModel and refreshes its
 * binding. It then sets each slot's visibility and starts its image load from the model's per-slot
 * URL. Clicks come back from the binding through the model to an inner forwarder, which hands them
 * to whatever listener the view holds at that moment.
 */
package com.zomato.ui.android.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.android.databinding.SnippetBindingBase
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import com.zomato.zimageloader.ZImageLoader

class ImageCollageView : LinearLayout {

    private val viewModel: CollageViewModel
    private val binding: SnippetBindingBase

    /**
     * Read at click time by the model's forwarder, so it can be set or replaced after
     * construction; while it is null, clicks are dropped.
     */
    var listener: CollageListener? = null

    // Setter-named forms for callers written against the Java view.
    @JvmName("updateListener")
    fun setListener(listener: CollageListener?) {
        this.listener = listener
    }

    @JvmName("updateImages")
    fun setImages(images: List<ZPhotoDetails>?) {
        this.images = images
    }

    var images: List<ZPhotoDetails>? = null
        set(images) {
            field = images
            // The model must hold the new list before the visibility and load steps below, since
            // both ask it for each slot's URL.
            viewModel.images = images
            viewModel.notifyChange()
            // Each of the four slots loads only when the list has an entry at that index; a slot
            // with no entry is hidden so it shows nothing and takes no clicks.
            binding.image1.visibility = if (viewModel.getImageUrl(0) != null) VISIBLE else INVISIBLE
            binding.image2.visibility = if (viewModel.getImageUrl(1) != null) VISIBLE else INVISIBLE
            binding.image3.visibility = if (viewModel.getImageUrl(2) != null) VISIBLE else INVISIBLE
            binding.image4.visibility = if (viewModel.getImageUrl(3) != null) VISIBLE else INVISIBLE
            // A slot with no URL is only hidden and keeps whatever it last loaded; each present
            // URL loads with icon_ads_place_holder passed for both drawable arguments.
            viewModel.getImageUrl(0)?.run {
                ZImageLoader.loadUri(binding.image1, null, this, 0, R.drawable.icon_ads_place_holder, R.drawable.icon_ads_place_holder, null, true)
            }
            viewModel.getImageUrl(1)?.run {
                ZImageLoader.loadUri(binding.image2, null, this, 0, R.drawable.icon_ads_place_holder, R.drawable.icon_ads_place_holder, null, true)
            }
            viewModel.getImageUrl(2)?.run {
                ZImageLoader.loadUri(binding.image3, null, this, 0, R.drawable.icon_ads_place_holder, R.drawable.icon_ads_place_holder, null, true)
            }
            viewModel.getImageUrl(3)?.run {
                ZImageLoader.loadUri(binding.image4, null, this, 0, R.drawable.icon_ads_place_holder, R.drawable.icon_ads_place_holder, null, true)
            }
        }

    /**height/width*/
    var aspectRatio: Float = -1f
        set(aspectRatio) {
            field = aspectRatio
            // Requests a new layout so that onMeasure applies the new ratio; -1 turns the
            // adjustment off.
            requestLayout()
        }

    fun interface CollageListener {
        /**the clicked images */
        fun onPhotoClicked(image: ZPhotoDetails?)
        fun onMoreImagesClicked() = Unit
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        this.orientation = HORIZONTAL

        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ImageCollageView, defStyle, 0)
        aspectRatio = styledAttributes.getFloat(0, -1f)
        styledAttributes.recycle()

        // The model gets an inner forwarder rather than the view's listener, because that listener
        // is not set yet at construction and may change later.
        viewModel = CollageViewModel(
            listener = object : CollageListener {
                override fun onPhotoClicked(image: ZPhotoDetails?) {
                    this@ImageCollageView.listener?.onPhotoClicked(image)
                }

                override fun onMoreImagesClicked() {
                    this@ImageCollageView.listener?.onMoreImagesClicked()
                }
            }
        )

        // Inflated with attach set to true, so the layout is added directly as a child of this
        // view.
        binding = SnippetBindingBase.inflate(
            LayoutInflater.from(context), this, true
        )
        binding.model = viewModel
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio == -1f) {
            // Don't adjust the size.
            return
        }

        var measuredWidth = getMeasuredWidth()
        var measuredHeight = getMeasuredHeight()
        if (measuredWidth == 0 && measuredHeight == 0) {
            return
        }

        // Width wins when it is known: width 400 and ratio 0.5 give height 200, while width 0 and
        // height 300 with ratio 0.5 give width 600.
        if (measuredWidth > 0) {
            measuredHeight = (measuredWidth * aspectRatio).toInt()
        } else {
            measuredWidth = (measuredHeight / aspectRatio).toInt()
        }
        // Measures again with both sides fixed, so the children are laid out at the adjusted size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    companion object

}
