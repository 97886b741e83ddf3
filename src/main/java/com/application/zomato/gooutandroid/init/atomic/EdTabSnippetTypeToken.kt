/*
 * A named Gson TypeToken that captures a single EdTabSnippetDataType1 for the layout
 * "ed_tab_snippet_type_1".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.tabsnippet.type1.EdTabSnippetDataType1
import com.google.gson.reflect.TypeToken

class EdTabSnippetTypeToken : TypeToken<EdTabSnippetDataType1>()
