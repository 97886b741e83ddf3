/*
 * A named Gson TypeToken subclass that captures List<ActionItemData>, so EdActionTypeProvider can
 * resolve "action_list" actions.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemListTypeToken : TypeToken<List<ActionItemData>>()
