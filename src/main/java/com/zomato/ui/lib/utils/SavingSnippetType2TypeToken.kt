/*
 * Gson type token whose subclassed superclass lets Gson deserialize SavingSnippetDataType2.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2

class SavingSnippetType2TypeToken : TypeToken<SavingSnippetDataType2>()
