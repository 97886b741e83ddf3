/*
 * Shows one filter as a horizontal row with a title and a checkbox, bound from a FilterDataType7.
 * setData keeps the item, builds the title, syncs the checkbox and enabled state, then sets the
 * background; refresh repeats only the checkbox sync from the kept item. A checkbox change writes
 * isApplied back into that same item, restyles the title and reports to the optional Interaction,
 * so the item and the view stay in step.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type7

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.BottomContainerClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class FilterType7View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_INT,
    val interaction: Interaction? = null


) : LinearLayout(ctx, attrs, defStyle), DataBindable<FilterDataType7> {
    /**
     * Item from the last non-null setData; refresh reads it, so calling refresh before any setData
     * binds a null item, which leaves the row enabled and unchecked.
     */
    private var filterData: FilterDataType7? = null

    /**
     * Resolved once at construction and used in setData whenever the color lookup from the item's
     * bgColor yields null.
     */
    private val defaultBackgroundColor: Int =
        ViewUtils2.getColorFromToken(getContext(), ColorToken.COLOR_SURFACE_PRIMARY)

    private val titleView: StaticTextView?
    internal val checkBox: ZCheckBox?

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_filter_type_7, this, true)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        val wrapper: LinearLayout? = view?.findViewById(R.id.checkbox_parent)
        titleView = view?.findViewById(R.id.checkbox_tile)
        checkBox = view?.findViewById(R.id.checkbox_right)
        setOnClickListener(
            BottomContainerClickListener(this, 4)
        )
    }

    fun refresh() {
        setupCheckBoxState(filterData)
    }

    companion object {
        const val DEFAULT_INT = 0
        private fun handleCheckChanged(
            zData: FilterDataType7?,
            view: FilterType7View,
            checkBox: CompoundButton?,
            isChecked: Boolean,
        ) {
            // Writing back into the item means a later refresh or rebind of the same object shows
            // the state the user picked.
            zData?.isApplied = isChecked
            view.setTitleUi(isChecked)
            if (checkBox != null) {
                view.interaction?.onFilterType7CheckBoxChanged(isChecked, zData)
            }
        }
    }

    /**
     * Called on every bind and on every toggle, so the title style always matches the checkbox.
     */
    private fun setTitleUi(isChecked: Boolean) {
        val textView: StaticTextView? = titleView
        if (isChecked) {
            if (textView != null) StaticTextViewUtils.setTextStyle(textView, 24) // set text style
            textView?.setTextColor(
                ViewUtils2.getColorFromToken(
                    textView.context,
                    ColorToken.COLOR_TEXT_DEFAULT
                )
            ) // show highlighted color
        } else {
            if (textView != null) StaticTextViewUtils.setTextStyle(textView, 14) // set text style
            textView?.setTextColor(
                ViewUtils2.getColorFromToken(
                    textView.context,
                    ColorToken.COLOR_TEXT_PRIMARY
                )
            )// set default color
        }
    }

    private fun setupCheckBoxState(item: FilterDataType7?) {
        val checkBox: ZCheckBox? = checkBox
        // The listener is removed first so the isChecked writes below don't run
        // handleCheckChanged, which would overwrite isApplied and notify Interaction during
        // binding.
        checkBox?.setOnCheckedChangeListener(null)

        // On this path isApplied is left unchanged, the title is not restyled and no listener is
        // reattached, so toggling sends no callbacks.
        if (item?.isDisabled == true) {
            checkBox?.isChecked = false   //  disable filter
            checkBox?.isEnabled = false
            isEnabled = false
            isClickable = false
            ViewUtils2.setViewAlpha(this, 0.5f)
        } else {
            checkBox?.isEnabled = true
            isEnabled = true
            isClickable = true
            ViewUtils2.setViewAlpha(this, 1f)

            if (checkBox != null) {
                // A null isApplied is shown as unchecked.
                checkBox.isChecked = item?.isApplied ?: false
            }

            val isApplied: Boolean = item?.isApplied ?: false
            setTitleUi(isApplied)

            // The lambda captures this item, so later toggles update it even if filterData changes
            // before the next bind.
            checkBox?.setOnCheckedChangeListener { checkBox, isChecked ->
                handleCheckChanged(item, this, checkBox, isChecked)
            }
        }

    }

    private fun setupTitle(zData: FilterDataType7?) {
        val titleTextData = ZTextData.build(
            zData1 = zData?.titleData,
            overrideTextSize = 14,
            overrideTextColorRes = R.color.sushi_grey_800
        )
        StaticTextViewUtils.setTextData(
            titleView,
            titleTextData
        )
    }

    override fun setData(zData: FilterDataType7?) {
        // A null item is ignored, so the previous item and its UI stay in place.
        if (zData == null) return

        filterData = zData
        setupTitle(zData)
        // Runs after setupTitle so the checked or unchecked style and color from setTitleUi
        // replace the size 14 grey override set on the title.
        setupCheckBoxState(zData)
        val bgColor = context?.let { ViewUtils2.getColorFromData(it, zData.bgColor) } ?: defaultBackgroundColor
        setBackgroundColor(bgColor)
    }

    interface Interaction {
        fun onFilterType7CheckBoxChanged(
            isChecked: Boolean,
            filterData: FilterDataType7?,
        )
    }


}
