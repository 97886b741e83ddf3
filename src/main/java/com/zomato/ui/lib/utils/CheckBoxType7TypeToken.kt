/*
 * Subclassing Gson's TypeToken hands Gson the CheckBoxSnippetType7Data type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7Data

class CheckBoxType7TypeToken : TypeToken<CheckBoxSnippetType7Data>()
