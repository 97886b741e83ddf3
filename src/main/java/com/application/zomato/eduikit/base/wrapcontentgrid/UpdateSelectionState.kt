/*
 * Change payload naming the id of the selected snippet, handled by WrapContentGridViewRenderer.
 */
package com.application.zomato.eduikit.base.wrapcontentgrid

data class UpdateSelectionState(val selectedId: String)
