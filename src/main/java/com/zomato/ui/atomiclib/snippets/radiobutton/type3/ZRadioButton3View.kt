/*
 * Card-style radio option that fills an image, a title with tag, a subtitle, right-hand texts, an
 * action button and a radio button from one bound model in setData. Taps on the card become clicks
 * on the radio button. Its check changes pass through RadioButton3CheckedListener, which can
 * refuse them via the interaction, and its click listener then reports the selection. setData
 * detaches the checked listener while applying the model's state, so binding is never mistaken for
 * a user change. Elevation, decoration, spacing and border width are recomputed on each bind, so a
 * model without them returns the card to the plain look.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.google.android.material.card.MaterialCardView
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getColorFromAttr
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setSpacing
import com.zomato.ui.atomiclib.utils.setSpacingRes
import com.zomato.ui.atomiclib.utils.setTextDataWithOptions
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZRadioButton3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val interaction: RadioButton3Interaction? = null
) : MaterialCardView(context, attrs), DataBindable<ZRadioButton3Data> {


    @JvmField
    var data: ZRadioButton3Data? = null
    /**
     * Kept as a field so setData can detach and reattach the same instance around programmatic
     * changes.
     */
    val checkedListener = RadioButton3CheckedListener(this)

    val button: ZButton
    val titleText: ZTextView
    val titleTag : ZTag
    val subtitleText: ZTextView
    val image: ZRoundedImageView
    val rightText: ZTextView
    val bottomRightText: ZTextView
    val radioButton: ZRadioButton
    val innerContainer: ConstraintLayout
    /**
     * Fallback image width and height in pixels, used when the model gives no size.
     */
    val dimenSize = resources.getDimensionPixelSize(R.dimen.size14)

    init {
        inflate(context, R.layout.layout_radio_button_type_3, this)
        button = findViewById(R.id.button)
        titleText = findViewById(R.id.title_text)
        titleTag = findViewById(R.id.title_tag)
        subtitleText = findViewById(R.id.subtitle)
        image = findViewById(R.id.image)
        rightText = findViewById(R.id.right_text)
        bottomRightText = findViewById(R.id.bottom_right_text)
        radioButton = findViewById(R.id.radioButton)
        innerContainer = findViewById(R.id.inner_container)

        radioButton.setOnCheckedChangeListener(checkedListener)
        // performClick on the radio button first toggles it, which runs checkedListener, and then
        // runs the click listener set below.
        setOnClickListener {
            // a click on the card clicks the radio button
            radioButton.performClick()
        }
        // Reports the current data on every direct or forwarded click, after the checked listener
        // has already run for the same tap.
        radioButton.setOnClickListener {
            interaction?.onRadioButtonSnippet3SelectedChanged(data)
        }
        val radiusSize = context.resources.getDimension(R.dimen.sushi_spacing_extra)
        setRadius(radiusSize)
        // The card's own ripple is made transparent. The visible ripple, when there is one, is the
        // foreground set in setData.
        rippleColor = ColorStateList.valueOf(ThemeUtils.getColor(context, R.color.color_transparent))

    }

    override fun setData(data: ZRadioButton3Data?) {
        // The field is updated before the null check, so binding null clears the model the
        // listeners read but leaves the views showing the old content.
        this.data = data
        data ?: return
        stateListAnimator = null
        image.apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // Sizes from the model are treated as dp and converted with dpToPx. A missing
                // image or size falls back to dimenSize.
                height = data.imageData?.height
                    ?.let { dpToPx(it) } ?: dimenSize

                width = data.imageData
                    ?.width?.let { dpToPx(it) } ?: dimenSize

            }        }

        setImageData(image, data.imageData, null)

        titleText.setTextDataWithOptions(data.titleData)
        ZTag.setTagData(titleTag, this.data?.tagData)
        subtitleText.setTextDataWithOptions(data.subtitleData)


        radioButton.apply {
            val iconColor = resolveColor(context, data.iconColorData)
            if(iconColor != null) {
                // A single empty state set matches every state, so the tint is the same whether
                // checked or not. Without a resolved colour the earlier tint stays.
                buttonTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(iconColor))
            }
            isSelected = data.isSelected == true
            // The listener is removed while the checked state is set from the model, so binding
            // neither asks the interaction nor reports a change. It is then put back for user
            // taps.
            setOnCheckedChangeListener(null)
            isChecked = data.isSelected == true
            setOnCheckedChangeListener(checkedListener)
        }



        rightText.setTextDataWithOptions(data.rightTitleData)
        bottomRightText.setTextDataWithOptions(data.bottomRightTitleData)
        ZButton.setButtonData(button,data.button)

        // Clearing the listener when there is no click action keeps a listener from an earlier
        // bind from firing with its old data.
        if (data.button?.clickAction != null) {
            button.setOnClickListener(RadioButton3ClickListener(this, data))
        } else {
            button.setOnClickListener(null)
        }

        // Elevation is given in dp. A missing value means a flat card, and the card is only
        // updated when the value differs.
        val elevation = data.elevation?.let { dpToPxFloat(it) } ?: 0f
        if (cardElevation != elevation) {
            setCardElevation(elevation)
        }
        // sushi_spacing_base is used only when the model sets any elevation, even 0; otherwise it
        // is 0. The same value fills two of the spacing slots below.
        val noElevationPosition = data.elevation?.let { getDimenPx(R.dimen.sushi_spacing_base,context) } ?: 0
        // Relies on bottomRightText having been bound above, since its visibility after
        // setTextDataWithOptions decides whether the mini spacing is added.
        val hasRightText = if (bottomRightText.visibility == View.VISIBLE) {
            getDimenPx(R.dimen.sushi_spacing_mini,context)
        } else 0

        setSpacing(innerContainer, 0, noElevationPosition, hasRightText, noElevationPosition)

        // Decorated cards get no ripple, a primary background resolved at full alpha and base side
        // spacing. Plain cards get a ripple foreground and femto side spacing.
        if (data.shouldUseDecoration == true) {
            setForeground(null)
            setCardBackgroundColor(resolveColor(context, ColorData(alpha = 1.0, bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)))
                ?: getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
            innerContainer?.setSpacingRes(start = R.dimen.sushi_spacing_base, end = R.dimen.sushi_spacing_base)
        } else {
            // Below API 23 the foreground is cleared, so older devices show no ripple here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = RippleDrawable(
                    ColorStateList.valueOf(
                        getColorFromAttr(
                            R.attr.colorControlHighlight,
                            com.zomato.ui.atomiclib.init.context
                        )
                    ),
                    background,
                    null
                )
            } else {
                setForeground(null)
            }
            setCardBackgroundColor(getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
            innerContainer?.setSpacingRes(start = R.dimen.sushi_spacing_femto, end = R.dimen.sushi_spacing_femto)
        }

        // A border shows only when the item is selected and a border colour is given; for example,
        // a selected item with no colour gets width 0. An unresolvable colour falls back to
        // sushi_red_500.
        val strokeWidth = if ((data.isSelected == true)
            && data.selectedBorderColor != null) {
            strokeColor = resolveColor(context, data.selectedBorderColor) ?: ThemeUtils.getColor(context, R.color.sushi_red_500)
            getDimensionSize(R.dimen.sushi_spacing_pico)
        } else 0

        if (this.strokeWidth != strokeWidth) {
            setStrokeWidth(strokeWidth)
        }
    }


    /**
     * Callbacks from the snippet to its host. The allow check accepts every value by default, so a
     * host overrides it only to veto changes.
     */
    interface RadioButton3Interaction {
        fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?)
        fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data)
        fun isRadioButtonSnippet3NewSelectedValueAllowed(isChecked: Boolean) = true
    }

}
