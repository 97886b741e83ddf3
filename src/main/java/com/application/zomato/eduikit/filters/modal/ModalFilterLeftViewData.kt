/*
 * List row data bound by ModalFilterLeftViewVR: title, subtitle, a mutable selection flag
 * defaulting to false, and an overridden mutable identity, so the selection can change in place.
 */
package com.application.zomato.eduikit.filters.modal

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ModalFilterLeftViewData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    var isSelected :Boolean= false,
    override var identity: EdIdentificationData? = null
    ) : DTBaseSnippetData(), UniversalRvData
