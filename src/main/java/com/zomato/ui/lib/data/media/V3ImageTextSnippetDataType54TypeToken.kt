/*
 * Captures the V3ImageTextSnippetDataType54 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54

class V3ImageTextSnippetDataType54TypeToken : TypeToken<V3ImageTextSnippetDataType54>()
