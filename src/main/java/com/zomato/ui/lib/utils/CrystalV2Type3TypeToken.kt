/*
 * Subclassing Gson's TypeToken hands Gson the CrystalSnippetDataType3 type from the crystal v2
 * package through its superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetDataType3

class CrystalV2Type3TypeToken : TypeToken<CrystalSnippetDataType3>()
