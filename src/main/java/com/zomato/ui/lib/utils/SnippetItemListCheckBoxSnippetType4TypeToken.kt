/*
 * Captures SnippetItemListResponse<CheckBoxSnippetType4Data> as a full generic type, so Gson can
 * build typed items despite erasure.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class SnippetItemListCheckBoxSnippetType4TypeToken : TypeToken<SnippetItemListResponse<CheckBoxSnippetType4Data>>()
