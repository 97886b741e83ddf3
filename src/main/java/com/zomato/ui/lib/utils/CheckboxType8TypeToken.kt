/*
 * Subclassing Gson's TypeToken hands Gson the CheckboxSnippetType8Data type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data

class CheckboxType8TypeToken : TypeToken<CheckboxSnippetType8Data>()
