/*
 * Captures the V3ImageTextSnippetDataType45 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3ImageTextSnippetDataType45

class V3ImageTextSnippetDataType45TypeToken : TypeToken<V3ImageTextSnippetDataType45>()
