/*
 * Captures GenericBottomSheetData as a reflective Type that Gson can deserialize into.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.google.gson.reflect.TypeToken

class GenericBottomSheetDataTypeToken : TypeToken<GenericBottomSheetData>()
