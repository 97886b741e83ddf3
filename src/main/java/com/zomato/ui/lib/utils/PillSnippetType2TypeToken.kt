/*
 * Gson type token whose subclass captures `PillSnippetType2Data` for use in deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data

class PillSnippetType2TypeToken : TypeToken<PillSnippetType2Data>()
