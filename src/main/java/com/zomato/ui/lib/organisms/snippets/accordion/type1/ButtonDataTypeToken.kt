/*
 * Captures ButtonData as a Gson type token for reflective deserialization.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.button.ButtonData

class ButtonDataTypeToken : TypeToken<ButtonData>()
