/*
 * Partial update for a bound field: a picked id and its display text.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

data class TextFieldUpdatePayload(val id: String, val value: String)
