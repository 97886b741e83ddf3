/*
 * Captures TextFieldData for textbox payloads, the same target as textfield.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.reflect.TypeToken

class TextBoxFieldDataTypeToken : TypeToken<TextFieldData>()
