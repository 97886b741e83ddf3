/*
 * Captures the V2ImageTextSnippetDataType78 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78

class V2ImageTextSnippetDataType78TypeToken : TypeToken<V2ImageTextSnippetDataType78>()
