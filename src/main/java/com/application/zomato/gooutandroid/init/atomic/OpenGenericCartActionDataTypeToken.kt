/*
 * Captures OpenGenericCartActionData as a runtime Type for Gson parsing.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.OpenGenericCartActionData

class OpenGenericCartActionDataTypeToken : TypeToken<OpenGenericCartActionData>()
