/*
 * The field is bound from the data passed to setData, and that same object is kept in currentData.
 * A tap on the frame reads currentData at tap time and builds a popup whose item ids are the
 * option indexes. A pick writes the chosen key back into that same data object, redraws the field
 * from it and then reports it, so the caller sees the updated selection in its own data.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.PopupMenu
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

/**
 * A plain single-choice dropdown (no search): the field shows the picked option, or the
 * placeholder; a tap opens the options, and picking one stores its key as the selection and hands
 * the field to the interaction as a form field. An inactive field does not open.
 */
class SingleDropdownSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: DropdownSnippetInteraction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ZDropdownLayoutData> {

    var currentData: ZDropdownLayoutData? = null
        private set

    private val field = ZTextView(ctx)

    init {
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { openOptions() }
    }

    override fun setData(data: ZDropdownLayoutData?) {
        currentData = data
        // With null data, currentData becomes null so later taps do nothing, but the field keeps
        // whatever it showed before.
        if (data == null) return
        showSelection(data)
    }

    private fun showSelection(data: ZDropdownLayoutData) {
        // Only the first selected key is used; if no option has that key, the field falls back to
        // the placeholder text.
        val selectedKey = data.optionsSelectedID?.firstOrNull()
        val selected = data.options?.firstOrNull { it.key == selectedKey }
        if (selected?.displayName != null) {
            field.text = selected.displayName
        } else {
            // The placeholder is preferred over text, and the hint is set only when both leave the
            // field empty.
            ViewUtils2.setTextData(field, ZTextData.build(13, data.placeholder ?: data.text), visibilityIfEmpty = VISIBLE)
            if (field.text.isNullOrEmpty()) field.hint = data.hint
        }
    }

    private fun openOptions() {
        val data = currentData ?: return
        if (data.isInactive == true) return
        val options = data.options.orEmpty()
        if (options.isEmpty()) return
        val popup = PopupMenu(context, this)
        // Each option's index serves as both its item id and its order, so the popup keeps the
        // list order and the click listener can map an item back with getOrNull.
        options.forEachIndexed { index, option -> popup.menu.add(0, index, index, option.displayName.orEmpty()) }
        popup.setOnMenuItemClickListener { item ->
            val option = options.getOrNull(item.itemId) ?: return@setOnMenuItemClickListener false
            // The whole selection is replaced by the single picked key.
            data.optionsSelectedID = mutableListOf(option.key)
            data.valueChanged = true
            showSelection(data)
            interaction?.handleFormField(data)
            true
        }
        popup.show()
    }
}
