/*
 * Gson TypeToken subclass whose captured type argument is ToastActionData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.ToastActionData

class ToastActionDataTypeToken : TypeToken<ToastActionData>()
