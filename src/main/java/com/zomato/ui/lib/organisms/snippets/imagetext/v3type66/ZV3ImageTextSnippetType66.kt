/*
 * Renders a card that shows a title, a main image, a left image, a button and a right icon from a
 * V3ImageTextSnippetDataType66, and sends taps to an optional V3ImageTextSnippetInteraction.
 * onViewInflated finds the child views and attaches three click handlers. Each handler reads
 * currentData only when a tap happens, so setData just replaces that field and later taps use the
 * new item. setData applies margins, then a gradient, solid or empty background, then images,
 * title, button data and alignment, and finally the right icon. The lateinit views are assigned
 * only in onViewInflated, so reading them before it runs throws.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type66

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackground
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextFromData
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.utils.toPixel
import com.zomato.ui.lib.utils.setGradientBackground

/**
 * interaction is an optional constructor value; when it is null, every tap is silently ignored
 * through the safe calls.
 */
class ZV3ImageTextSnippetType66 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextSnippetInteraction? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType66> {

    lateinit var title: ZTextView
    lateinit var image: ZRoundedImageView
    lateinit var centerIcon: ZIconFontTextView
    lateinit var button: ZButton
    lateinit var leftImage: ZRoundedImageView
    lateinit var llTitle: LinearLayout

    private val defaultCornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_extra)

    /**
     * Holds the most recently bound item, including null, and is read lazily by all three click
     * listeners.
     */
    var currentData: V3ImageTextSnippetDataType66? = null

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_66

    override fun onViewInflated(view: View) {
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        leftImage = findViewById(R.id.left_image)
        button = findViewById(R.id.button)
        centerIcon = findViewById(R.id.icon)
        llTitle = findViewById(R.id.ll_title)

        // The whole card reacts only when a snippet action exists and rightIcon is null; for
        // example, if a right icon is set, taps on the card body do nothing and only the icon
        // responds.
        setOnClickListener {
            //If right button is given then this will not act as a button
            if (currentData?.snippetInteraction?.actionItemData != null && currentData?.rightIcon == null) {
                interaction?.onV3ImageTextSnippetType66Click(currentData?.snippetInteraction?.actionItemData)
            }
        }
        // A button tap forwards the button's own clickAction rather than the snippet action, and
        // does nothing when clickAction is null.
        setTrackedClickListener(View.OnClickListener {
            currentData?.buttonData?.clickAction?.let { clickAction ->
                interaction?.onV3ImageTextSnippetType66Click(clickAction)
            }
        }, button) { currentData }

        // An icon tap forwards rightIcon's clickAction; the trailing lambda gives the icon data
        // instead of the whole item.
        setTrackedClickListener(View.OnClickListener {
            currentData?.rightIcon?.clickAction?.let { clickAction ->
                interaction?.onV3ImageTextSnippetType66Click(clickAction)
            }
        }, centerIcon) { currentData?.rightIcon }
    }

    /**
     * data is stored before the null check, so binding null clears click handling but leaves the
     * previous content visible.
     */
    override fun setData(data: V3ImageTextSnippetDataType66?) {
        this.currentData = data

        data ?: return

        // When layoutConfigData is absent, the dimen_12 resource is used as the margin on all four
        // sides.
        ViewUtils2.applyLayoutConfigMargins(
            this,
            data.layoutConfigData
                ?: LayoutConfigData(
                    topSpacing = R.dimen.dimen_12,
                    bottomSpacing = R.dimen.dimen_12,
                    startSpacing = R.dimen.dimen_12,
                    endSpacing = R.dimen.dimen_12
                )
        )

        data.let {
            // Only an explicit true removes the background; null or false falls through and draws
            // one.
            if (it.shouldRemoveSnippetBackground == true) {
                background = null
            } else {
                var cornerRadius = defaultCornerRadius
                val effectiveGradient = it.gradient
                if (effectiveGradient != null) {
                    // A data cornerRadius in dp replaces the sushi_spacing_extra default; for
                    // example, 8 becomes dpToPx(8) pixels.
                    cornerRadius = data.cornerRadius?.let { r -> dpToPx(r).toFloat() } ?: cornerRadius
                    // LEFT_RIGHT is used when no orientation can be derived from the gradient.
                    val gradientOrientation = ViewUtils2.getGradientOrientation(effectiveGradient) ?: GradientDrawable.Orientation.LEFT_RIGHT
                    val strokeColor = getColor(context, it.borderColor) ?: resources.getColor(R.color.color_transparent)
                    // The stroke falls back to a transparent color and a sushi_spacing_pico width,
                    // so a stroke is always passed even when it is invisible.
                    val strokeWidth = it.borderWidth?.let { w -> toPixel(w) } ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                    setGradientBackground(
                        effectiveGradient,
                        cornerRadius,
                        gradientOrientation,
                        strokeColor,
                        strokeWidth
                    )
                } else {
                    // snippetBgColor takes priority over bgColor; if neither resolves to a color,
                    // the transparent base token is used.
                    val snippetBgColorToUse = it.snippetBgColor ?: it.bgColor
                    val bgColor = getColor(context, snippetBgColorToUse) ?: getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
                    cornerRadius = data.cornerRadius?.let { r -> dpToPx(r).toFloat() } ?: cornerRadius
                    val strokeColor = getColor(context, it.borderColor) ?: resources.getColor(R.color.color_transparent)
                    val strokeWidth = it.borderWidth?.let { w -> toPixel(w) } ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    setBackground(
                        backgroundColor = bgColor,
                        cornerRadius = cornerRadius,
                        strokeColor = strokeColor,
                        strokeWidth = strokeWidth
                    )
                }
            }
        }

        loadImage(image, data.imageData, null)

        loadImage(leftImage, data.leftImageData, null)

        // The title uses text type 54 and the default text color attribute unless titleData
        // overrides them.
        setTextFromData(
            title,
            ZTextData.build(
                54,
                data.titleData,
                textColor = R.attr.color_text_default
            )
        )

        ZButton.setButtonData(
            button,
            data.buttonData
        )

        // Check and apply button alignment
        val buttonAlignment = data.buttonData?.buttonAlignment
        // CENTER centers the bias, the title row and the button; any other value, null included,
        // resets them to the start, so a CENTER from an earlier bind does not persist.
        if (buttonAlignment == ButtonAlignment.CENTER) {
            val layoutParams = button.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.horizontalBias = 0.5f
            button.layoutParams = layoutParams
            llTitle.gravity = Gravity.CENTER
            button.gravity = Gravity.CENTER
        } else {
            val layoutParams = button.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.horizontalBias = 0f
            button.layoutParams = layoutParams
            llTitle.gravity = Gravity.START
            button.gravity = Gravity.START
        }

        // Apply the gone start margin to the button
        val layoutParams = button.layoutParams as? ConstraintLayout.LayoutParams
        // goneStartMargin only takes effect when the view the button's start is constrained to is
        // GONE; it falls back to the size_6 dimension.
        layoutParams?.goneStartMargin = data.buttonGoneMarginStart ?: context.resources.getDimensionPixelOffset(R.dimen.size_6)

        // The right icon data is shown in the centerIcon view, the same view the icon click
        // listener watches.
        setIconData(centerIcon, data.rightIcon)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
