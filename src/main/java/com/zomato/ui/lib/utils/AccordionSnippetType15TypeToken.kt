/*
 * Gson type token that captures AccordionSnippetDataType15 as the target type for deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetDataType15

class AccordionSnippetType15TypeToken : TypeToken<AccordionSnippetDataType15>()
