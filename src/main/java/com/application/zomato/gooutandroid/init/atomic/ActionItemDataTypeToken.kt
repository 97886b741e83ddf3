/*
 * Subclassing TypeToken keeps ActionItemData available as a runtime Type for Gson.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemDataTypeToken : TypeToken<ActionItemData>()
