/*
 * Captures ZDropdownLayoutData, shared by all three dropdown form-field types.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

class ZDropdownLayoutDataTypeToken : TypeToken<ZDropdownLayoutData>()
