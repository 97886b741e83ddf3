/*
 * Gson TypeToken capturing ActionItemData, the same type ActionItemDataTypeToken captures.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemDataAltTypeToken : TypeToken<ActionItemData>()
