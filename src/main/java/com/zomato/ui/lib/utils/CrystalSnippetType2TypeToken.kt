/*
 * Subclassing Gson's TypeToken hands Gson the CrystalSnippetDataType2 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

class CrystalSnippetType2TypeToken : TypeToken<CrystalSnippetDataType2>()
