/*
 * A named Gson TypeToken that captures GenericFormBottomSheetData, which EdActionTypeProvider
 * returns for "open_generic_form_bottom_sheet".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData

class GenericFormBottomSheetTypeToken : TypeToken<GenericFormBottomSheetData>()
