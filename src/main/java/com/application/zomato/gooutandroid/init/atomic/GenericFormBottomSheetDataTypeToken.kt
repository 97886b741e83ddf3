/*
 * Gson TypeToken capturing GenericFormBottomSheetData so it can be read back as a runtime Type.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.google.gson.reflect.TypeToken

class GenericFormBottomSheetDataTypeToken : TypeToken<GenericFormBottomSheetData>()
