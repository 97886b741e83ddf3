/*
 * Draws an ImageTextSnippetDataType7 as a rounded image filling the view, with title, subtitle and
 * description stacked over its bottom edge. The init block builds the whole view tree once, and
 * setData only rebinds content. setData keeps the last non-null item in snippetData, which is what
 * a tap on the view reports to interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type7

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setTextData

class ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType7ClickListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType7> {

    private val imageView = ZRoundedImageView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val descriptionView = ZTextView(context)

    private val childLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    private var snippetData: ImageTextSnippetDataType7? = null
    /**
     * Internal read-write alias delegated to snippetData, so code in the same module sees and
     * replaces the same bound item the click handler uses.
     */
    internal var currentData by ::snippetData

    init {
        val spacingBase = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The listener is read at click time, so interaction may be set or swapped after
        // construction; a click before any data is bound is dropped.
        setOnClickListener { snippetData?.let { interaction?.onImageTextType7Click(it) } }

        with(imageView) {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)
            setCornerRadius(this.resources.getDimension(R.dimen.corner_radius_base))
            setAspectRatio(1.46f)
            // View.setForeground only exists from API 23, so older devices show the image without
            // the bottom gradient drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = this.context.getDrawable(R.drawable.gradient_bottom_rounded)
            }
        }
        addView(imageView)

        // The text column wraps its content and sits at the bottom of the frame, inset by
        // sushi_spacing_base on every side, so it overlays the image's lower edge.
        val container = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    spacingBase,
                    spacingBase,
                    spacingBase,
                    spacingBase
                )
                gravity = Gravity.BOTTOM
            }

            orientation = LinearLayout.VERTICAL
        }

        with(titleView) {
            setTextColor(ContextCompat.getColor(context, R.color.sushi_white))
            setTextViewType(25)
            container.addView(this, childLayoutParams)
        }

        with(subtitleView) {
            setTextColor(ContextCompat.getColor(context, R.color.sushi_white))
            setTextViewType(11)
            container.addView(this, childLayoutParams)
        }

        with(descriptionView) {
            setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_300))
            setTextViewType(12)
            container.addView(this, childLayoutParams.apply {
                gravity = Gravity.BOTTOM
            })
        }

        addView(container)
    }

    override fun setData(data: ImageTextSnippetDataType7?) {
        // A null item leaves the previous content and click payload in place instead of clearing
        // the view.
        if (data == null) return
        this.snippetData = data
        // Passes the same 1.46 ratio as init, so the loaded image and the view agree on shape.
        imageView.setImageData(data.imageData, 1.46f)
        // The colours here repeat the ones set in init. The title is capped at one line and the
        // subtitle at two, while this call sets no line limit for the description.
        titleView.setTextData(
            ZTextData.create(25, data.titleData, colorRes = R.color.sushi_white, maxLines = 1)
        )
        subtitleView.setTextData(
            ZTextData.create(11, data.subtitleData, colorRes = R.color.sushi_white, maxLines = 2)
        )
        descriptionView.setTextData(
            ZTextData.create(12, data.subtitle2Data, colorRes = R.color.sushi_grey_300)
        )
    }
}
