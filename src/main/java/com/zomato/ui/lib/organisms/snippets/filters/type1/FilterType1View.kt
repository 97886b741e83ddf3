/*
 * Builds a filter snippet whose body is a list of single-choice radio rows. setData ignores null
 * input, stores the data and then runs the setup steps for title, right button, right icon, radio
 * items and background. setRadioContentData rebuilds the rows from scratch and wires each one to a
 * FilterType1RadioClickListener. All these listeners share one pair of selection holders, and taps
 * are reported through FilterType1Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.application.edition.login.ui.fragment.LoginFragmentActionClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.filters.FilterBaseView
import com.zomato.ui.lib.utils.SnippetViewUtils

import androidx.core.content.ContextCompat

import kotlin.jvm.internal.Ref

class FilterType1View
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: FilterType1Interaction? = null
) : FilterBaseView(ctx, attrs, defStyleAttr, interaction), DataBindable<FilterDataType1> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Existing rows are removed first, so repeated calls replace rows instead of stacking them.
    // The two holders are created fresh per call, so selection state is shared only among the rows
    // built in this call.
    override fun setRadioContentData(radioContentData: List<FilterType1RadioItemData>?) {
        container?.removeAllViews()
        val lastSelectedRadioButton: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        val lastSelectedRadioItemData: Ref.ObjectRef<Any?> = Ref.ObjectRef()
        // A null or empty list falls through to the run block, which clears and hides the
        // container.
        radioContentData.takeIf { !it.isNullOrEmpty() }?.forEach { radioItemData ->
            val radioItem = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER
                orientation = LinearLayout.HORIZONTAL
                ViewUtils2.setPaddingRes(
                    this,
                    top = R.dimen.sushi_spacing_macro
                )
                // Uses the item's bgColor when it resolves to a color; otherwise the row falls
                // back to white.
                setBackgroundColor(
                    ViewUtils2.resolveColor(
                        context,
                        radioItemData.bgColor
                    ) ?: ContextCompat.getColor(
                        context,
                        R.color.sushi_white
                    )
                )
            }

            val radioButton = ZRadioButton(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_transparent
                    )
                )
            }

            val text = StaticTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }.also {
                StaticTextViewUtils.setData(
                    it,
                    ZTextData.create(
                        type = 13,
                        data = radioItemData.titleData,
                        textColorAttr = R.attr.color_text_default
                    )
                )
            }

            radioItem.addView(radioButton)
            radioItem.addView(text)
            // The ripple is applied to the whole row, so touch feedback covers both the button and
            // the text.
            SnippetViewUtils.setRippleBackground(
                radioItem,
                R.color.color_white_with_alpha,
                ViewUtils2.getDimen(R.dimen.sushi_spacing_alone, context),
                R.attr.color_background_primary
            )

            // Rows already marked applied are pre-checked and recorded as the current selection,
            // so the first tap on another row deselects them. If several are marked, the holders
            // keep only the last one.
            if (radioItemData.isApplied == true) {
                radioButton.isChecked = true
                lastSelectedRadioButton.element = radioButton
                lastSelectedRadioItemData.element = radioItemData
            }
            // The whole row is the tap target, and the listener gets this view so it can call
            // applyRadioItemSelection, onRadioItemSelected and the interaction.
            radioItem.setOnClickListener(
                FilterType1RadioClickListener(
                    lastSelectedRadioButton = lastSelectedRadioButton,
                    radioButton = radioButton,
                    filterView = this,
                    radioItemData = radioItemData,
                    lastSelectedRadioItemData = lastSelectedRadioItemData
                )
            )
            // The radio button gets its own listener through this helper, built around the row and
            // bound to this item's data.
            ViewUtils2.setClickListenerWithData(
                LoginFragmentActionClickListener(radioItem, 6),
                radioButton,
                radioItemData
            )
            container?.addView(radioItem)
        } ?: run {
            container?.removeAllViews()
            container?.visibility = View.GONE
        }
    }

    // Null data returns before any change, leaving the previous content in place; currentData is
    // stored before the setup steps run.
    override fun setData(data: FilterDataType1?) {
        data ?: return
        currentData = data
        setupTitle(data)
        setupRightButton(data)
        setupRightIcon(data)
        setupRadioItemData(data)
        setupBackground(data)
    }

    // onFilterType1RadioBoxClicked receives the newly chosen item together with the postKey of the
    // item selected before it, which may be null.
    interface FilterType1Interaction {
        fun onFilterType1Clicked(data: FilterDataType1?)

        fun onFilterType1RadioBoxClicked(data: FilterType1RadioItemData?, previousSelectedPostKey: String?)

        fun onFilterType1RightButtonClicked(actionItemData: ActionItemData?)
    }
}
