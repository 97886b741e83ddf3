/*
 * Holds an optional title and a mutable selection flag, false by default, so a row can be selected
 * or cleared in place without copying.
 */
package com.application.zomato.eduikit.filters.modal

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ModalFilterRadioData(
    val title: ZTextData? = null,
    var isSelected :Boolean= false
): DTBaseSnippetData(), UniversalRvData
