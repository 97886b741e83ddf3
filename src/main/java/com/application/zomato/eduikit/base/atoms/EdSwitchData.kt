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
): Serializable
