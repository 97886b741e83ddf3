package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A list snippet of checkbox dropdowns, one [ZCheckboxDropdownContainer] per item. The checked ids
 * of all dropdowns are gathered in the data's finalSelectionMap (dropdown id -> checked ids), which
 * the screen reads when it submits; each change is also passed on to [interaction].
 */
class ZCheckboxDropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZMultiSelectDropdownCheckboxSnippetData> {

    private var data: ZMultiSelectDropdownCheckboxSnippetData? = null

    private val containerInteraction = object : ZCheckboxDropdownContainer.Interaction {
        override fun onSelectionChanged(containerData: ZMultiSelectDropdownContainerData?) {
            val current = data ?: return
            val id = containerData?.id
            if (id != null) {
                val merged = current.finalSelectionMap.orEmpty().toMutableMap()
                val selection = containerData.selectedCheckboxesMap
                // Unchecking every box of a dropdown drops its entry.
                if (selection.isNullOrEmpty()) merged.remove(id) else merged.putAll(selection)
                current.finalSelectionMap = merged
            }
            interaction?.onSelectionChanged(containerData)
        }
    }

    init {
        orientation = VERTICAL
    }

    override fun setData(t: ZMultiSelectDropdownCheckboxSnippetData?) {
        data = t
        removeAllViews()
        t ?: return
        t.items?.forEach { item ->
            val container = ZCheckboxDropdownContainer(context, interaction = containerInteraction)
            container.setData(item)
            addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = ViewUtils2.dpToPxInt(16)
            })
        }
        ViewUtils2.applySpacingConfig(this, t.spacingConfigData)
    }

    interface Interaction : ZCheckboxDropdownContainer.Interaction
}
