/*
 * Shows an ImageTextSnippetDataType15 as a card. The card has a title, two subtitles, an icon with
 * an optional colored overlay label, and an optional progress bar. The view inflates its layout
 * and hands binding and clicks to a nested holder. The holder keeps the last bound data and the
 * interaction callback, and a single root click listener reads both at click time. Each bind
 * rewrites the texts, the progress bar, the overlay and the title's bottom constraint, then the
 * padding and the rounded background.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type15

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType15> {

    /**
     * This is created in init after inflation, so its findViewById lookups see the inflated
     * children.
     */
    val holder: ImageTextSnippetHolder

    init {
        inflate(context, R.layout.layout_gold_unlocks, this)
        holder = ImageTextSnippetHolder(this)
    }

    fun setInteraction(interaction: SnippetInteraction?) {
        holder.interaction = interaction
    }

    /**
     * Null data is ignored here, so the previous binding stays on screen. The holder's own setData
     * does accept null.
     */
    override fun setData(type: ImageTextSnippetDataType15?) {
        if (type == null) return
        holder.setData(type)
    }

    interface SnippetInteraction {
        fun onSnippetClicked(snippetData: ImageTextSnippetDataType15?)
    }

    class ImageTextSnippetHolder(view: View): DataBindable<ImageTextSnippetDataType15> {

        val rootView: View = view

        val titleView: ZTextView? = view.findViewById(R.id.title)
        val iconImage: ImageView? = view.findViewById(R.id.iconImageView)
        val iconImageOverlayText = view.findViewById<StaticTextView>(R.id.iconImageOverlayText)
        val iconImageOverlayContainer = view.findViewById<FrameLayout>(R.id.iconImageOverlayTextContainer)
        val subtitleView: ZTextView? = view.findViewById(R.id.subtitle)
        val subtitleView2: ZTextView? = view.findViewById(R.id.subtitle2)
        val progressBar: ZProgressBar? = view.findViewById(R.id.progress)
        /**
         * The cast requires the inflated layout to contain a ConstraintLayout with this id.
         */
        val parentLayout = view.findViewById<View>(R.id.parent_layout) as ConstraintLayout
        var snippetData: ImageTextSnippetDataType15? = null
        var interaction: ImageTextSnippetView.SnippetInteraction? = null

        init {
            // The listener reads snippetData and interaction when the click happens, not when it
            // is set. Clicks therefore report the latest bound data, and clicks before any bind do
            // nothing.
            view.setOnClickListener {
                snippetData?.let { sd ->
                    interaction?.onSnippetClicked(sd)
                }
            }
        }

        /**
         * With null data, the block below is skipped and only the padding and background are
         * applied, using their defaults.
         */
        override fun setData(data: ImageTextSnippetDataType15?) {
            snippetData = data
            val v = rootView
            val parent = parentLayout
            data?.let {
                titleView?.let { textView ->
                    ViewUtils2.setTextData(
                        textView,
                        ZTextData.create(25, data.titleData, textColorResId = R.attr.color_text_default)
                    )
                }

                subtitleView?.let { textView ->
                    ViewUtils2.setTextData(
                        textView,
                        ZTextData.create(13, data.subtitleData1, textColorResId = R.attr.color_text_secondary)
                    )
                }

                subtitleView2?.let { textView ->
                    ViewUtils2.setTextData(
                        textView,
                        ZTextData.create(11, data.subtitleData2, textColorResId = R.attr.color_text_secondary)
                    )
                }

                subtitleView2?.gravity = ViewUtils2.alignmentToGravity(data.subtitleData2?.alignment)

                // The bar is shown only when progressBarData is present, otherwise it is hidden. A
                // null totalProgress becomes 0, and toInt truncates, so 42.9 shows as 42.
                data.progressBarData?.also { pbd ->
                    progressBar?.apply {
                        setVisibility(View.VISIBLE)
                        setProgress((pbd.totalProgress ?: 0).toInt())
                        pbd.bgColorData?.let { it -> setBackGroundColor(it) }
                        // The gradient uses the entry returned by getOrNull(0, …) followed by
                        // bgColorData, with nulls dropped. For example, colors [A, B] with bg C
                        // give [A, C], and with no bg they give [A]. An empty color list leaves
                        // the gradient unchanged.
                        pbd.progressColors?.takeIf { it1 -> it1.isNotEmpty() }
                            ?.let { it2 -> setGradientColor(listOfNotNull(AndroidUtils.getOrNull(0, it2), pbd.bgColorData)) }
                    }
                } ?: progressBar?.setVisibility(View.GONE)

                iconImage?.let { ViewUtils2.setImageData(it, data.imageData, null) }

                StaticTextViewUtils.setTextData(
                    iconImageOverlayText,
                    ZTextData.create(11, data.imageData?.overlayText, textColorResId = R.attr.color_text_secondary)
                )

                // Cloning copies the parent's current constraints, so each branch changes only the
                // title's bottom constraint before applying them back.
                ConstraintSet().apply {
                    clone(parent)
                    // An image bgColor switches on the overlay label and pins the title's bottom
                    // to the parent's bottom. Without it, that constraint is cleared and the
                    // overlay container is hidden.
                    if (data.imageData?.bgColor != null) {
                        titleView?.id?.also { connect(it, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM) }
                        applyTo(parent)
                        // If bgColor cannot be resolved to a color, the lime token is used
                        // instead.
                        val gradientDrawable: GradientDrawable = ViewUtils2.createRoundedDrawable(
                            ViewUtils2.getColorFromData(v.context, data.imageData?.bgColor)
                                ?: ViewUtils2.getColorFromToken(v.context, ColorToken.COLOR_BASE_LIME_100),
                            0f,
                            v.resources.getDimensionPixelOffset(R.dimen.dimen_18),
                            0
                        )
                        iconImageOverlayText?.background = gradientDrawable
                        iconImageOverlayText?.gravity = Gravity.CENTER
                        iconImageOverlayContainer?.visibility = View.VISIBLE
                    } else {
                        titleView?.id?.also { clear(it, ConstraintSet.BOTTOM) }
                        applyTo(parent)
                        iconImageOverlayContainer?.visibility = View.GONE
                    }
                }
            }

            // With a borderColor, all four sides use sushi_spacing_extra. Without one, the first
            // three use sushi_spacing_femto and the last uses sushi_spacing_mini.
            ViewUtils2.setPaddingDimens(
                parentLayout,
                if (snippetData?.borderColor != null) R.dimen.sushi_spacing_extra else R.dimen.sushi_spacing_femto,
                if (snippetData?.borderColor != null) R.dimen.sushi_spacing_extra else R.dimen.sushi_spacing_femto,
                if (snippetData?.borderColor != null) R.dimen.sushi_spacing_extra else R.dimen.sushi_spacing_femto,
                if (snippetData?.borderColor != null) R.dimen.sushi_spacing_extra else R.dimen.sushi_spacing_mini
            )

            // The fill falls back to sushi_white when bgColor is missing or cannot be resolved.
            // cornerRadius is converted from dp to px and defaults to 0f. The border color also
            // falls back to sushi_white, drawn at sushi_spacing_pico width.
            ViewUtils2.setRoundedBackground(
                parent,
                ViewUtils2.getColorFromData(v.context, snippetData?.bgColor) ?: ContextCompat.getColor(v.context, R.color.sushi_white),
                snippetData?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f,
                (ViewUtils2.getColorFromData(v.context, snippetData?.borderColor) ?: ContextCompat.getColor(v.context, R.color.sushi_white)),
                v.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
            )
        }
    }
}
