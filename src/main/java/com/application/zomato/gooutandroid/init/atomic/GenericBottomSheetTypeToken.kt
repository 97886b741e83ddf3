/*
 * A named Gson TypeToken that captures GenericBottomSheetData, which EdActionTypeProvider returns
 * for "open_generic_bottom_sheet".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class GenericBottomSheetTypeToken : TypeToken<GenericBottomSheetData>()
