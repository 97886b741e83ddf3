/*
 * Gson type token whose subclassed superclass lets Gson deserialize AccordionSnippetDataType17
 * objects.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17

class AccordionSnippetType17TypeToken : TypeToken<AccordionSnippetDataType17>()
