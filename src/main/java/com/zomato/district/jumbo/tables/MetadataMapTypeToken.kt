package com.zomato.district.jumbo.tables

import com.google.gson.reflect.TypeToken

/** Gson's type for an event row read back as a plain key-value map. */
class MetadataMapTypeToken : TypeToken<Map<String, Any>>()
