/*
 * Shows one CheckBoxModel as a row with a leading or trailing checkbox, a markdown title and an
 * optional subtitle, styled by the model's color, border and layout config. setData binds the
 * model and attaches a CheckBoxCheckedListener to whichever box is visible. That listener writes
 * each toggle back into the same model and forwards actions and the changed field to
 * formFieldInteraction. Taps on the row and on the title go through TailTextClickListener.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.login.ui.fragment.TailTextClickListener
import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromAttr
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getColorInt
import com.zomato.ui.atomiclib.utils.getMarkdownText
import com.zomato.ui.atomiclib.utils.getTextColorInt
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setMaxLinesAndEllipsize
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.textfield.FormFieldInteraction

class FormFieldCheckBoxView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: FormFieldInteraction? = null
) : LinearLayout(context, attributeSet, defStyleAttr), DataBindable<CheckBoxModel> {

    /**
     * Inflation must come first, because the findViewById property initializers below run after
     * this block in declaration order and would fail on an empty layout.
     */
    init {
        inflate(context, R.layout.form_field_checkbox, this)
        // Flexbox params make the row span the full width of a flexbox-managed list, with its
        // height set by its content.
        layoutParams = FlexboxLayoutManager.LayoutParams(
            FlexboxLayoutManager.LayoutParams.MATCH_PARENT,
            FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * Holds the last model passed to setData; a null argument leaves both this and the view
     * unchanged.
     */
    internal var data: CheckBoxModel? = null

    var formFieldInteraction: FormFieldInteraction? = interaction

    /**
     * Both boxes stay in the layout, and setData shows one and hides the other according to
     * isTrailing.
     */
    internal val checkBox: ZCheckBox = findViewById(R.id.checkbox)

    internal val trailingCheckBox: ZCheckBox = findViewById(R.id.checkbox_trailing)

    private val subtitleView: ZTextView = findViewById(R.id.subtitle)

    private val titleView: ZTextView = findViewById(R.id.title)


        /**
         * This block runs after titleView is assigned above, so the listeners can refer to it.
         */
        init {

            // The view is not attached yet, so rootView has no parent to climb to and resolves to
            // this row itself.
            rootView.setOnClickListener(TailTextClickListener(this, 6))

            // A tap on the title (outside its links) toggles the box like a tap on the row.
            titleView.setOnClickListener(TailTextClickListener(this, 6))
    }

    /**
     * A null color falls back to the theme's themeColor500 attribute. The single empty state set
     * matches every state, so the box uses one tint whether it is checked, unchecked or disabled.
     * Both boxes get the tint, so switching isTrailing on a later bind needs no retint.
     */
    private fun setCheckBoxButtonTint(data: ColorData?) {
        val color =
            data?.let { context.getColorInt(it) } ?: getColorFromAttr(
                R.attr.themeColor500,
                context
            )

        checkBox.buttonTintList = ColorStateList(
            arrayOf(intArrayOf()),  // States
            intArrayOf(color)       // Colors
        )

        trailingCheckBox.buttonTintList = ColorStateList(
            arrayOf(intArrayOf()),  // States
            intArrayOf(color)       // Colors
        )
    }

    override fun setData(item: CheckBoxModel?) {
        if (item == null) {
            return
        }

        data = item

        item.title?.let { titleData ->
            titleView.visibility = View.VISIBLE
            titleView.movementMethod = LinkMovementMethod.getInstance()

            // The title is rendered as markdown using the model's markdown version, and
            // LinkMovementMethod above makes its links tappable.
            titleView.text = titleView.context.getMarkdownText(
                titleData.text,
                true,
                titleData.markDownVersion
            )

            titleView.setMaxLinesAndEllipsize(titleData.maxLines, TextUtils.TruncateAt.END)

            titleView.isScrollable = false

            // A missing or unresolved title color falls back to grey 900.
            val color = titleView.context.getTextColorInt(titleData.color)
                ?: ContextCompat.getColor(titleView.context, R.color.sushi_grey_900)

            titleView.setTextColor(color)

        } ?: run {
            // The subtitle is only hidden here, never shown again, so a recycled view that once
            // lacked a subtitle keeps it hidden.
            titleView.visibility = View.GONE
        }

        // The subtitle is always drawn in grey 600, whatever the model's color is.
        val subtitle = item.subtitle
        if (subtitle != null) {

            val subtitleData = ZTextData.create(12, subtitle, textColor = R.color.sushi_grey_600)
            subtitleView.setZTextData(subtitleData)

        } else {
            subtitleView.visibility = View.GONE
        }


        // isTrailing set to true shows only the trailing box; false or null shows only the leading
        // one.
        if (item.isTrailing == true) {
            checkBox.visibility = View.GONE
            trailingCheckBox.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.VISIBLE
            trailingCheckBox.visibility = View.GONE
        }

        setCheckBoxButtonTint(item.color)

        // Listeners are detached before the tick is restored, because on a recycled row the old
        // listener belongs to the previous model. Without this step, a tick change from false to
        // true would be written into that previous model, mark it as user-interacted and run its
        // checkedClickAction.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item.isChecked == true
        trailingCheckBox.setOnCheckedChangeListener(null)
        trailingCheckBox.isChecked = item.isChecked == true
        // Only the shown box reports changes: a row tap flips both boxes, so two listeners would
        // report the change twice.
        if (item.isTrailing == true) {
            trailingCheckBox.setOnCheckedChangeListener(CheckBoxCheckedListener(item, this))
        } else {
            checkBox.setOnCheckedChangeListener(CheckBoxCheckedListener(item, this))
        }

        when (val insideborder = item.insideborder) {
            // Without a border, the row gets mini and femto padding defaults and a rounded surface
            // background with a transparent, zero-width stroke.
            null -> {
                setPaddingDimens(
                    data?.layoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_mini,
                    data?.layoutConfigData?.paddingTop ?: R.dimen.sushi_spacing_femto,
                    data?.layoutConfigData?.paddingEnd ?: R.dimen.sushi_spacing_mini,
                    data?.layoutConfigData?.paddingBottom ?: R.dimen.sushi_spacing_femto
                )
                setRoundedBackground(
                    context.getColorFromToken(
                        ColorToken.COLOR_SURFACE_PRIMARY
                    ),
                    resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_extra
                    ).toFloat(),
                    resources.getColor(R.color.color_transparent),
                    0
                )
            }
            else -> {
                // Each side reads its own padding from the layout config as a dimension resource.
                setPaddingDimens(
                    data?.layoutConfigData?.paddingStart ?: R.dimen.sushi_spacing_macro,
                    data?.layoutConfigData?.paddingTop ?: R.dimen.sushi_spacing_page_side,
                    data?.layoutConfigData?.paddingEnd ?: R.dimen.sushi_spacing_femto,
                    data?.layoutConfigData?.paddingBottom ?: R.dimen.sushi_spacing_page_side
                )
                // Stroke takes the border's first color and width, falling back to grey and pico spacing
                setRoundedBackground(
                    context.getColorFromToken(
                        ColorToken.COLOR_SURFACE_PRIMARY
                    ),
                    resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_extra
                    ).toFloat(),
                    context.getColorInt(
                        insideborder.colors?.let { safeGet(0, it) }
                    ) ?: resources.getColor(R.color.sushi_grey_300),
                    insideborder.width?.let { dpToPx(it.toInt()) }
                        ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                )
            }
        }
        // This runs after the background is set, so the flag discards both the fill and the stroke
        // from either branch while the padding stays.
        if (item.shouldRemoveBGColorAndStroke == true) {
            background = null
        }

        // The layout config is applied last, after padding and background, using the same data
        // that supplied the padding above.
        this.applyLayoutConfig(data?.layoutConfigData)
    }
}
