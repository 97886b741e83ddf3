package com.zomato.ui.lib.data.action

import com.google.gson.reflect.TypeToken

/**
 * The payload of an auto-scroll to a category header: nothing reads its fields yet, so it is kept as the
 * section's JSON fields by name.
 */
class CategoryHeaderTypeToken : TypeToken<HashMap<String, Any?>>()
