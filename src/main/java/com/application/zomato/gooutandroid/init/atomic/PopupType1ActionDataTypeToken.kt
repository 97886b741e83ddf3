/*
 * TypeToken subclass that gives Gson the runtime Type of PopupType1ActionData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.PopupType1ActionData
import com.google.gson.reflect.TypeToken

class PopupType1ActionDataTypeToken : TypeToken<PopupType1ActionData>()
