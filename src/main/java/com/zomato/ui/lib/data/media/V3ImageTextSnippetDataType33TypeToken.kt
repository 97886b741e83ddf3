/*
 * Captures the V3ImageTextSnippetDataType33 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33

class V3ImageTextSnippetDataType33TypeToken : TypeToken<V3ImageTextSnippetDataType33>()
