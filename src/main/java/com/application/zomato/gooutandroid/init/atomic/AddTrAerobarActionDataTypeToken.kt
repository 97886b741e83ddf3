/*
 * TypeToken subclass that hands Gson the runtime Type of AddTrAerobarActionData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.AddTrAerobarActionData

class AddTrAerobarActionDataTypeToken : TypeToken<AddTrAerobarActionData>()
