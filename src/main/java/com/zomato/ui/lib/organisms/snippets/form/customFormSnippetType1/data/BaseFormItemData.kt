/*
 * Carries a form item's entered values, all optional, in a Serializable data class.
 */
package com.zomato.ui.lib.organisms.snippets.form.customFormSnippetType1.data

import java.io.Serializable

data class BaseFormItemData(
        val count:Int?=null,
        val inputText:String?=null,
        val isSelected:Boolean?=null,
        val currentValue:Int?=null
): Serializable
