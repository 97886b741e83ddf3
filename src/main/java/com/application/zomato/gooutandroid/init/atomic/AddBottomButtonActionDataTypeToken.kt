/*
 * Gives Gson the runtime Type for AddBottomButtonActionData through this TypeToken subclass.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.AddBottomButtonActionData

class AddBottomButtonActionDataTypeToken : TypeToken<AddBottomButtonActionData>()
