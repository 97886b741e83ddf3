/*
 * Builds its row in code: a left icon, a weighted column of title and subtitle, and a right icon
 * inside a padded horizontal LinearLayout. setData stores the item, fills the views, dims inactive
 * items and paints a rounded background. The click listeners are set once in init and read
 * whatever data is current at tap time. Tapping the right icon either opens a PopupMenu of the
 * dropdown's options or reports a stepper increment. Picking an option rewrites every option's
 * selected flag, rebinds the row and then reports a click.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject

/**
 * A row with a left icon, a title and subtitle, and on the right either an icon that adds one
 * more of the item or, when the data carries a dropdown, the currently chosen option, which opens
 * the dropdown's options when tapped. An inactive item shows dimmed and takes no taps.
 */
class InteractiveSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType3> {

    interface Interaction {
        fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?)
        fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?)
    }

    /**
     * Assigning this property only stores the item. The views change only through setData.
     */
    @set:JvmName("setDataValue") // setData(t) is DataBindable's bind
    var data: InteractiveSnippetDataType3? = null

    /**
     * Both aliases delegate to data, so reading or writing either one touches the same field.
     */
    var currentData by ::data
    var snippetData by ::data

    private val leftIcon = ZIconFontTextView(context)
    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private val rightIcon = ZIconFontTextView(context)
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(spacing, spacing, spacing, spacing)
        addView(leftIcon)
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        // The column has zero width and weight 1, so it takes all the space between the two icons
        // and pushes the right icon to the end.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = spacing })
        addView(rightIcon)
        // Inactive rows swallow taps. When data is null the check still passes, and the
        // interaction receives null.
        setOnClickListener { if (data?.isInactive != true) interaction?.onInteractiveSnippetType3Clicked(data) }
        rightIcon.setOnClickListener {
            val current = data ?: return@setOnClickListener
            if (current.isInactive == true) return@setOnClickListener
            // A dropdown takes over the right icon. The stepper increment is reported only when
            // the item has no dropdown.
            if (current.radioDropdownObject != null) {
                showDropdown(current.radioDropdownObject, it)
            } else {
                it.performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP)
                interaction?.onStepperIncrementIconClicked(current)
            }
        }
    }

    override fun setData(t: InteractiveSnippetDataType3?) {
        // A null item returns before anything changes, leaving the previous data and views in
        // place.
        data = t ?: return
        ViewUtils2.setIconData(leftIcon, t.leftIcon)
        ViewUtils2.setTextData(titleView, t.titleData)
        val dropdown = t.radioDropdownObject
        // The subtitle shows the first selected option's title, or the item's subtitle when no
        // option is selected or that title is null. For example, with options A (selected=false)
        // and B (selected=true), the subtitle shows B's title.
        val chosen = dropdown?.options?.firstOrNull { it.selected == true }
        ViewUtils2.setTextData(subtitleView, chosen?.title ?: t.subtitleData)
        ViewUtils2.setIconData(rightIcon, t.rightIcon)
        alpha = if (t.isInactive == true) INACTIVE_ALPHA else 1f
        // A new drawable is built on each bind. A missing or unresolved bgColor falls back to
        // white.
        background = GradientDrawable().apply {
            cornerRadius = this@InteractiveSnippetType3.cornerRadius
            setColor(ViewUtils2.resolveColor(context, t.bgColor) ?: resources.getColor(R.color.sushi_white))
        }
    }

    /** Lists the dropdown's options by [anchor]; the picked one becomes the only selected option. */
    fun showDropdown(dropdown: RadioDropdownObject?, anchor: View) {
        // Null or empty options show no popup.
        val options = dropdown?.options?.takeIf { it.isNotEmpty() } ?: return
        val popup = PopupMenu(context, anchor)
        // Each menu item's id and order are its list index, so the click handler maps itemId
        // straight back to an option.
        options.forEachIndexed { index, option -> popup.menu.add(0, index, index, option.title?.text.orEmpty()) }
        popup.setOnMenuItemClickListener { item ->
            options.forEachIndexed { index, option -> option.selected = index == item.itemId }
            // Rebinding moves the subtitle to the new choice before the interaction is told.
            setData(data)
            interaction?.onInteractiveSnippetType3Clicked(data)
            // Returning true marks the menu click as handled.
            true
        }
        popup.show()
    }

    /**
     * Does the same as showDropdown.
     */
    fun openRadioDropdown(dropdown: RadioDropdownObject?, anchor: View) = showDropdown(dropdown, anchor)

    companion object {
        // This alpha dims an inactive row to 40% in setData.
        private const val INACTIVE_ALPHA = 0.4f
    }
}
