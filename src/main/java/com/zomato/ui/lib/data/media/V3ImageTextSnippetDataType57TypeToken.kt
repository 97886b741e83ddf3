/*
 * Captures the V3ImageTextSnippetDataType57 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.V3ImageTextSnippetDataType57

class V3ImageTextSnippetDataType57TypeToken : TypeToken<V3ImageTextSnippetDataType57>()
