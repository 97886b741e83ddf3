/*
 * Captures PhoneNumberData so phone_number payloads parse through Gson.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.PhoneNumberData

class PhoneNumberDataTypeToken : TypeToken<PhoneNumberData>()
