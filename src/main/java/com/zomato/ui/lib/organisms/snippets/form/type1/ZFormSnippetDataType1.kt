/*
 * UI-side form snippet state that holds display texts plus mutable message, loader, editability
 * and spacing values, and the field's typed text. fromNetwork maps the network texts into styled
 * ZTextData, passes the button, id and click action through unchanged, and then copies the
 * tracking data from the source object.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.text.Editable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * editable defaults to true; when it is false, FormEditorActionHandler consumes editor actions
 * without calling handleDone.
 */
data class ZFormSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val hint: ZTextData? = null,
    val actionButton: ButtonData? = null,
    val formActionIdentifier: String? = null,
    val actionItemData: ActionItemData? = null,
    var message: ZTextData? = null,
    var showLoader: Boolean = false,
    var editable: Boolean = true,
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * Declared outside the constructor, so this field and addedText are left out of equals,
     * hashCode, copy and toString.
     */
    var inputFieldText: Editable? = null
    var addedText: String? = null

    companion object {
        @JvmStatic
        fun fromNetwork(networkData: FormSnippetDataType1): ZFormSnippetDataType1 {
            // Inside run, bare names are the network object's properties, and this@run hands that
            // object to extractAndSaveBaseTrackingData; showLoader and editable keep their
            // defaults.
            return networkData.run {
                // The first argument selects the text style type for each field
                return ZFormSnippetDataType1(
                    titleData = ZTextData.create(36, titleData),
                    subtitleData = ZTextData.create(13, subtitleData),
                    hint = ZTextData.create(24, subtitle2Data),
                    actionButton = actionButton,
                    formActionIdentifier = formActionIdentifier,
                    actionItemData = actionItemData,
                    message = ZTextData.create(11, subtitle3Data)
                ).also { data2 ->
                    data2.extractAndSaveBaseTrackingData(this@run)
                }
            }
        }
    }

}
