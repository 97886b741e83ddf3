/*
 * Captures the V3ImageTextSnippetDataType51 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetDataType51

class V3ImageTextSnippetDataType51TypeToken : TypeToken<V3ImageTextSnippetDataType51>()
