/*
 * Subclassing Gson's TypeToken hands Gson the CrystalSnippetDataType5 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5

class CrystalType5TypeToken : TypeToken<CrystalSnippetDataType5>()
