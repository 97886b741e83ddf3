/*
 * Renders a snippet row with a leading image or Lottie animation, a title, a subtitle and a
 * trailing icon, bound from V3ImageTextSnippetDataType38. The view inflates its layout and
 * registers both click listeners once in init. setData stores the data in currentData, which those
 * listeners read at click time, and then fills each child view. Clicks go to the optional
 * Interaction only once data has been bound, and the icon callback also needs icon data. Lottie
 * playback resumes when the view is attached.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type38

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZV3ImageTextSnippetType38 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetDataType38>, ViewRenderer {

    private val imageView: ZRoundedImageView
    private val lottieView: ZLottieAnimationView?
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val iconView: ZIconFontTextView

    /**
     * Holds the last non-null data passed to setData. Both click lambdas and both tracking
     * suppliers read it when a click happens, so it must be set before the child views are bound.
     */
    var currentData: V3ImageTextSnippetDataType38? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_38, this, true)
        gravity = Gravity.CENTER
        imageView = findViewById(R.id.image)
        lottieView = findViewById(R.id.lottie)
        titleView = findViewById(R.id.title)
        titleView.compoundDrawablePadding = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_macro, context)
        subtitleView = findViewById(R.id.subtitle)
        iconView = findViewById(R.id.icon)

        // Registered once here. The lambda reads currentData when the click happens, so later
        // setData calls need no new listener. The tracking data is also read when the click happens.
        ViewUtils2.setClickListenerWithTracking(
            { this@ZV3ImageTextSnippetType38.currentData?.let { data -> interaction?.onV3ImageTextSnippetType38Clicked(data) } },
            this,
            { this@ZV3ImageTextSnippetType38.currentData }
        )

        // The icon's listener forwards to the right-icon callback only when the bound data has
        // iconData, and its tracking payload is that iconData rather than the whole snippet data.
        iconView?.let { icon ->
            ViewUtils2.setClickListenerWithTracking(
                {
                    this@ZV3ImageTextSnippetType38.currentData?.let { data ->
                        (data.iconData)?.let {
                            interaction?.onV3ImageTextSnippetType38RightIconClicked(data)
                        }
                    }
                },
                icon,
                { this@ZV3ImageTextSnippetType38.currentData?.iconData }
            )
        }
    }

    /**
     * Resumes the Lottie animation when the renderer reports the view attached, so a recycled row
     * keeps animating after it scrolls back in.
     */
    override fun onAttachToWindow() {
        lottieView?.resumePlayback()
    }

    override fun onDetachFromWindow() {
        lottieView?.c()
    }

    /**
     * Callbacks receive the stored currentData. This class never passes null, even though the
     * parameters allow it.
     */
    interface Interaction {
        fun onV3ImageTextSnippetType38Clicked(data: V3ImageTextSnippetDataType38?)

        fun onV3ImageTextSnippetType38RightIconClicked(data: V3ImageTextSnippetDataType38?)
    }

    override fun setData(data: V3ImageTextSnippetDataType38?) {

        // Null data leaves the views and currentData as they were, so a recycled view keeps
        // showing its previous content.
        data ?: return

        currentData = data

        val lottieUrl = data.imageData?.animationData?.url

        // A null or blank animation URL means a static image is shown. Any other URL hides the
        // image and binds the Lottie animation instead.
        when {
            lottieUrl.isNullOrBlank() -> {
                lottieView?.isVisible = false
                // The image falls back to a 40x40 dimension when the image data gives no size of
                // its own.
                ViewUtils2.setImageSize(imageView, currentData?.imageData, R.dimen.size_40, R.dimen.size_40)
                ViewUtils2.loadImage(imageView, currentData?.imageData, null)
            }

            else -> {
                imageView?.isVisible = false

                lottieView?.let {
                    val size = resources.getDimensionPixelOffset(R.dimen.size_40)
                    // The height is size / 1.0f converted back to Int, which equals the width. For
                    // example, a size_40 of 120px gives a 120x120 square.
                    ViewUtils2.setImageDimensions(it, size, (size / 1.0f).toInt())
                }
                lottieView?.let {
                    it.bindAnimationData(
                        currentData?.imageData?.animationData
                    )
                }
            }
        }

        // Typeface 32 and black are defaults for the title. The data's own values take precedence,
        // and the title may be replaced again by the selection state below.
        StaticTextViewUtils.setData(
            titleView,
            ZTextData.create(
                zTextData = currentData?.titleData,
                typeFace = 32,
                textColor = R.color.color_black
            )
        )
        // ZTextData carries no padding: the title's 15dp padding goes on the view itself.
        resources.getDimensionPixelSize(R.dimen.dimen_15).let { titleView.setPadding(it, it, it, it) }

        StaticTextViewUtils.setData(
            subtitleView,
            ZTextData.create(
                zTextData = currentData?.subtitleData,
                typeFace = 12,
                textColor = R.color.sushi_grey_600
            )
        )

        // A missing alignment counts as "center". This overrides the CENTER gravity set in init on
        // every bind.
        val alignment = currentData?.alignment ?: "center"
        gravity = ViewUtils2.alignmentToGravity(alignment)

        ViewUtils2.setIconData(
            iconView,
            ZIconData.createWithDefaults(
                iconData = currentData?.iconData,
                colorResId = R.color.sushi_grey_300,
                fontSize = ViewUtils2.getDimenPx(R.dimen.dimen_18, context)
            )
        )

        // With a background colour, the icon becomes a rounded chip. The fill falls back to dark
        // grey when bgColor cannot be resolved, and the stroke falls back to transparent when the
        // icon colour is missing.
        currentData?.iconData?.bgColor?.let { bgColor ->
            ViewUtils2.setRoundedBackground(
                iconView,
                ViewUtils2.resolveColor(context, bgColor) ?: ContextCompat.getColor(context, R.color.sushi_color_dark_grey),
                ViewUtils2.getDimenPx(R.dimen.sushi_spacing_macro, context).toFloat(),
                ViewUtils2.resolveColor(context, currentData?.iconData?.color)
                    ?: ContextCompat.getColor(context, R.color.color_transparent),
                0,
                null
            )
            ViewUtils2.setMarginDimens(iconView, R.dimen.dimen_4)
            ViewUtils2.setPaddingDimens(iconView, R.dimen.dimen_2, R.dimen.dimen_2, R.dimen.dimen_2, R.dimen.dimen_2)

        } ?: run {
            // Without a background colour, the margin, padding and background are all reset. This
            // clears any chip styling left over from an earlier bind of this view.
            ViewUtils2.setMarginDimens(iconView, R.dimen.dimen_0)
            ViewUtils2.setPaddingDimens(
                iconView, R.dimen.dimen_4, R.dimen.dimen_4, R.dimen.dimen_4, R.dimen.dimen_4
            )
            iconView?.background = null
        }


        // A selection config replaces the title with the title of its current state
        currentData?.selectionConfig?.let {
            // A null isSelected counts as unselected, so unSelectedState is used.
            val selected = currentData?.selectionConfig?.isSelected == true

            val tooltipState = when {
                selected -> currentData?.selectionConfig?.selectedState
                else -> currentData?.selectionConfig?.unSelectedState
            }

            // This overwrites the title set earlier with the chosen state's title, using the same
            // default typeface and colour.
            StaticTextViewUtils.setData(
                titleView,
                ZTextData.create(
                    zTextData = tooltipState?.titleData,
                    typeFace = 32,
                    textColor = R.color.color_black
                )
            )
        }
    }
}
