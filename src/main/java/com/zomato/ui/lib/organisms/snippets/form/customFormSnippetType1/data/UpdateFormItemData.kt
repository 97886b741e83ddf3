/*
 * Bundles a child position, parent id and snippet type with a BaseFormItemData, all nullable, in a
 * Serializable data class.
 */
package com.zomato.ui.lib.organisms.snippets.form.customFormSnippetType1.data

import java.io.Serializable

data class UpdateFormItemData(
    val childPosition:Int?=null,
    val parentId:String?=null,
    val snippetType:String?=null,
    val baseFormItemData:BaseFormItemData?=null
):Serializable
