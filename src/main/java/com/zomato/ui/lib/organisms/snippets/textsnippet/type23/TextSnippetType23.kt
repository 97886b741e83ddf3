/*
 * Shows a title with a stack of radio button rows and keeps one row selected by hand, without a
 * RadioGroup. setData binds the padding and the title, then rebuilds one RadioButtonRow per entry
 * in the container. Each row's click listener walks the container's children to uncheck the
 * others. setButtonTint recolours a button from its enabled and checked state, so it runs after
 * every change to either.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type23

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils.setData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2.dpToPxInt
import com.zomato.ui.atomiclib.utils.ViewUtils2.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TextSnippetType23 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType23Data> {

    private val titleView: StaticTextView
    private val radioButtonContainer: LinearLayout

    private var data: TextSnippetType23Data? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.text_snippet_type_23, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView = findViewById(R.id.title)
        radioButtonContainer = findViewById(R.id.radio_buttons)
    }

    /**
     * Only an enabled, checked button gets themeColor500; any other button gets grey_400, so a
     * disabled button looks the same whether it is checked or not. The tint is a single colour,
     * not a state list, so a button whose state changes shows stale colour until this runs again.
     */
    private fun setButtonTint(button: ZRadioButton) {
        if (button.isEnabled) {
            if (button.isChecked) {
                button.buttonTintList =
                    ColorStateList.valueOf(ThemeUtils.getColorFromAttr(R.attr.themeColor500, context))
            } else {
                button.buttonTintList =
                    ColorStateList.valueOf(ThemeUtils.getColorFromAttr(R.attr.color_base_grey_400, context))
            }
        } else {
            button.buttonTintList =
                ColorStateList.valueOf(ThemeUtils.getColorFromAttr(R.attr.color_base_grey_400, context))
        }
    }

    /**
     * Null data returns at once and leaves the previous binding on screen. Each padding side falls
     * back to the view's current padding, so a side missing from the config keeps whatever an
     * earlier bind set.
     */
    override fun setData(data: TextSnippetType23Data?) {
        data ?: return
        this.data = data

        // Padding
        setPadding(
            data.snippetPaddingConfig?.leftPadding?.dpToPxInt() ?: paddingStart,
            data.snippetPaddingConfig?.topPadding?.dpToPxInt() ?: paddingTop,
            data.snippetPaddingConfig?.rightPadding?.dpToPxInt() ?: paddingEnd,
            data.snippetPaddingConfig?.bottomPadding?.dpToPxInt() ?: paddingBottom
        )

        titleView.setData(
            ZTextData.build(
                zTextType = 23,
                textData = data.titleData
            )
        )

        // Rows are rebuilt on every bind, so the old ones must be removed first or a rebound view
        // would pile up rows.
        radioButtonContainer.removeAllViews()
        data.radioButtons?.forEachIndexed { index, radioButtonData ->
            val isLast = index == data.radioButtons?.lastIndex
            radioButtonContainer.addView(
                RadioButtonRow().apply {
                    // The row's setData adds the button and label as children, so each freshly
                    // created row is bound exactly once here.
                    setData(radioButtonData)

                    if (!isLast)
                        setPaddingWithDefaults(this, bottom = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro))
                }
            )
        }
    }

    /**
     * The row is an inner class so its click listener can reach the outer container and
     * setButtonTint.
     */
    private inner class RadioButtonRow : LinearLayout(context) {
        private val radioButton: ZRadioButton = ZRadioButton(context)
        private val labelView: StaticTextView = StaticTextView(context)
        private var radioButtonData: RadioButtonData? = null

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        // Selects this row's radio button, unchecks the other rows, and refreshes their tints
        private val clickListener = View.OnClickListener {
            for (i in 0 until radioButtonContainer.childCount) {
                // Children that are not rows are skipped rather than cast.
                val row = radioButtonContainer.getChildAt(i) as? RadioButtonRow ?: continue
                if (row !== this@RadioButtonRow) {
                    row.radioButton.isChecked = false
                    setButtonTint(row.radioButton)
                }
            }
            // The clicked row is checked after the loop, so clicking a row that is already
            // selected keeps it selected rather than toggling it off.
            radioButton.isChecked = true
            setButtonTint(radioButton)
        }

        fun setData(radioButtonData: RadioButtonData) {
            this.radioButtonData = radioButtonData
            // A null isDefaultSelected means unchecked and a null isDisabled means enabled. If
            // several entries are default-selected, all of them show as checked until the first
            // click.
            radioButton.isChecked = radioButtonData.isDefaultSelected == true
            radioButton.isEnabled = radioButtonData.isDisabled != true

            setButtonTint(radioButton)
            addView(radioButton)

            labelView.setData(
                ZTextData.build(
                    zTextType = 23,
                    textData = radioButtonData.titleData
                )
            )
            addView(labelView)

            // The same listener goes on the button and on the whole row, so tapping the label also
            // selects the row. Disabled rows clear both listeners.
            if (radioButton.isEnabled) {
                radioButton.setOnClickListener(clickListener)
                setOnClickListener(clickListener)
            } else {
                radioButton.setOnClickListener(null)
                this@RadioButtonRow.setOnClickListener(null)
            }
        }
    }
}
