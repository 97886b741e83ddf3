/*
 * The JsonAdapter annotation makes Gson parse this type through LocationsSnippetJsonDeserializer
 * wherever it is read.
 */
package com.zomato.library.locations.address.deserializer

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.lib.snippets.SnippetResponseData

@JsonAdapter(
    LocationsSnippetJsonDeserializer::class,
)
class LocationsSnippetResponseData : SnippetResponseData()
