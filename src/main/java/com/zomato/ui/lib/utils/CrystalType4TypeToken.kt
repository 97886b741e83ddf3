/*
 * Subclassing Gson's TypeToken hands Gson the CrystalSnippetDataType4 type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.type4.CrystalSnippetDataType4

class CrystalType4TypeToken : TypeToken<CrystalSnippetDataType4>()
