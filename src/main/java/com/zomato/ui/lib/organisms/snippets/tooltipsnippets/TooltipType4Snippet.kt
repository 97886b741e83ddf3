/*
 * Tooltip view made of a title, a vertical list of radio rows and a bottom button. setData
 * rebuilds the rows on each bind. Each row holds a radio button and a text label. A tap on the
 * radio goes to DeselectOthersClickListener, and a tap on the row goes to
 * SelectRadioClickListener. Both handlers may replace the bottom button's data and click handler.
 * Every click action leaves through interaction, so the host must set it for clicks to have any
 * effect.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TooltipType4Snippet @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<TooltipDataType4> {
    val titleView: ZTextView
    val bottomButton: ZButton
    /**
     * Holds one horizontal row per radio item. The click listeners walk its children and find each
     * row's radio button by R.id.radio_button.
     */
    val containerLayout: LinearLayout
    companion object {
        const val defaultIndex = 0
    }

    /**
     * While null, every click is dropped by the safe calls.
     */
    var interaction: TooltipInteraction? = null

    init {
        // Attaching to this view before the findViewById calls lets them find the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.tooltip_type_4_snippet, this, true)
        titleView = findViewById(R.id.title)
        bottomButton = findViewById(R.id.bottom_button)
        containerLayout = findViewById(R.id.container_layout)

        setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        )

        bottomButton.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        )
    }

    override fun setData(data: TooltipDataType4?) {
        // Null data leaves the previous bind's content on screen.
        if (data == null) return
        // Rows from an earlier bind are removed so rebinding does not stack them.
        containerLayout.removeAllViews()
        val titleData = ZTextData.build(
            size = 23,
            textData = data.title,
            textColor = R.attr.color_text_secondary
        )
        ViewUtils.bindMarkdownTextWithDefaults(titleView, titleData)

        val button = data.bottomButton
        bottomButton.setButtonData(button)
        // The click reads data.bottomButton when it happens. A row tap can later replace this
        // handler with one for the item's ButtonData.
        ViewUtils.setOnClickListenerWithTracking(View.OnClickListener {
            interaction?.onAction(data.bottomButton?.clickAction)
        }, bottomButton) { data.bottomButton }

        // A null item list produces no rows.
        data.radioButtonItems?.forEach { item ->
            val frameLayout = LinearLayout(context)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The bottom margin spaces consecutive rows apart.
            layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            frameLayout.layoutParams = layoutParams
            frameLayout.orientation = LinearLayout.HORIZONTAL
            val radioView = RadioButton(context)
            // Every row reuses the same id. This works because the listeners search each row
            // separately.
            radioView.id = R.id.radio_button
            radioView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The radio button takes its own taps, so these do not also reach the row's listener.
            ViewUtils.setOnClickListenerWithTracking(DeselectOthersClickListener(this, frameLayout, item), radioView) { item.clickTracking }

            // Unchecked uses grey. Checked uses the item's colour, or the theme colour if that
            // colour does not resolve. With no colour, the tint is cleared.
            item.checkBox?.color?.let { colorData ->
                val states = arrayOf(
                        intArrayOf(-android.R.attr.state_checked), // unchecked
                        intArrayOf(android.R.attr.state_checked)  // checked
                )
                // The colours follow the order of states. The first entry matches any state that
                // is not checked.
                val colors = intArrayOf(
                        ContextCompat.getColor(context, R.color.z_color_button_grey),
                        ViewUtils.getColor(context, colorData) ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context)
                )
                radioView.buttonTintList = ColorStateList(states, colors)
            } ?: run {
                // With no colour, the radio button keeps its default look.
                radioView.buttonTintList = null
            }
            // A null isSelected counts as unchecked. Several items may start checked, since
            // nothing here limits that.
            radioView.isChecked = item.isSelected == true
            val radioTextView = ZTextView(context)
            radioTextView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewUtils.bindMarkdownTextWithDefaults(
                    radioTextView,
                    ZTextData.build(
                            size = 23,
                            text = item.title,
                            textColor = R.attr.color_text_secondary
                    )
            )
            frameLayout.addView(radioView)
            frameLayout.addView(radioTextView)
            // A tap anywhere else in the row selects this row.
            ViewUtils.setOnClickListenerWithTracking(SelectRadioClickListener(this, item), frameLayout) { item.clickTracking }
            containerLayout.addView(frameLayout)
        }
    }
}
