/*
 * A named Gson TypeToken that captures AddTrAerobarActionData, which EdActionTypeProvider returns
 * for "add_tr_aerobar_v2".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.AddTrAerobarActionData

class AddTrAerobarActionTypeToken : TypeToken<AddTrAerobarActionData>()
