/*
 * A named Gson TypeToken that captures a single BillboardSnippetDataType1, not a list wrapper, for
 * the layout "ed_billboard_snippet_type_1".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetDataType1
import com.google.gson.reflect.TypeToken

class BillboardSnippetTypeToken : TypeToken<BillboardSnippetDataType1>()
