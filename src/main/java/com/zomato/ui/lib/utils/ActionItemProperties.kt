package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The action a tooltip's button was bound with, handed to its listener once bound. */
class ActionItemProperties(val actionItemData: ActionItemData? = null)
