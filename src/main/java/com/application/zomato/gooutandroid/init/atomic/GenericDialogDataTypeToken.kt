/*
 * TypeToken subclass that gives Gson the runtime Type of GenericDialogData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData

class GenericDialogDataTypeToken : TypeToken<GenericDialogData>()
