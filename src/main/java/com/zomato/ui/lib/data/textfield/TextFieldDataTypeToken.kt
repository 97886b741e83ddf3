/*
 * Captures TextFieldData for textfield and multi_line_textfield payloads during deserialization.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.reflect.TypeToken

class TextFieldDataTypeToken : TypeToken<TextFieldData>()
