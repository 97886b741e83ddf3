package com.zomato.ui.lib.data.textfield

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.checkbox.MultiCheckboxDataType1

/**
 * Gson type for "multi_checkbox" payloads.
 */
class MultiCheckboxTypeToken : TypeToken<MultiCheckboxDataType1>()
