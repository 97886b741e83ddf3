/*
 * A card view that shows ZV4ImageTextSnippetDataType6: init inflates the layout into this
 * ConstraintLayout, looks up every child view once, and attaches click listeners. setData stores
 * the data, applies padding and corner radius, calls refreshSelectionState for the background, and
 * then fills the texts, buttons, images, tags and separator. The click listeners read the data
 * field when they fire, so they report whatever was bound last and do nothing while it is null.
 * refreshSelectionState can also be called on its own after isSelected changes on the bound data,
 * which is how the renderer handles selection payloads.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.sushilib.molecules.inputfields.SushiRadioButton
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZV4ImageTextSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ZV4ImageTextSnippetType6Interaction? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<ZV4ImageTextSnippetDataType6> {
    val titleView: StaticTextView
    val subtitleView: StaticTextView
    val subtitle1View: StaticTextView

    val leftImage: ZRoundedImageView
    val rightTag: ZTag
    val topTag: ZTag
    val topImage: ZRoundedImageView

    val button: ZButton
    val radioButton: SushiRadioButton
    val separator: ZSeparator
    val rightButton: ZButton
    /**
     * Starts at 0, then init replaces it with the sushi_spacing_extra dimension. setData can
     * overwrite it from data, and refreshSelectionState uses it for every rounded background it
     * draws.
     */
    var cornerRadius = 0f

    init {
        cornerRadius =
            context.resources.getDimension(R.dimen.sushi_spacing_extra)
        // attachToRoot is true, so the inflated views become children of this layout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_v4_image_text_snippet_type_6, this, true)
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView =
            findViewById(R.id.title)
        subtitleView =
            findViewById(R.id.subtitle)
        subtitle1View =
            findViewById(R.id.subtitle1)

        leftImage =
            findViewById(R.id.left_image)
        rightTag =
            findViewById(R.id.right_tag)
        topTag =
            findViewById(R.id.top_tag)
        topImage =
            findViewById(R.id.top_image)

        button =
            findViewById(R.id.button)
        radioButton =
            findViewById(R.id.radio)
        separator =
            findViewById(R.id.separator)
        rightButton =
            findViewById(R.id.right_button)

        // Taps on the card and taps on the radio button report the same Clicked callback, so the
        // host gets one kind of selection event either way.
        setOnClickListener {
            data?.let { interaction?.onZV4ImageTextSnippetType6Clicked(it) }
        }

        radioButton.setOnClickListener {
            data?.let { interaction?.onZV4ImageTextSnippetType6Clicked(it) }
        }

        // The button data is handed over as a lambda, not a value, because data is still null
        // while init runs.
        ViewUtils.setClickListenerWithTracking(
            View.OnClickListener { data?.let { interaction?.onZV4ImageTextSnippetType6ButtonClicked(it) } },
            button,
            { data?.button }
        )

        ViewUtils.setClickListenerWithTracking(
            View.OnClickListener { data?.let { interaction?.onZV4ImageTextSnippetType6RightButtonClicked(it) } },
            rightButton,
            { data?.rightButton }
        )
    }

    /**
     * Picks the background from three cases. If the radio is shown and selected, it uses the
     * selected bg and border colors. If the radio is shown but not selected, it uses the
     * unselected bg and border colors. If the radio is hidden, it uses selectedBgGradient when
     * present and otherwise the unselected colors. Any missing color falls back to transparent,
     * and the border width is always sushi_spacing_pico. When data is null, the last case runs and
     * draws a transparent background.
     */
    fun refreshSelectionState() {
        // Comparing with true treats null as false. So shouldShowRadioButton = true with
        // isSelected = null takes the unselected branch.
        if (data?.shouldShowRadioButton == true) {
            radioButton.visibility = VISIBLE
            if (data?.isSelected == true) {
                radioButton.isChecked = true

                val selectedColor =
                    ViewUtils.getColorFromData(context, data?.selectedBgColor) ?: ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT
                    )
                val selectedBorderColor = ViewUtils.getColorFromData(context, data?.selectedBorderColor) ?: ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_BASE_TRANSPARENT
                )
                val borderWidth =
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                ViewUtils.setRoundedRectBackground(
                    this,
                    selectedColor,
                    cornerRadius,
                    selectedBorderColor,
                    borderWidth
                )

            } else {
                radioButton.isChecked = false

                val bgColor = ViewUtils.getColorFromData(context, data?.unselectedBgColor) ?: ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_BASE_TRANSPARENT
                )

                val borderColor =
                    ViewUtils.getColorFromData(context, data?.borderColor) ?: ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT
                    )
                val borderWidth =
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                ViewUtils.setRoundedRectBackground(
                    this,
                    bgColor,
                    cornerRadius,
                    borderColor,
                    borderWidth
                )
            }
        } else {
            radioButton.visibility = GONE

            // The gradient is copied to a local val because data is a mutable property, so the
            // null check below could not smart-cast data?.selectedBgGradient.
            val selectedBgGradient = data?.selectedBgGradient
            if (selectedBgGradient != null) {
                SnippetViewUtils.setGradientBackground(
                    this,
                    selectedBgGradient,
                    cornerRadius
                )
            } else {
                val bgColor =
                    ViewUtils.getColorFromData(context, data?.unselectedBgColor) ?: ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT
                    )
                val borderColor =
                    ViewUtils.getColorFromData(context, data?.borderColor) ?: ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BASE_TRANSPARENT
                    )
                val borderWidth =
                    context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                ViewUtils.setRoundedRectBackground(
                    this,
                    bgColor,
                    cornerRadius,
                    borderColor,
                    borderWidth
                )
            }
        }
    }

    @JvmField
    var data: ZV4ImageTextSnippetDataType6? = null

    override fun setData(data: ZV4ImageTextSnippetDataType6?) {
        // Data is assigned before the null check, so binding null clears what the click listeners
        // read while the views keep their old content.
        this.data = data
        data ?: return

        ViewUtils.setPaddingFromConfig(this, data.paddingConfigData)
        // data.cornerRadius is in dp and is converted to px. For example, 12 becomes dpToPx(12).
        // When it is null, the current value stays, which is either the init dimension or a radius
        // from an earlier bind.
        cornerRadius = data.cornerRadius?.let { ViewUtils.dpToPx(it).toFloat() } ?: cornerRadius

        // This must come after cornerRadius is updated, because the backgrounds drawn here use
        // that radius.
        refreshSelectionState()

        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.Companion.build(13, data.titleData)
        )
        StaticTextViewUtils.setTextData(
            subtitleView,
            ZTextData.Companion.build(13, data.subtitle)
        )
        StaticTextViewUtils.setTextData(
            subtitle1View,
            ZTextData.Companion.build(13, data.subtitle1)
        )

        ZButton.setButtonData(button, data.button)

        ViewUtils.loadImage(
            leftImage,
            data.leftImage,
            null
        )

        // The width is size22 scaled by the image's aspect ratio, so a ratio of 2 gives twice
        // size22. A missing image or ratio uses 1. Nothing is changed if the view has no
        // layoutParams yet.
        topImage.layoutParams?.width =
            (context.resources.getDimensionPixelOffset(R.dimen.size22) * (data.topImage?.aspectRatio
                ?: 1f)).toInt()
        ViewUtils.loadImage(
            topImage,
            data.topImage,
            null
        )

        // Tag spacing comes from fixed dimensions, not from data. Only the last four slots are
        // non-zero, and the top tag below uses dimen_2 and dimen_4 in the same slots.
        val rightTagLayoutConfig = LayoutConfigData(
            0, 0, 0, 0,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base
        )
        ZTag.setTagData(rightTag, data.rightTag)
        rightTag.setBackgroundColorOrGradient(data.rightTag)
        ViewUtils.setPaddingFromConfig(rightTag, rightTagLayoutConfig)

        val topTagLayoutConfig = LayoutConfigData(
            0, 0, 0, 0,
            R.dimen.dimen_2,
            R.dimen.dimen_2,
            R.dimen.dimen_4,
            R.dimen.dimen_4
        )
        ZTag.setTagData(topTag, data.topTag)
        topTag.setBackgroundColorOrGradient(data.topTag)
        ViewUtils.setPaddingFromConfig(topTag, topTagLayoutConfig)

        // The hide flag takes priority over bottomSeparator. Otherwise setSeparatorData decides
        // how the separator is shown.
        if (data.shouldHideBottomSeparator == true) {
            separator.visibility = GONE
        } else {
            ViewUtils.setSeparatorData(separator, data.bottomSeparator)
        }

        ZButton.setButtonData(rightButton, data.rightButton)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
