/*
 * Subclassing TypeToken keeps the full generic type, so Gson can parse a response container
 * holding bottom sheet data.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.utils.BaseResponseContainer
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class GenericBottomSheetResponseType : TypeToken<BaseResponseContainer<GenericBottomSheetData>>()
