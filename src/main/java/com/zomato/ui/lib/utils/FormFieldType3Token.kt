/*
 * Gives Gson the type FormFieldDataType3 to parse JSON into.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3

class FormFieldType3Token : TypeToken<FormFieldDataType3>()
