/*
 * Captures the V3ImageTextSnippetDataType12 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.V3ImageTextSnippetDataType12

class V3ImageTextSnippetDataType12TypeToken : TypeToken<V3ImageTextSnippetDataType12>()
