/*
 * Gives Gson the type FormFieldDataType2 to parse JSON into.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

class FormFieldType2Token : TypeToken<FormFieldDataType2>()
