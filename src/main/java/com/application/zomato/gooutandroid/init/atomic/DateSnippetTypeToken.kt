/*
 * A named Gson TypeToken that captures a single DTDateSnippetDataType1 for the layout
 * "date_selector_snippet_type_1".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.google.gson.reflect.TypeToken

class DateSnippetTypeToken : TypeToken<DTDateSnippetDataType1>()
