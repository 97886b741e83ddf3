/*
 * A named Gson TypeToken that captures a single HeaderSnippetDataType1 for the layout
 * "ed_header_snippet_type_1".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.headersnippet.type1.HeaderSnippetDataType1
import com.google.gson.reflect.TypeToken

class HeaderSnippetTypeToken : TypeToken<HeaderSnippetDataType1>()
