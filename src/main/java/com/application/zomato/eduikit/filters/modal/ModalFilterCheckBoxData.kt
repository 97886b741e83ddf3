/*
 * Holds an optional title and a read-only selection flag, false by default, for one list row;
 * changing the selection needs a new copy.
 */
package com.application.zomato.eduikit.filters.modal

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ModalFilterCheckBoxData(
    val title: ZTextData? = null,
    val isSelected: Boolean = false
) : DTBaseSnippetData(), UniversalRvData
