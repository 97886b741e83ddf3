/*
 * Renders one image-and-text snippet row from a V2ImageTextSnippetDataType13: a rounded image, a
 * title, an optional subtitle, an optional tag, an optional right button and an optional
 * separator, over a gradient background. The layout is inflated and its child views are looked up
 * at construction. Click listeners are registered once and read the most recently bound data when
 * a click happens. Each setData call shows or hides each optional part and resets paddings, so a
 * reused view matches the new data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.getColorFromColorData
import com.zomato.ui.atomiclib.utils.getTextSizeInPx
import com.zomato.ui.atomiclib.utils.getZTextType
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTextWithIcon
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorTypeView

/**
 * The interaction is optional. When it is null, clicks on the row and on the right button do
 * nothing.
 */
class ZV2ImageTextSnippetType13 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(ctx, attrs, defStyle), DataBindable<V2ImageTextSnippetDataType13> {

    /**
     * Clicks on the row body and clicks on the right button reach separate callbacks.
     */
    interface Interaction {
        fun onV2Type13ItemClicked(snippetData: V2ImageTextSnippetDataType13?)
        fun onV2Type13RightButtonClicked(
            buttonData: ButtonData?,
            trackingData: String?
        )
    }

    /**
     * Property initializers and init blocks run in declaration order. This inflation must stay
     * above the findViewById fields below, or those lookups would run before the layout exists.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_13, this)
    }

    private val image: ZRoundedImageView = findViewById(R.id.image)
    private val tag: ZTag = findViewById(R.id.tag)
    private val rootView: ConstraintLayout = findViewById(R.id.pro_snippet_root_view)
    private val separator: SnippetConfigSeparatorTypeView = findViewById(R.id.separator)
    private val rightButton: ZButton = findViewById(R.id.rightAction)
    private val title: ZTextView = findViewById(R.id.title)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val overlayView: View = findViewById(R.id.snippet_overlay_view)

    /**
     * This is set only by setData. Until then, a row click passes null, and a right-button click
     * does nothing.
     */
    internal var snippetData: V2ImageTextSnippetDataType13? = null
    private val spacingBase =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    private val spacingFemto =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

    init {
        // Animates the whole row through press states using the scale_animator resource.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The resolved stroke width is not used
        context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
        // The row fills its parent's width, and its height wraps its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Both lambdas read snippetData when the click happens, not when the listener is set. A
        // single registration therefore follows every later setData call.
        setClickListenerWithTracking(
            {
                if (snippetData?.rightButton != null) {
                    interaction?.onV2Type13RightButtonClicked(snippetData?.rightButton, null)
                }
            },
            rightButton,
            { snippetData?.rightButton }
        )
        setOnClickListener {
            interaction?.onV2Type13ItemClicked(snippetData)
        }
        // A null listener still makes the overlay clickable, so it swallows touches
        overlayView.setOnClickListener(null)
    }

    /**
     * Null data returns at once, so a reused view keeps the previous content and snippetData.
     */
    override fun setData(data: V2ImageTextSnippetDataType13?) {
        if (data == null) {
            return
        }
        this.snippetData = data

        val titleData = ZTextData.build(
            22,
            data.titleData
        )
        title.setTextData(titleData)

        if (data.subtitleData == null) {
            subtitle.visibility = View.GONE
        } else {
            subtitle.visibility = View.VISIBLE

            val subtitleData = data.subtitleData

            // The icon path is taken only when the subtitle has a prefix or suffix icon. Otherwise
            // the subtitle is bound as plain text with the default text colour attribute.
            if(subtitleData?.prefixIcon!=null || subtitleData?.suffixIcon != null) {
                // A prefix counts only if its code is not blank. For example, a prefix with a
                // blank code plus a suffix icon shows the suffix, placed as a suffix.
                val hasValidPrefixIcon = !subtitleData?.prefixIcon?.code.isNullOrBlank()

                val iconData = if (hasValidPrefixIcon) {
                    subtitleData?.prefixIcon
                } else {
                    subtitleData?.suffixIcon
                }
                // Missing values fall back: text size to sushi_textsize_300, colour to
                // sushi_black, and the last argument to 12.
                subtitle.setTextWithIcon(
                    hasValidPrefixIcon,
                    iconData?.code ?: "",
                    subtitleData?.text ?: "",
                    subtitleData?.font?.getTextSizeInPx()
                        ?: context.resources.getDimension(R.dimen.sushi_textsize_300),
                    context.getColorFromColorData(subtitleData?.color)
                        ?: ContextCompat.getColor(context, R.color.sushi_black),
                    context.resources.getDimension(R.dimen.sushi_textsize_400),
                    subtitleData?.font?.getZTextType() ?: 12
                )
            }else{
                val subtitleData2 = ZTextData.build(
                    12,
                    subtitleData,
                    textColorResId = R.attr.color_text_default
                )
                subtitle.bindTextData(subtitleData2)
            }
        }

        // A null flag counts as false. When decoration is on, the root background is left as it
        // was, which may be a previous row's gradient.
        val shouldUseDecoration = data.shouldUseDecoration == true
        if (!shouldUseDecoration) {
            val gradientColorData: GradientColorData? = data.gradientColorData
            // Null gradient data yields a null drawable, which clears the background.
            val backgroundDrawable = gradientColorData?.getLinearGradientColorDrawable(context)

            rootView.background = backgroundDrawable
        }

        image.loadImageData(data.imageData, 1.0f)

        // The tag is hidden when absent and shown otherwise, so a reused view does not keep a
        // stale tag.
        if (data.tag == null) {
            tag.visibility = View.GONE
        } else {
            tag.visibility = View.VISIBLE
            tag.setZTagData(data.tag)
        }


        if (data.rightButton == null) {
            rightButton.visibility = View.GONE
        } else {
            rightButton.visibility = View.VISIBLE
            val rightButtonData = data.rightButton
            rightButton.setButtonData(rightButtonData)

            // True only for an icon-only button, meaning no text plus a prefix or suffix icon.
            val buttonHasAdditionalHorizontalPadding =
                rightButtonData?.text.isNullOrEmpty() && (rightButtonData?.prefixIcon != null
                        || rightButtonData?.suffixIcon != null)

            if (buttonHasAdditionalHorizontalPadding) {
                // The icon-only button gets base padding on left, top and bottom but femto on the
                // right. A button with text gets femto padding on every side.
                rightButton.setPadding(
                    spacingBase,
                    spacingBase,
                    spacingFemto,
                    spacingBase
                )
            } else {
                rightButton.setPadding(
                    spacingFemto,
                    spacingFemto,
                    spacingFemto,
                    spacingFemto
                )
            }
        }

        // In both branches the four dimensions passed after the four zeros differ only in the
        // second one. It is sushi_spacing_base with no separator and dimen_0 when a separator is
        // shown.
        if (data.separatorData?.snippetConfigSeparatorType == null) {
            separator.visibility = View.GONE
            rootView.applyLayoutConfig(
                LayoutConfigData(
                    0,
                    0,
                    0,
                    0,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base
                )
            )
        } else {
            separator.visibility = View.VISIBLE
            separator.setData(data.separatorData?.snippetConfigSeparatorType)
            rootView.applyLayoutConfig(
                LayoutConfigData(
                    0,
                    0,
                    0,
                    0,
                    R.dimen.sushi_spacing_base,
                    R.dimen.dimen_0,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base
                )
            )
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
