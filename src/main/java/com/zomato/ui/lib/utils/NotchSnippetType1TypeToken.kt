/*
 * Gson type token that captures NotchSnippetType1Data as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.notchSnippet.NotchSnippetType1Data

class NotchSnippetType1TypeToken : TypeToken<NotchSnippetType1Data>()
