/*
 * Gson type token whose subclassed superclass lets Gson deserialize AccordionSnippetDataType5
 * objects.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5

class AccordionSnippetType5TypeToken : TypeToken<AccordionSnippetDataType5>()
