package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.textfield.TextFieldData

/**
 * Type Token class
 */
class TextFieldTypeToken : TypeToken<TextFieldData>()
