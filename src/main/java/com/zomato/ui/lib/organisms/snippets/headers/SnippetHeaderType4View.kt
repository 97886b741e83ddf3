/*
 * Renders a header row of title, subtitle, left and right images and two side separators, bound
 * from SnippetHeaderType4DataV2. onViewInflated, given the layout from getLayoutId, looks up the
 * child views and installs the row click and the subtitle suffix span. Both callbacks read
 * currentData, so views must be inflated before setData and taps only work after a non-null
 * setData. setData stores the data first, then fills text and images, toggles the separators, and
 * finally applies padding and background. Taps are forwarded to the optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.LongClickHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * interaction is a var, so a host can attach or swap the callback after construction.
 */
class SnippetHeaderType4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<SnippetHeaderType4DataV2> {

    /**
     * Child views assigned in onViewInflated; touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: ZTextView
    lateinit var leftImage: ZRoundedImageView
    lateinit var rightImage: ZRoundedImageView
    lateinit var subtitlePrefixImage: ZRoundedImageView
    lateinit var subtitleSuffixImage: ZRoundedImageView
    lateinit var subtitle: ZTextView

    lateinit var leftSeparator: View
    lateinit var rightSeparator: View

    /**
     * Last bound data, set at the start of setData and read by the click handlers, updateSeparator
     * and setupBackground.
     */
    lateinit var currentData: SnippetHeaderType4DataV2

    /**
     * Built once in onViewInflated and reused by every bind that shows a subtitle suffix button.
     */
    var subtitleClickSpan: ClickableSpan? = null

    /**
     * Both are passed to setRoundedBackgroundWithBorder in setupBackground; picoSpacing stays an
     * Int pixel offset.
     */
    val macroSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
    val picoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    override fun getLayoutId() = R.layout.snippet_header_type_4_v2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        title = findViewById(R.id.title)
        leftImage = findViewById(R.id.left_image)
        rightImage = findViewById(R.id.right_image)
        subtitlePrefixImage = findViewById(R.id.subtitle_prefix_image)
        subtitleSuffixImage = findViewById(R.id.subtitle_suffix_image)
        subtitle = findViewById(R.id.subtitle)

        leftSeparator = findViewById(R.id.left_separator)
        rightSeparator = findViewById(R.id.right_separator)

        // Whole-row tap; it reads currentData, so a tap before the first bind would throw.
        setOnClickListener {
            interaction?.onHeaderType4Clicked(currentData)
        }

        // onClick reports the subtitle of whatever data is bound at tap time, not at span
        // creation.
        subtitleClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                interaction?.onSuffixButtonClicked(currentData.subtitle)
            }

            // super applies the default link styling, then the underline is switched off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * A bordered background is drawn only when borderColor has a non-empty type; otherwise it is
     * cleared so a previous bind's background does not remain.
     */
    private fun setupBackground(data: SnippetHeaderType4DataV2) {
        if (data.borderColor?.type?.isNotEmpty() == true) {
            // snippetBgColor wins over bgColor, and an unresolved colour falls back to white. For
            // example, with borderColor set and both backgrounds null, the fill is white.
            // currentData equals data here because setData assigns it first.
            val bgColor = ViewUtils2.resolveColor(context, currentData.snippetBgColor ?: currentData.bgColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white)
            val borderColor = ViewUtils2.resolveColor(context, currentData.borderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white)
            ViewUtils2.setRoundedBackgroundWithBorder(this,bgColor, macroSpacing, borderColor, picoSpacing)
        } else {
            background = null
        }
    }

    /**
     * layoutConfigData takes precedence over spacingConfigData; with neither, padding is reset to
     * zero so earlier padding does not persist.
     */
    private fun setupPadding(data: SnippetHeaderType4DataV2) {
        when {
            data.layoutConfigData != null -> {
                ViewUtils2.setLayoutConfig(this, data.layoutConfigData)
            }

            data.spacingConfigData != null -> {
                ViewUtils2.setSpacingConfig(this, data.spacingConfigData)
            }

            else -> {
                setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * When leftImage is null, the title's prefix image is used, and the same choice feeds both
     * sizing and loading. The image is square, with sushi_spacing_extra as the default size.
     */
    private fun setupLeftImage(data: SnippetHeaderType4DataV2) {
        SnippetViewUtils.setupImageSize(
            imageView = leftImage,
            imageData = data.leftImage ?: data.title?.prefixImage,
            aspectRatio = 1f,
            defaultSize = R.dimen.sushi_spacing_extra
        )

        ViewUtils2.setImageData(leftImage, data.leftImage ?: data.title?.prefixImage, null)
    }

    /**
     * Unlike the left image, there is no fallback here: a null rightImage is passed through as is.
     */
    private fun setupRightImage(data: SnippetHeaderType4DataV2) {
        SnippetViewUtils.setupImageSize(
            imageView = rightImage,
            imageData = data.rightImage,
            aspectRatio = 1f,
            defaultSize = R.dimen.sushi_spacing_extra
        )

        ViewUtils2.setImageData(rightImage, data.rightImage, null)
    }

    private fun setupTitleAndSubtitle(data: SnippetHeaderType4DataV2) {
        ViewUtils2.setTextData(
            zTextView = title,
            zTextData = ZTextData.build(
                13,
                data.title,
                attrColor = R.attr.color_text_primary,
                fallbackColor = R.color.sushi_grey_800
            )
        )

        // The icons before and after the subtitle are sized square, with dimen_14 as the default.
        SnippetViewUtils.setupImageSize(
            imageView = subtitlePrefixImage,
            imageData = data.subtitle?.prefixImage,
            aspectRatio = 1f,
            defaultSize = R.dimen.dimen_14
        )

        ViewUtils2.setImageData(subtitlePrefixImage, data.subtitle?.prefixImage, null)

        SnippetViewUtils.setupImageSize(
            imageView = subtitleSuffixImage,
            imageData = data.subtitle?.suffixImage,
            aspectRatio = 1f,
            defaultSize = R.dimen.dimen_14
        )

        ViewUtils2.setImageData(subtitleSuffixImage, data.subtitle?.suffixImage, null)

        // A non-empty suffix button text forces the subtitle visible and renders it with
        // subtitleClickSpan on the suffix. Otherwise it is plain text in the quaternary colour
        // with a grey 500 fallback.
        if (data.subtitle?.suffixButton?.text?.isNotEmpty() == true) {
            subtitle.apply {
                visibility = View.VISIBLE
            }

            ViewUtils2.setTextDataWithSuffixSpan(subtitle, data.subtitle, subtitleClickSpan)
        } else {
            ViewUtils2.setTextData(
                zTextView = subtitle,
                zTextData = ZTextData.build(
                    2,
                    data.subtitle,
                    attrColor = R.attr.color_text_quaternary,
                    fallbackColor = R.color.sushi_grey_500
                )
            )
        }
    }

    /**
     * Hides the separator when shouldShowSeparator is false or canShow is true. setData passes the
     * shouldHide flags as canShow, so true hides, while null or false for both shows it.
     */
    fun updateSeparator(separator: View, orientation: GradientDrawable.Orientation, canShow: Boolean?) {
        if (currentData.shouldShowSeparator == false || canShow == true) {
            separator.visibility = View.GONE
            return
        }

        separator.visibility = View.VISIBLE

        // bg gradient
        if (currentData.separatorGradient != null) {
            ViewUtils2.setGradientBackground(separator, currentData.separatorGradient, orientation = orientation)
        } else {
            // A missing or unresolvable separatorColor falls back to sushi_grey_100.
            val separatorColor = ViewUtils2.getColorFromData(context, currentData.separatorColor)
            separator.setBackgroundColor(separatorColor ?: ContextCompat.getColor(context, R.color.sushi_grey_100))
        }
    }

    /**
     * Null data is ignored and the previous bind stays on screen. currentData must be set before
     * the helpers run, because updateSeparator and setupBackground read it.
     */
    override fun setData(data: SnippetHeaderType4DataV2?) {
        data ?: return
        currentData = data

        setupTitleAndSubtitle(data)
        setupLeftImage(data)
        setupRightImage(data)

        // The left separator uses RIGHT_LEFT and the right one LEFT_RIGHT, so their gradients
        // mirror each other around the content.
        updateSeparator(leftSeparator, GradientDrawable.Orientation.RIGHT_LEFT, currentData.shouldHideLeftSeparator)
        updateSeparator(rightSeparator, GradientDrawable.Orientation.LEFT_RIGHT, currentData.shouldHideRightSeparator)

        setupPadding(data)
        setupBackground(data)
    }

    /**
     * Long-click handling comes from LongClickHandler. Because onSuffixButtonClicked has an empty
     * default body, implementers must supply only onHeaderType4Clicked.
     */
    interface Interaction : LongClickHandler {
        fun onHeaderType4Clicked(data: SnippetHeaderType4DataV2)

        /** The clickable suffix of the subtitle was tapped. */
        fun onSuffixButtonClicked(subtitle: TextData?) {}
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
