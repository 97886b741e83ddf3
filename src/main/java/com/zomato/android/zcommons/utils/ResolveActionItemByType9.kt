/*
 * Function object that hands a button's click action to the click-action handler registered under
 * commonsKitTag, together with the activity, API-call listener, action handler, context and flow
 * type it was built with.
 */
package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.ClickActionMarker
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ResolveActionItemByType9(
    private val commonsKitTag: String,
    private val activity: Activity?,
    private val apiCallActionListener: ActionClickEvent?,
    private val actionHandler: ((ActionItemData, UniversalRvData?, Any?) -> Unit)?,
    private val context: Context?,
    private val flowType: ClickActionMarker?,
    private val actionCallbackHandler: ActionEventListener?
) : (ButtonData?) -> Unit {

    override fun invoke(buttonData: ButtonData?) {
        // Nothing happens when the button, its click action or the handler registered for the tag
        // is null. The click action itself is passed as the item to handle.
        buttonData?.clickAction?.apply {
            CommonsKitRegistry.commonsConfigs
            CommonsKitRegistry.getClickActionHandler(commonsKitTag)?.handleActionItemClick(
                this,
                activity,
                apiCallActionListener,
                actionHandler,
                context,
                flowType
            )
        }
    }
}
