/*
 * Gson type token passing InteractiveSnippetDataType7 to fromJson when deserialising that
 * snippet's data.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7

class InteractiveSnippetType7Token : TypeToken<InteractiveSnippetDataType7>()
