/*
 * Captures the V2ImageTextSnippetDataType69 type for HorizontalHybridData's deserializer to hand
 * to Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69

class V2ImageTextSnippetDataType69TypeToken : TypeToken<V2ImageTextSnippetDataType69>()
