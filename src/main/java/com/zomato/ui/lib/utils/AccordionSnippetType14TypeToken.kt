/*
 * Gson type token that captures AccordionSnippetDataType14 as the target type for deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14

class AccordionSnippetType14TypeToken : TypeToken<AccordionSnippetDataType14>()
