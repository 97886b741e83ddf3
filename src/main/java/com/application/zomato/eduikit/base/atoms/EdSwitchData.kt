package com.application.zomato.eduikit.base.atoms

import com.zomato.ui.atomiclib.data.IconData

import java.io.Serializable

/**
 * Defaults to an unselected, enabled switch with no configs or icon.
 */
data class EdSwitchData (
    var isSelected : Boolean = false,
    var isDisabled : Boolean = false,
    var selectedConfig : SwitchConfig? = null,
    var unselectedConfig : SwitchConfig? = null,
    val icon : IconData? = null
): Serializable {

    // Told of every change the user makes; a listener is not part of the saved state.
    @Transient
    var onSelectionChange: SelectionChangeListener? = null

    // The check listener writes the state back under this name; isSelected's setter holds the JVM name.
    @set:JvmName("writeSelected")
    var selected: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    fun interface SelectionChangeListener {
        fun onClick(isSelected: Boolean)
    }
}
