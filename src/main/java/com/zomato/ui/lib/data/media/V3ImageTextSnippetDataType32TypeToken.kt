/*
 * Captures the V3ImageTextSnippetDataType32 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32

class V3ImageTextSnippetDataType32TypeToken : TypeToken<V3ImageTextSnippetDataType32>()
