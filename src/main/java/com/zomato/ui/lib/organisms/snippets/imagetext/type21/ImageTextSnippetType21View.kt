/*
 * Builds a vertical snippet entirely in code: a framed image stack with a bottom subtitle strip,
 * then a title underneath. setData reports an impression for data not yet marked as tracked, binds
 * the image and texts, and stores the data last. The click listener passes that stored data to the
 * optional interaction. The interaction is a public var, so it can be set or replaced after
 * construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type21

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType21View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
    defStyleRes: Int = DEFAULT_INT,
    var interaction: ImageTextType21Interaction? = null,
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<ImageTextSnippetDataType21> {

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    private var snippetData: ImageTextSnippetDataType21? = null
    /**
     * A property reference delegate, so reading or writing currentData reads or writes snippetData
     * itself.
     */
    internal var currentData by ::snippetData

    private val imageView = ZRoundedImageView(context)

    private val stackTopImageView = ZRoundedImageView(context)

    val titleView = ZTextView(context)

    val subtitleView = ZTextView(context)

    init {

        val spacingMini = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        val cornerRadiusBase = resources.getDimensionPixelSize(R.dimen.corner_radius_base).toFloat()
        // Integer truncation applies, e.g. a spacingMini of 8 gives 8 / 1.5 = 5.33, which becomes
        // 5 px.
        val initialVerticalPadding = (spacingMini / 1.5).toInt()
        orientation = VERTICAL
        val animator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        stateListAnimator = animator

        setOnClickListener {
            // Returns early when nothing is bound, so this listener never passes null even though
            // the callback allows it.
            interaction?.onImageTextType21Click(snippetData ?: return@setOnClickListener)
        }

        val bottomFlavorLayout = FrameLayout(context)
        val bottomFlavor = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
        )
        // The stack-top view is added first, so the main image added later draws over it. These
        // side margins and the image's top margin leave its upper edge showing as a narrower layer
        // behind.
        bottomFlavor.marginStart = spacingMini
        bottomFlavor.marginEnd = spacingMini
        stackTopImageView.background = ContextCompat.getDrawable(stackTopImageView.context, R.drawable.ic_image_stack_top)
        stackTopImageView.setAspectRatio(1f)
        bottomFlavorLayout.addView(stackTopImageView, bottomFlavor)

        val topFlavorLayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
        )
        topFlavorLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.z_spacing_10)
        imageView.setAspectRatio(0.88f)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setCornerRadius(imageView.resources.getDimension(R.dimen.corner_radius_base))
        // Elevation is set on the whole frame, not on a single image.
        bottomFlavorLayout.elevation = bottomFlavorLayout.resources.getDimension(R.dimen.elevation_medium)
        bottomFlavorLayout.addView(imageView, topFlavorLayoutParams)

        val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Bottom gravity pins the subtitle strip over the lower edge of the main image. Because it
        // is added last, it draws on top.
        params.gravity = Gravity.BOTTOM

        subtitleView.gravity = Gravity.CENTER
        subtitleView.setPadding(0, initialVerticalPadding, 0, initialVerticalPadding)
        val color = resources.getColor(R.color.color_black_alpha_fifty)
        // Only the bottom corners are rounded.
        val cornerRadii = floatArrayOf(0.0f,0.0f, 0.0f,0.0f,cornerRadiusBase,cornerRadiusBase,cornerRadiusBase,cornerRadiusBase)
        ViewUtils2.setCornerRadiiBackground(subtitleView, color, cornerRadii, 0, 0, null, null)
        bottomFlavorLayout.addView(subtitleView, params)

        addView(bottomFlavorLayout)

        val params2 = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        // Set up once here; setData sets the same type again and adds a two-line limit.
        titleView.setTextViewType(14)
        titleView.setTextColor(ViewUtils2.getColorFromAttr(R.attr.color_text_default, titleView.context))
        titleView.setPadding(0, spacingMini, 0, 0)
        addView(titleView, params2)

    }

    override fun setData(data: ImageTextSnippetDataType21?) {
        // The flag is set before the callback, so each data object reports an impression at most
        // once, even if rebound.
        if(data != null && !data.isTracked) {
            data.isTracked = true
            interaction?.onImageTextType21Impression(data)
        }

        // Unlike the type 20 view, null data is not rejected: the bind calls receive null fields
        // and snippetData becomes null.
        ViewUtils2.setZImageData(imageView, ZImageData.fromImageData(data?.imageData, android.R.attr.colorBackground))
        ViewUtils2.bindTextData(titleView, ZTextData.build(
            type = 14,
            textData = data?.titleData,
            textColorAttr = R.attr.color_text_default,
            maxLines = 2
        ))

        ViewUtils2.bindTextData(subtitleView, ZTextData.build(
            type = 12,
            textData = data?.subtitleData,
            textColorAttr = R.attr.color_text_secondary
        ))

        // Stored only after binding; the click listener reads this value.
        snippetData = data
    }

    interface ImageTextType21Interaction {
        fun onImageTextType21Impression(data: ImageTextSnippetDataType21)
        /**
         * The click callback accepts null, but this view only calls it with bound data.
         */
        fun onImageTextType21Click(data: ImageTextSnippetDataType21?)
    }
}
