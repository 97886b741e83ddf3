/*
 * Captures the V2ImageTextSnippetType70Data type so HorizontalHybridData's deserializer can pass
 * it to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data

class V2ImageTextSnippetType70DataTypeToken : TypeToken<V2ImageTextSnippetType70Data>()
