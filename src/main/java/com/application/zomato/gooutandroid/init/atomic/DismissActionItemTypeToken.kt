/*
 * A named Gson TypeToken that captures DismissActionItemData, which EdActionTypeProvider returns
 * for "dismiss_page".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.DismissActionItemData

class DismissActionItemTypeToken : TypeToken<DismissActionItemData>()
