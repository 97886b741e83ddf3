/*
 * Holds a text field's current value, placeholder, error title, input type, validation rules,
 * disabled flag, and optional dropdown or selector bottom-sheet data, all defaulting to null.
 */
package com.application.zomato.eduikit.base.atoms

import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.quavaren.snippetregistrykt.protos.InputTypeData
import com.quavaren.snippetregistrykt.protos.ValidationData
import com.zomato.ui.atomiclib.data.text.ZTextData

import java.io.Serializable

/**
 * Only value and placeholder are var, so they can be replaced in place. isDisabled is a nullable
 * Boolean, so null is a third state beside true and false.
 */
data class EdTextFieldData(
    var value: ZTextData? = null,
    var placeholder: ZTextData? = null,
    val errorTitle: ZTextData? = null,
    val inputTypeData: InputTypeData? = null,
    val validationData: ValidationData? = null,
    val isDisabled: Boolean? = null,
    val dropdownData: EdDropdownData? = null,
    val selectorBottomSheetData: DTSelectorBottomSheetData? = null
) : Serializable
