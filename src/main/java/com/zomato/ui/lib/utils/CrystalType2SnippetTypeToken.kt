/*
 * Subclassing Gson's TypeToken captures CrystalSnippetDataType2 as a runtime type, kept in this
 * class's generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

class CrystalType2SnippetTypeToken : TypeToken<CrystalSnippetDataType2>()
