/*
 * Gson type token that captures ToggleSnippetDataType1 as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1

class ToggleSnippetType1TypeToken : TypeToken<ToggleSnippetDataType1>()
