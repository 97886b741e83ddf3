package com.zomato.library.mediakit.reviews

import com.google.gson.reflect.TypeToken
import com.zomato.library.mediakit.reviews.api.model.ToggleItemData

/**
 * Subclass keeps the ToggleItemData type at runtime for Gson lookups; "TOGGLE_OBJECT" section
 * items carry it (the write-review screen reads their data as ToggleItemData).
 */
class ToggleObjectItemDataToken : TypeToken<ToggleItemData>()
