/*
 * Holds the display state of an input-text snippet and builds it from the parsed
 * InputTextDataType3 model. The companion mapper copies the click action and identification data
 * as they are, and wraps each text field through ZTextData.build. Every property is a var, so
 * callers can fill in the fields the mapper leaves unset.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext

import android.text.InputFilter
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.CarouselDataItem
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.FormFieldData
import java.text.DecimalFormat

/**
 * After fromInputTextData, text, currencyFormatter, inputFilter, disableGrouping, id and
 * spacingConfiguration are still null until a caller assigns them.
 */
data class ZInputTextDataType3(
    var titleData: ZTextData? = null,
    var placeHolderData: ZTextData? = null,
    var subtitle2Data: ZTextData? = null,
    var text: String? = null,
    var prefixText: ZTextData? = null,
    var hintColor: ZColorData? = null,
    var clickAction: ActionItemData? = null,
    var currencyFormatter: DecimalFormat? = null,
    var inputFilter: InputFilter? = null,
    var suffixTextData: ZTextData? = null,
    var disableGrouping: Boolean? = null,
    override var id: String? = null,
    override var identificationData: IdentificationData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : UniversalRvData, FormFieldData, CarouselDataItem, SpacingConfigurationHolder {

    companion object {
        /**
         * Each text field goes to ZTextData.build even when it is null, because let is called
         * without a safe call. The title is built with a different first argument from the other
         * texts. hintColor gets the hint's color, or null when there is no hint, with
         * sushi_grey_200 as the fallback resource.
         */
        fun fromInputTextData(inputData: InputTextDataType3) = ZInputTextDataType3(
            titleData = inputData.titleData.let { ZTextData.build(11, it) },
            placeHolderData = inputData.hint.let { ZTextData.build(49, it) },
            hintColor = ZColorData.fromColorOrDefault(inputData.hint?.color, R.color.sushi_grey_200),
            clickAction = inputData.clickAction,
            prefixText = inputData.prefixTextData.let { ZTextData.build(49, it) },
            subtitle2Data = inputData.subtitle2Data.let { ZTextData.build(49, it) },
            identificationData = inputData.identificationData,
            suffixTextData = inputData.suffixTextData.let { ZTextData.build(49, it) },
        )
    }
}
