/*
 * Keeps the full generic type SnippetItemListResponse<FormField>, which Gson needs to parse lists
 * of form fields.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse

class FormFieldListToken : TypeToken<SnippetItemListResponse<FormField>>()
