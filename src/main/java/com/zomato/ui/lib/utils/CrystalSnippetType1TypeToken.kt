/*
 * Gson type token capturing `CrystalSnippetDataType1` so Gson can deserialize into it.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

class CrystalSnippetType1TypeToken : TypeToken<CrystalSnippetDataType1>()
