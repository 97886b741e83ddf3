/*
 * A named Gson TypeToken that captures ActionItemData, which EdActionTypeProvider returns for
 * "send_back_result".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ActionItemTypeToken : TypeToken<ActionItemData>()
