/*
 * Captures the CheckBoxModel type so Gson can parse checkbox_layout payloads.
 */
package com.zomato.ui.lib.data.textfield

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel

class CheckBoxModelTypeToken : TypeToken<CheckBoxModel>()
