/*
 * Captures TagData as a Gson type token for reflective deserialization.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.TagData

class TagDataTypeToken : TypeToken<TagData>()
