package com.zomato.ui.atomiclib.compose.click

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * A click action held by Compose data, which prints as its type only, so a data class's
 * toString stays short (the action's own data can be large).
 */
class ClickActionFormatter(val action: ActionItemData? = null) : Serializable {

    override fun toString(): String = format(action)

    override fun equals(other: Any?): Boolean = other is ClickActionFormatter && other.action == action

    override fun hashCode(): Int = action?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun format(action: ActionItemData?): String = "ClickAction(type=${action?.actionType})"
    }
}
