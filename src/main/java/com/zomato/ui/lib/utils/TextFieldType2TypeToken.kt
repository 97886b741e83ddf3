package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.textfield.TextFieldType2Data

/**
 * Type Token class
 */
class TextFieldType2TypeToken : TypeToken<TextFieldType2Data>()
