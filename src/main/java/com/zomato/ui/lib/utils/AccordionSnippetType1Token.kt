/*
 * Gson type token passing AccordionSnippetDataType1 to fromJson when deserialising that snippet's
 * data.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1

class AccordionSnippetType1Token : TypeToken<AccordionSnippetDataType1>()
