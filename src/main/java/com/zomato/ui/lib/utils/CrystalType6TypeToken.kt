/*
 * Subclassing Gson's TypeToken hands Gson the CrystalSnippetDataType6 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6

class CrystalType6TypeToken : TypeToken<CrystalSnippetDataType6>()
