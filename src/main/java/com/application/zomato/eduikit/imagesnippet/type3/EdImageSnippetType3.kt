/*
 * Shows one image filling the cell with an optional tinted, rounded overlay that carries a title.
 * Child views are looked up once the layout is inflated, and setData then binds the image, the
 * overlay text and the overlay background from the data object, which it also stores. Clicks go
 * through EdImageSnippetClickListener with kind 0, which reads that stored data for its click
 * action, so a tap before setData forwards null.
 */
package com.application.zomato.eduikit.imagesnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageSnippetType3 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdImageSnippetInteraction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageSnippetDataType3> {

    private var imageView: ZRoundedImageView? = null
    private var overlayFrame: FrameLayout? = null
    private var overlayTitle: StaticTextView? = null
    /**
     * The shared click listener reads this directly at click time to get the click action.
     */
    @JvmField
    var data: EdImageSnippetDataType3? = null

    override fun getLayoutId(): Int = R.layout.image_snippet_type_3

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        overlayFrame = view.findViewById(R.id.overlay_frame)
        overlayTitle = view.findViewById(R.id.overlay_title)

        setOnClickListener(EdImageSnippetClickListener(this, 0))
    }

    override fun setData(data: EdImageSnippetDataType3?) {
        // A null item leaves the previously bound data and views untouched.
        data ?: return
        this.data = data
        SnippetDataConverter.bindRoundedImage(imageView, data.imageData)
        SnippetDataConverter.bindRoundedImage(
            imageView, data.imageData,
            widthOverride = ViewGroup.LayoutParams.MATCH_PARENT, heightOverride = ViewGroup.LayoutParams.MATCH_PARENT
        )

        this.data?.overlayContainer?.apply {
            AtomicViewBinder.bindStaticTextView(overlayTitle, titleData)

            // Overlay corners follow the image: a cornerRadius of 12f gives the overlay 12f, while
            // a null radius falls back to the sushi_spacing_femto dimension in pixels.
            val radius = if (this@EdImageSnippetType3.data != null && data.imageData?.cornerRadius != null) {
                data.imageData?.cornerRadius ?: 0f
            } else {
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto).toFloat()
            }
            overlayFrame?.let {
                it.visibility = View.VISIBLE
                // Falls back to the transparent colour token when bgColorData does not resolve to
                // a colour.
                val bgColor = ViewUtils2.resolveColor(context, bgColorData)
                    ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
                ViewUtils2.setSolidBackground(
                    radius, bgColor, it
                )
            }
        } ?: run {
            // Hiding the frame and clearing its background keeps a reused cell from still showing
            // a previous item's overlay.
            overlayFrame?.visibility = View.GONE
            overlayFrame?.background = null
        }
    }

    interface EdImageSnippetInteraction {
        fun onImageSnippetClicked(data: ActionItemData?)
    }
}
