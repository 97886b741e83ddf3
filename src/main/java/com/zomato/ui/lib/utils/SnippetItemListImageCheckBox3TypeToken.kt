/*
 * Captures SnippetItemListResponse<ImageTextCheckBox3Data> as a full generic type, so Gson keeps
 * the item type.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListImageCheckBox3TypeToken : TypeToken<SnippetItemListResponse<ImageTextCheckBox3Data>>()
