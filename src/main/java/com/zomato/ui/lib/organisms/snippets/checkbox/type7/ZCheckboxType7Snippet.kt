/*
 * Draws a checkbox row: text, images, an icon, an optional checkbox and a background bound from
 * CheckBoxSnippetType7Data. The constructor inflates the layout once and caches its child views.
 * setData then reapplies every part on each call, so a recycled view shows no leftovers from the
 * previous item. Taps on the whole row and on the checkbox frame are wired with tracking data that
 * is read from the current data field. Checkbox toggles go through CheckBoxCheckedListener, which
 * updates the model and calls Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type7

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionClickListener
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSecondaryClickListener
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZCheckboxType7Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CheckBoxSnippetType7Data> {

    interface Interaction {
        fun onZCheckBoxType7Clicked(data: ActionItemData?)
        fun onZCheckBoxType7CheckboxToggled(data: ActionItemData?)
    }

    internal val checkBox: ZCheckBox
    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val leftImage: ZRoundedImageView
    private val titleSuffixImage: ZRoundedImageView
    private val rightIcon: StaticIconView
    private val checkboxFrame: View

    /**
     * Kept after setData so the click-tracking lambdas set up in init read the most recently bound
     * item rather than the state at construction.
     */
    internal var data: CheckBoxSnippetType7Data? = null

    init {
        inflate(context, R.layout.checkbox_snippet_type_7, this)
        checkBox = findViewById(R.id.checkbox)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        leftImage = findViewById(R.id.left_image)
        titleSuffixImage = findViewById(R.id.title_suffix_image)
        rightIcon = findViewById(R.id.right_icon)
        checkboxFrame = findViewById(R.id.checkbox_frame)

        // Lets children draw outside this layout's bounds and into its padding.
        clipToPadding = false
        clipChildren = false
        // click listeners that also report the given tracking data
        ViewUtils2.setClickListenerWithTracking(AccordionClickListener(this, 7), this) { data }
        ViewUtils2.setClickListenerWithTracking(AccordionSecondaryClickListener(this, 7), checkboxFrame) { data?.checkBoxData }
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(padding, padding, padding, padding)

    }

    override fun setData(data: CheckBoxSnippetType7Data?) {
        this.data = data
        // The field is assigned before the null check, so binding null clears the tracking data
        // but leaves the views showing the previous item.
        data ?: return

        val titleItemData = ZTextData.build(
            13,
            data.title,
            resId = R.color.sushi_grey_900
        )
        StaticTextViewUtils.setTextData(title, titleItemData)

        val subTitleItemData = ZTextData.build(
            12,
            data.subtitle,
            resId = R.color.sushi_grey_600
        )
        StaticTextViewUtils.setTextData(subtitle, subTitleItemData)

        val rightIconData = data.rightIcon
        StaticTextViewUtils.setIconData(rightIcon, rightIconData, ContextCompat.getColor(context, R.color.sushi_grey_600))

        // suffix image data
        val titleSuffixImg = data.title?.suffixImage
        ViewUtils2.setImageDimensions(titleSuffixImage, titleSuffixImg, 2.25f, R.dimen.dimen_16)
        ViewUtils2.setImageData(titleSuffixImage, titleSuffixImg, null)
        // left img data
        val leftImg = data.leftImage
        ViewUtils2.setImageDimensions(leftImage, leftImg, 1.0f, R.dimen.dimen_16)
        ViewUtils2.setImageData(leftImage, leftImg, null)

        val colorGradient = data.gradientColorData
        // A gradient replaces the background from left to right. Without one, a primary background
        // with zero corner radius is set, which also removes a gradient left by an earlier bind.
        if (colorGradient != null) {
            ViewUtils2.setGradientBackground(this, colorGradient, orientation = GradientDrawable.Orientation.LEFT_RIGHT)
        } else {
            val backgroundColor = ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_BACKGROUND_PRIMARY
            )
            this.background = ViewUtils2.getRoundedBackground(backgroundColor, 0f)
        }

        val checkBoxData = data.checkBoxData
        if (checkBoxData != null) {
            // checkbox
            checkBox.visibility = View.VISIBLE
            checkboxFrame.visibility = View.VISIBLE
            // The listener is removed before isChecked is restored, so rebinding does not fire
            // CheckBoxCheckedListener or report a toggle the user never made.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = checkBoxData.isChecked == true
            // A null isDisabled counts as enabled.
            checkBox.isEnabled = !(checkBoxData.isDisabled == true)
            checkBox.isClickable = !(checkBoxData.isDisabled == true)
            checkBox.setOnCheckedChangeListener(CheckBoxCheckedListener(checkBoxData, this))

            // main color
            val tickPrimaryColor = checkBoxData.color
            val disabled = checkBoxData.isDisabled == true
            val disableTint = ContextCompat.getColor(context, R.color.sushi_grey_200)

            // ColorStateList picks the first entry whose states match the checkbox, so the order
            // of these sets decides which colour applies.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_checked), // checked
                intArrayOf(- android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_enabled)  // enabled
            )

            if (disabled) {
                // Disabled state color
                val disabledStates = arrayOf(intArrayOf(-android.R.attr.state_enabled)) // only disabled
                val colors = intArrayOf(disableTint)
                checkBox.buttonTintList = ColorStateList(disabledStates, colors)

            } else {
                // enabled state uses the same tint for every state
                val tickColor = ViewUtils2.safeGetColor(context, tickPrimaryColor)
                    ?: ViewUtils2.safeGetAttrColor(R.attr.themeColor500, context)

                val activeTint = tickColor
                val inactiveTint = tickColor
                // Checked and unchecked share one colour, so a toggle changes the drawable but not
                // its tint.
                val enabledColors = intArrayOf(activeTint, inactiveTint, activeTint)

                checkBox.buttonTintList = ColorStateList(colorStates, enabledColors)
            }

            // The title's top padding depends on the checkbox: size_3 when it is shown,
            // sushi_spacing_macro when it is hidden.
            ViewUtils2.updateTopPadding(title, topPadding = R.dimen.size_3)
        } else {
            ViewUtils2.updateTopPadding(title, topPadding = R.dimen.sushi_spacing_macro)
            checkBox.visibility = View.GONE
            checkboxFrame.visibility = View.GONE
        }
        // Resetting to 0 for null stops a recycled view from keeping the previous item's shadow.
        this.elevation = if(data.viewElevation == null) 0f else ViewUtils2.px(data.viewElevation)
    }
}
