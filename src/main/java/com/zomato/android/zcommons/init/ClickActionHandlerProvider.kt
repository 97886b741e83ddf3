package com.zomato.android.zcommons.init

import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler

/** The click handler registered for a commons tag, for screens that run an action themselves. */
object ClickActionHandlerProvider {

    fun getHandler(tag: String): BaseCommonsClickActionHandler? = CommonsKitRegistry.getClickActionHandler(tag)
}
