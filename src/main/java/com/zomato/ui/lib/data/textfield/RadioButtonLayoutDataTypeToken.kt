/*
 * Captures RadioButtonLayoutData so radio_button_layout payloads parse through Gson.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutData

class RadioButtonLayoutDataTypeToken : TypeToken<RadioButtonLayoutData>()
